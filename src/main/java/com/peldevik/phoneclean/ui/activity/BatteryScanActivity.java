/*
 * Plays a looping five-step scan animation and, ten seconds after setup, opens BatteryActivity and
 * closes itself. Each step sets one of five observable flags on BatteryScanViewModel, which the
 * layout reaches through the variable id from initVariableId. A single Handler runs both timers,
 * and the position field is shared: the runnable advances it and setBatteryScanAnimation reads it.
 * Stopping drops every pending callback, and restarting reruns initData.
 */
package com.peldevik.phoneclean.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.databinding.ActivityBatteryScanBinding;
import com.peldevik.phoneclean.viewModel.BatteryScanViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseActivity;

public class BatteryScanActivity extends BaseActivity<ActivityBatteryScanBinding, BatteryScanViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_battery_scan;
    }

    @Override
    public int initVariableId() {
        return BR.batteryScanViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * Step counter shared by setBatteryScanAnimation and the runnable; initData does not reset it,
     * so a restart resumes from its current value.
     */
    private int position = 1;

    @Override
    public void initData() {
        super.initData();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setBatteryScanAnimation(position);
            }
        }, 500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(BatteryScanActivity.this, BatteryActivity.class));
                finish();
            }
        }, 10000);
    }

    private Handler handler = new Handler();


    //电池扫描动画
    private void setBatteryScanAnimation(int position) {
        // Reads the field, not the argument: the runnable's post-increment has already advanced
        // position, so the step after the one passed in is shown.
        if (this.position == 1) {
            viewModel.isFirstShow.set(true);
        }

        if (this.position == 2) {
            viewModel.isSecondShow.set(true);
        }

        if (this.position == 3) {
            viewModel.isThirdShow.set(true);
        }

        if (this.position == 4) {
            viewModel.isFourShow.set(true);
        }

        if (this.position == 5) {
            viewModel.isFiveShow.set(true);
        }
        handler.postDelayed(runnable, 1000);
    }


    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Trace: steps 1 to 5 each show one flag a second apart; at 5 all flags clear and
            // position drops to -1, the post-increment makes that same tick see 0 and show
            // nothing, and the following tick shows step 1 again.
            if (position == 5) {
                position = -1;
                viewModel.isFirstShow.set(false);
                viewModel.isSecondShow.set(false);
                viewModel.isThirdShow.set(false);
                viewModel.isFourShow.set(false);
                viewModel.isFiveShow.set(false);
            }
            setBatteryScanAnimation(position++);
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        if (handler != null) {
            // This also drops the pending 10-second jump; onRestart posts both again.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The animation goes on from the current indicator, and the ten seconds start over.
        initData();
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
