package com.zalrotia.adcommon.base;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.peldevik.phoneclean.R;
import com.zalrotia.stub.ads.AdStub;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the data-bound screens: inflates the layout through data binding, makes the view model
 * named by the second type argument and binds it to the layout variable initVariableId().
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel();
        int viewModelId = initVariableId();
        if (viewModelId != 0) {
            binding.setVariable(viewModelId, viewModel);
        }
        viewModel.getUIEvent().observe(this, new Observer<BaseViewModel.UIEvent>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.UIEvent event) {
                if (!event.take()) {
                    return;
                }
                if (event.getActivityClass() != null) {
                    startActivity(event.getActivityClass());
                } else {
                    finish();
                }
            }
        });
        if (isShowBannerAd() || isShowNativeAd()) {
            ((ViewGroup) binding.getRoot().findViewById(R.id.banner_view_container)).addView(AdStub.bannerView(this));
        }
        initData();
    }

    /**
     * The view model of the class that the direct subclass gives as its second type argument.
     */
    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<VM> cls = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        return ViewModelProviders.of(this).get(cls);
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * Shows the rewarded ad when this screen asks for it (isShowVerticllAndStimulateAd). The
     * reward calls onStimulateSuccessCall, the closing onStimulateSuccessDissmissCall.
     */
    public void showStimulateAd() {
        if (!isShowVerticllAndStimulateAd()) {
            return;
        }
        AdStub.showRewardVideo(this, new Runnable() {
            @Override
            public void run() {
                onStimulateSuccessCall();
            }
        }, new Runnable() {
            @Override
            public void run() {
                onStimulateSuccessDissmissCall();
            }
        });
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * 是否显示banner广告
     */
    public abstract boolean isShowBannerAd();

    /**
     * 是否显示原生广告
     */
    public abstract boolean isShowNativeAd();

    /**
     * 是否显示开屏-竖版-激励广告
     */
    public abstract boolean isShowVerticllAndStimulateAd();

    /**
     * 激励视频奖励回调
     */
    public abstract void onStimulateSuccessCall();

    /**
     * 激励视频关闭回调
     */
    public abstract void onStimulateSuccessDissmissCall();
}
