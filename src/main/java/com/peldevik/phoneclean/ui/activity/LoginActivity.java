/*
 * Reads the mobile number and password from the form and sends them as either a login or a
 * registration request, depending on which button was tapped; both buttons share one submit path.
 * The request runs off the main thread and its result comes back on it, where a success stores the
 * login and closes the screen. Each subscription is kept in a CompositeDisposable that is cleared
 * when the activity is destroyed.
 */
package com.peldevik.phoneclean.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.databinding.ActivityLoginBinding;
import com.peldevik.phoneclean.viewModel.LoginViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.http.BaseResponse;
import com.zalrotia.adcommon.login.LoginRequestBody;
import com.zalrotia.adcommon.login.RegistRequestBody;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Log in or register with a mobile number and a password. On success the login is stored
 * (UserUtil.saveLogin, which also posts LiveBusConfig.login true and fetches the VIP state) and the
 * screen closes; the server's refusal is shown as a toast.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Holds every pending request so onDestroy can cancel them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.loginViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //登录
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(false);
            }
        });
        //注册
        binding.tvRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(true);
            }
        });
    }

    private void submit(boolean isRegist) {
        // Only the number is trimmed; the password is sent exactly as typed, spaces included.
        final String mobile = binding.etMobile.getText().toString().trim();
        String password = binding.etPassword.getText().toString();
        // The checks stop at the first empty field, so only one toast shows.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入密码");
            return;
        }
        // The same two fields go to the regist or the login endpoint; apart from the success text,
        // nothing else differs between the two paths.
        Observable<BaseResponse> request = isRegist
                ? UserUtil.getApi().regist(new RegistRequestBody(mobile, password))
                : UserUtil.getApi().login(new LoginRequestBody(mobile, password));
        // Picked before subscribing and captured as final so the callback shows the matching text.
        final String done = isRegist ? "注册成功" : "登录成功";
        // The call runs on the IO scheduler, and both callbacks run on the main thread, where
        // toasts and finish are allowed.
        disposables.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            ToastUtils.show(done);
                            UserUtil.saveLogin(mobile);
                            finish();
                        } else {
                            ToastUtils.show(baseResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any error, network or parsing alike, gives the same toast.
                        ToastUtils.show("网络连接失败，请稍后再试");
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending requests here keeps a late response from calling finish or saveLogin
        // for a destroyed screen.
        disposables.clear();
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    /**
     * 是否显示banner广告
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    /**
     * 是否显示原生广告
     */
    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    /**
     * 是否显示开屏-竖版-激励广告
     */
    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }
}
