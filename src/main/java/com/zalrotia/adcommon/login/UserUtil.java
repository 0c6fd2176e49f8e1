package com.zalrotia.adcommon.login;

import com.google.gson.JsonObject;
import com.zalrotia.adcommon.app.BaseServiceApi;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.http.BaseResponse;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The logged-in user: talks to the account server (Contants.BASE_URL) and keeps the login and VIP
 * state in SharedPreferencesUtil. The server names the session by a "token" header: the token
 * that login or regist answers is stored, and sent with every later request.
 */
public class UserUtil {
    private static BaseServiceApi api;

    /**
     * The account server's API (Retrofit, Gson, RxJava 2). Subscribe on Schedulers.io() and
     * observe on AndroidSchedulers.mainThread().
     */
    public static synchronized BaseServiceApi getApi() {
        if (api == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request.Builder builder = chain.request().newBuilder();
                            String token = (String) SharedPreferencesUtil.getParam("token", "");
                            if (!token.isEmpty()) {
                                builder.header("token", token);
                            }
                            Response response = chain.proceed(builder.build());
                            String newToken = response.header("token");
                            if (newToken != null) {
                                SharedPreferencesUtil.setParam("token", newToken);
                            }
                            return response;
                        }
                    })
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(Contants.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(BaseServiceApi.class);
        }
        return api;
    }

    /**
     * Call after a successful login (or regist): stores the login, posts LiveBusConfig.login true,
     * then asks the server for the user's info, which stores the VIP state and posts the DataBean
     * on LiveBusConfig.userData.
     */
    public static void saveLogin(String mobile) {
        SharedPreferencesUtil.setParam("isLogin", true);
        SharedPreferencesUtil.setParam("mobile", mobile);
        LiveDataBus.get().with(LiveBusConfig.login, Boolean.class).postValue(true);
        getUserInfoCallBack(new UserinfoCallBack() {
            @Override
            public void getUserInfo(UserModel.DataBean dataBean) {
                LiveDataBus.get().with(LiveBusConfig.userData, UserModel.DataBean.class).postValue(dataBean);
            }
        });
    }

    /**
     * Asks the server for the logged-in user's info, stores whether the user is a VIP (level above
     * 0) and hands the DataBean to callBack on the main thread. Nothing is handed on a failure.
     */
    public static void getUserInfoCallBack(final UserinfoCallBack callBack) {
        getApi().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserModel>() {
                    @Override
                    public void accept(UserModel userModel) {
                        if (userModel.getCode() != BaseResponse.SUCCESS) {
                            return;
                        }
                        SharedPreferencesUtil.setParam("isVip", userModel.getData().getUserLevel() > 0);
                        callBack.getUserInfo(userModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /**
     * Asks whether the ad lock is on and answers on the main thread; false when the lock server
     * can't be reached or gives no "lock" flag.
     */
    public static void getLockBoolean(final getIslockListener listener) {
        getApi().getLockBoolean()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) {
                        listener.isLock(jsonObject.has("lock") && jsonObject.get("lock").getAsBoolean());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        listener.isLock(false);
                    }
                });
    }

    /**
     * Tells the server, then (whatever it answers) clears the stored login and VIP state and posts
     * LiveBusConfig.login false.
     */
    public static void exitLogin() {
        getApi().exitLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) {
                        clearLogin();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        clearLogin();
                    }
                });
    }

    /**
     * Asks the server to delete the account; once it has, clears the stored login as exitLogin
     * does. Otherwise the user is told it failed.
     */
    public static void UserClean() {
        getApi().userClean()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            clearLogin();
                            ToastUtils.show("注销成功");
                        } else {
                            ToastUtils.show(baseResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtils.show("注销失败，请检查网络");
                    }
                });
    }

    private static void clearLogin() {
        SharedPreferencesUtil.setParam("isLogin", false);
        SharedPreferencesUtil.setParam("isVip", false);
        SharedPreferencesUtil.setParam("mobile", null);
        SharedPreferencesUtil.setParam("token", null);
        LiveDataBus.get().with(LiveBusConfig.login, Boolean.class).postValue(false);
    }

    public interface UserinfoCallBack {
        void getUserInfo(UserModel.DataBean dataBean);
    }

    public interface getIslockListener {
        void isLock(boolean lock);
    }
}
