package com.zalrotia.adcommon.base;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.stub.ads.AdStub;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment counterpart of BaseActivity. initParam runs in onCreate, the binding is inflated in
 * onCreateView, and the view model, initData and initViewObservable follow once the view exists.
 * onFragmentVisibleChange follows what the user sees: the fragment shown or hidden (show/hide
 * transactions) while resumed, and paused or resumed while shown.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    protected boolean isFirst;
    private boolean visibleToUser;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        LiveDataBus.get().with(LiveBusConfig.login, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLogin) {
                setLoginState(isLogin);
            }
        });
        LiveDataBus.get().with(LiveBusConfig.alipaySuccess, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                setAlipaySuccess(success);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
                    getActivity().finish();
                }
            }
        });
        initData();
        initViewObservable();
    }

    /**
     * The view model of the class that the direct subclass gives as its second type argument.
     */
    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<VM> cls = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        return ViewModelProviders.of(this).get(cls);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden);
        }
    }

    private void dispatchVisible(boolean visible) {
        if (visible == visibleToUser) {
            return;
        }
        visibleToUser = visible;
        onFragmentVisibleChange(visible);
    }

    /**
     * Called with true when the fragment becomes visible to the user and false when it stops being
     * visible.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    /**
     * Called when LiveBusConfig.login is posted on LiveDataBus.
     */
    public void setLoginState(boolean isLogin) {
    }

    /**
     * Called when LiveBusConfig.alipaySuccess is posted on LiveDataBus.
     */
    public void setAlipaySuccess(boolean isSuccess) {
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    /**
     * Shows the rewarded ad when this screen asks for it (isShowVerticllAndStimulateAd). The
     * reward calls onStimulateSuccessCall, the closing onStimulateSuccessDissmissCall.
     */
    public void showStimulateAd() {
        if (!isShowVerticllAndStimulateAd()) {
            return;
        }
        AdStub.showRewardVideo(getActivity(), new Runnable() {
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

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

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
