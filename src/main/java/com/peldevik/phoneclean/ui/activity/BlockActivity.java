/*
 * Shows a call-blocking switch backed by the IS_UNBLOCK preference, which stores the inverse of
 * the switch state. initData sets the switch, background colour and status text from the stored
 * value, with a missing value counting as true (switch off). The listener then keeps all three and
 * the preference in step.
 */
package com.peldevik.phoneclean.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.databinding.ActivityBlockBinding;
import com.peldevik.phoneclean.viewModel.BlockViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

public class BlockActivity extends BaseActivity<ActivityBlockBinding, BlockViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_block;
    }

    @Override
    public int initVariableId() {
        return BR.blockViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        // The preference is read three times with the same default, so a never-set value gives an
        // unchecked switch, the off colour and the off text.
        binding.sbCustomMiui.setChecked(!((boolean) SharedPreferencesUtil.getParam("IS_UNBLOCK", true)));
        binding.viewBg.setBackgroundColor(Color.parseColor(!(boolean) SharedPreferencesUtil.getParam("IS_UNBLOCK", true) ? "#FF04E6B2" : "#FFFF8A00"));
        viewModel.blockState.set(!(boolean) SharedPreferencesUtil.getParam("IS_UNBLOCK", true) ? "已开启来电骚扰" : "尚未开启骚扰来电");

        //拦截
        binding.sbCustomMiui.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Stores !isChecked, so checking the switch writes false.
            SharedPreferencesUtil.setParam("IS_UNBLOCK", !isChecked);
            viewModel.blockState.set(isChecked ? "已开启来电骚扰" : "尚未开启骚扰来电");
            binding.viewBg.setBackgroundColor(Color.parseColor(isChecked ? "#FF04E6B2" : "#FFFF8A00"));
        });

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
