package com.peldevik.phoneclean.ui.activity;

import android.os.Bundle;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.databinding.ActivitySuccessBinding;
import com.peldevik.phoneclean.viewModel.SuccessViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseActivity;

/**
 * Result screen after the virus scan or the phone acceleration. The boolean extra
 * "fromPhoneAcceleration" picks the texts: true shows the acceleration result, false (or absent)
 * the virus-scan result.
 */
public class SuccessActivity extends BaseActivity<ActivitySuccessBinding, SuccessViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_success;
    }

    @Override
    public int initVariableId() {
        return BR.successViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The extra's name and the view model's field name differ; this is where they meet.
        viewModel.fromAcceletation.set(getIntent().getBooleanExtra("fromPhoneAcceleration", false));
        if (viewModel.fromAcceletation.get()) {
            viewModel.showText.set("加速成功");
            viewModel.showText2.set("手机已加速");
        } else {
            viewModel.showText.set("查杀成功");
            viewModel.showText2.set("已解决所有风险");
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
