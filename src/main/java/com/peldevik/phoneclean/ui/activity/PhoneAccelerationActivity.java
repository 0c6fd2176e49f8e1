/*
 * Runs the process cleanup off the main thread with RxJava. A Single does its work on the io
 * scheduler and emits the number of packages it went through, and both consumers run on the main
 * thread. The spinner is started before the subscription, and each outcome stops it. The single
 * Disposable field ties the work to the activity's lifetime, so onDestroy can drop the result
 * after an early exit.
 */
package com.peldevik.phoneclean.ui.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.databinding.ActivityPhoneAccelerationBinding;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Ends the background processes of every installed package (ActivityManager) while a spinner
 * turns, then opens SuccessActivity with fromPhoneAcceleration true and closes.
 */
public class PhoneAccelerationActivity extends BaseActivity<ActivityPhoneAccelerationBinding, BaseViewModel> {
    /**
     * Set once in initData. It stays null only if onDestroy comes before initData has subscribed.
     */
    private Disposable disposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone_acceleration;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // The pivot sits at 0.5 of the view's own width and height, so the icon spins about its
        // centre.
        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        // One full turn every 1000 ms, repeated until clearAnimation stops it.
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        binding.ivProgress.startAnimation(rotate);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The work starts at once on subscribe and does not wait for the animation.
        disposable = Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                // The service is looked up through the application context rather than through
                // this activity.
                ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
                // Flag 0 asks for basic PackageInfo only, and packageName is the only field the
                // loop reads.
                List<PackageInfo> installedPackages = getPackageManager().getInstalledPackages(0);
                for (PackageInfo packageInfo : installedPackages) {
                    // Each installed package is passed in turn. Without the
                    // KILL_BACKGROUND_PROCESSES permission this call throws SecurityException, and
                    // Single.create routes that to the error consumer.
                    am.killBackgroundProcesses(packageInfo.packageName);
                }
                // The emitted count equals the number of installed packages, for example 120 for
                // 120 packages.
                emitter.onSuccess(installedPackages.size());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer count) {
                        // The rotation repeats without end, so it must be stopped here before the
                        // screen changes.
                        binding.ivProgress.clearAnimation();
                        startActivity(new Intent(PhoneAccelerationActivity.this, SuccessActivity.class)
                                .putExtra("fromPhoneAcceleration", true));
                        // finish comes after startActivity, so back from the result screen does
                        // not return here.
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On failure no result screen opens. The spinner stops and the screen
                        // closes.
                        binding.ivProgress.clearAnimation();
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving early (back) cancels the result, so SuccessActivity is not opened afterwards.
        if (disposable != null) {
            // Disposing stops both consumers, so neither of them runs after the activity is
            // destroyed.
            disposable.dispose();
        }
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
