/*
 * Home screen with five tool tiles. The acceleration, virus-kill and clean tiles go through
 * PlayAdUtils.playAd, whose listener either opens VipActivity or shows the rewarded ad in playAd
 * and runs the tile's action in doNext. The battery tile opens directly, and the block and
 * virus-kill tiles first ask MainActivity for a permission check. Cleaning clears the utility
 * library's static memory cache and then drives a progress count in random steps through handler,
 * ending in a two-second success state in CleanViewModel. When a rewarded ad is dismissed, users
 * who are not logged-in VIPs gain two uses, capped at 20.
 */
package com.peldevik.phoneclean.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.databinding.FragmentCleanBinding;
import com.peldevik.phoneclean.ui.activity.BatteryScanActivity;
import com.peldevik.phoneclean.ui.activity.BlockActivity;
import com.peldevik.phoneclean.ui.activity.MainActivity;
import com.peldevik.phoneclean.ui.activity.PhoneAccelerationActivity;
import com.peldevik.phoneclean.ui.activity.VipActivity;
import com.peldevik.phoneclean.ui.activity.VirusKillActivity;
import com.peldevik.phoneclean.util.PlayAdUtils;
import com.peldevik.phoneclean.viewModel.CleanViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import java.util.Random;

public class CleanFragment extends BaseFragment<FragmentCleanBinding, CleanViewModel> {
    /**
     * Current clean percentage, 0 to 100; reset to 0 when a run completes so the next tap starts
     * fresh.
     */
    private int progress = 0;
    private RotateAnimation rotate;
    /**
     * Runs the delayed progress steps on the main thread; onDestroy clears its queue.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };

    public static CleanFragment newInstance() {
        return new CleanFragment();
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {
        // Skipped only for users who are both logged in and VIP. The stored count defaults to 5;
        // 19 becomes 21 and is capped to 20, while a count already at 20 is left as it is, with no
        // toast.
        if (!(boolean) SharedPreferencesUtil.isLogin() || !(boolean) SharedPreferencesUtil.isVip()) {
            int currentNumber = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
            if (currentNumber < 20) {
                currentNumber += 2;
                currentNumber = Math.min(currentNumber, 20);
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, currentNumber);
                // Posts UPDATE_USETIMES so observers of that bus key can show the new count.
                LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
                ToastUtils.showShort("恭喜您, 成功增加次数!");
            }
        }
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_clean;
    }

    @Override
    public int initVariableId() {
        return BR.cleanViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(1000);//设置动画持续周期
        rotate.setRepeatCount(Animation.INFINITE);//设置重复次数
        binding.rllAcceleration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // playAd(isVip) and doNext are PlayAdUtils callbacks: the first opens VipActivity
                // for true and the rewarded ad for false, the second starts
                // PhoneAccelerationActivity.
                PlayAdUtils.playAd(getContext(), new PlayAdUtils.PlayAdListener() {
                    @Override
                    public void playAd(boolean isVip) {
                        if (isVip){
                            CleanFragment.this.startActivity(VipActivity.class);
                        }else{
                            showStimulateAd();
                        }
                    }

                    @Override
                    public void doNext() {
                        CleanFragment.this.startActivity(new Intent(getActivity(), PhoneAccelerationActivity.class));
                    }
                });
            }
        });

        binding.rllViruskill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayAdUtils.playAd(getContext(), new PlayAdUtils.PlayAdListener() {
                    @Override
                    public void playAd(boolean isVip) {
                        if (isVip){
                            CleanFragment.this.startActivity(VipActivity.class);
                        }else{
                            showStimulateAd();
                        }
                    }

                    @Override
                    public void doNext() {
                        // A false result from getRequestPermission stops here without opening the
                        // scan; if getActivity returns null the check is skipped.
                        MainActivity mainActivity = (MainActivity) getActivity();
                        if (mainActivity != null) {
                            if (!mainActivity.getRequestPermission()) {
                                return;
                            }
                        }
                        CleanFragment.this.startActivity(new Intent(getActivity(), VirusKillActivity.class));
                    }
                });
            }
        });
        binding.rllBattery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The battery tile opens its screen with no ad and no permission check.
                CleanFragment.this.startActivity(new Intent(getActivity(), BatteryScanActivity.class));
            }
        });
        binding.rllBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    // Same guard as the virus-kill tile, using getSaoRRequestPermission.
                    if (!mainActivity.getSaoRRequestPermission()) {
                        return;
                    }
                }
                CleanFragment.this.startActivity(new Intent(getActivity(), BlockActivity.class));
            }
        });

        binding.rllClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayAdUtils.playAd(getContext(), new PlayAdUtils.PlayAdListener() {
                    @Override
                    public void playAd(boolean isVip) {
                        if (isVip){
                            CleanFragment.this.startActivity(VipActivity.class);
                        }else{
                            showStimulateAd();
                        }
                    }

                    @Override
                    public void doNext() {
                        // The spinner animation is attached at each start because a finished run
                        // cleared it; isClean false marks a run in progress for the bound layout.
                        binding.ivProgress.setAnimation(rotate);
                        viewModel.isClean.set(false);
                        // After any completed run progress is 0 here, so the count starts from 0.
                        startAnimation(progress);
                        CacheMemoryStaticUtils.clear();
                    }
                });

            }
        });


    }

    /**
     * Each call adds a random 1 to 9, capped at 100, publishes the value and schedules the next
     * call one second later; the call after reaching 100 takes the else branch. For example, 94
     * plus 9 gives min(103, 100) = 100, and a second later the run ends. A run takes 12 to 100
     * steps, since 100/9 needs at least 12.
     */
    private void startAnimation(int fromProgress) {
        Random random = new Random();
        if (progress<100) {
            progress = Math.min(fromProgress +(random.nextInt(9)+1),100);
            viewModel.progress.set(progress+"");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAnimation(progress);
                }
            },1000);
        }else{
            // Ends the run: the count resets, the spinner stops, isClean returns to true and
            // isCleanSuccess stays true for two seconds.
            progress=0;
            binding.ivProgress.clearAnimation();
            viewModel.isClean.set(true);
            viewModel.isCleanSuccess.set(true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.isCleanSuccess.set(false);
                }
            },2000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending progress steps would touch the binding and view model after destroy.
        handler.removeCallbacksAndMessages(null);
    }
}
