/*
 * Renders the profile tab: login name and avatar, VIP badge and expiry, the remaining use count,
 * and rows for contact, rating, feedback, policy pages, app settings, rewarded-ad top-up, logout
 * and account deletion. User info goes from UserUtil onto the LiveDataBus userData channel, whose
 * observer passes it to initLoginState. Login changes arrive through setLoginState or a visibility
 * change, and both end in initUI. The use count is stored in SharedPreferencesUtil under
 * SHOW_STIMULATE_NUMBER_STRING with a default of 5; it is shown when UPDATE_USETIMES is posted and
 * raised after a rewarded ad closes. Login and VIP state are read from SharedPreferencesUtil at
 * each check rather than kept in fields.
 */
package com.peldevik.phoneclean.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.databinding.FragmentMyBinding;
import com.peldevik.phoneclean.ui.activity.VipActivity;
import com.peldevik.phoneclean.util.AndroidShareUtils;
import com.peldevik.phoneclean.view.ZipPasswordDialog;
import com.peldevik.phoneclean.viewModel.MyViewModel;
import com.peldevik.phoneclean.widget.PerfectClickListener;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.ui.activity.FeedBackActivity;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;
import com.zalrotia.adcommon.util.JumpUtils;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;
import com.zalrotia.adcommon.view.SureDialog;

import java.text.SimpleDateFormat;

/**
 * The generic arguments fix the types of the inherited binding and viewModel fields used
 * throughout the class.
 */
public class MyFragment extends BaseFragment<FragmentMyBinding, MyViewModel> {
    /**
     * Created on the first delete-account tap made while logged in, then reused, so its listener
     * is attached only once.
     */
    private SureDialog sureDialog;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // When logged in, fetched user info is posted on the userData channel and drawn by the
        // observer in initViewObservable; when logged out, the default avatar and sign-up/login
        // label are set at once.
        if (SharedPreferencesUtil.isLogin()) {
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean dataBean) {
                    LiveDataBus.get().with(LiveBusConfig.userData, UserModel.DataBean.class).postValue(dataBean);
                }
            });
        } else {
            binding.ivUsericon.setImageResource(R.drawable.user_icon_nor);
            binding.tvUserName.setText("注册/登录");
        }

        // Handlers are attached after either login branch, so every row is clickable in both
        // states.
        initClick();
    }

    private void initClick() {
        binding.rllContact.setOnClickListener(new View.OnClickListener() {
            //客服QQ
            @Override
            public void onClick(View v) {
                // Opens the customer contact target held in Contants.
                JumpUtils jumpUtils = new JumpUtils(getContext());
                jumpUtils.jumpQQ(Contants.QQ);
            }
        });
        binding.rllComment.setOnClickListener(new View.OnClickListener() {
            //给个好评
            @Override
            public void onClick(View v) {
                AndroidShareUtils.goToMarket(getContext());
            }
        });
        binding.rllFeedback.setOnClickListener(new View.OnClickListener() {
            //功能反馈
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FeedBackActivity.class);
                startActivity(intent);
            }
        });
        binding.rllPrivacy.setOnClickListener(new View.OnClickListener() {
            //隐私政策
            @Override
            public void onClick(View v) {
                // Title and URL travel as extras, which WebViewActivity reads to load the policy
                // page.
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("url", "http://www.appmaker.example/yinsimoban_phoneclean.html");
                startActivity(intent);
            }
        });
        binding.rllUser.setOnClickListener(new View.OnClickListener() {
            //用户协议
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://www.appmaker.example/yonghu_xieyi.html");
                startActivity(intent);
            }
        });
        binding.rllSystem.setOnClickListener(new View.OnClickListener() {
            //系统授权
            @Override
            public void onClick(View v) {
                // A package URI built from this app's package name opens the system details page
                // for this app, where permissions can be granted.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                startActivity(intent);
            }
        });
        binding.rllAddUsenum.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // VIP users only get a toast; everyone else goes through the lock check before any
                // ad is offered.
                if (SharedPreferencesUtil.isVip()) {
                    ToastUtils.show("您已经是尊贵的会员，可畅玩所有功能");
                } else {
                    //增加清理次数(观看激励视频)
                    UserUtil.getLockBoolean(new UserUtil.getIslockListener() {
                        @Override
                        public void isLock(boolean lock) {
                            // On the two listed platform values a locked result opens VipActivity
                            // instead of the ad. Any other platform, or an unlocked result, shows
                            // ZipPasswordDialog, whose confirm starts the rewarded ad through
                            // showStimulateAd.
                            if (Contants.PLATFORM.equals("huawei") || Contants.PLATFORM.equals("vivo")) {
                                if (lock) {
                                    //跳转到VIP界面
                                    startActivity(VipActivity.class);
                                } else {
                                    new ZipPasswordDialog().showAd(getContext(), new ZipPasswordDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirmClick(String password) {
                                            //激励视频
                                            showStimulateAd();
                                        }
                                    });
                                }
                            } else {
                                new ZipPasswordDialog().showAd(getContext(), new ZipPasswordDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirmClick(String password) {
                                        //激励视频
                                        showStimulateAd();
                                    }
                                });
                            }
                        }
                    });
                }

            }
        });
        //退出登录
        binding.tvLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the session through UserUtil; the header is redrawn when setLoginState or
                // the next visibility change reaches initUI.
                UserUtil.exitLogin();
            }
        });
        //注销
        binding.zhuxiaoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion needs a logged-in user; otherwise only a toast asks the user to log in
                // first.
                if (SharedPreferencesUtil.isLogin()) {
                    if (sureDialog == null) {
                        sureDialog = new SureDialog(getActivity(), "注销用户后,当前用户数据全部删除，且不可找回和恢复", "取消", "确定", "确定注销吗？");
                        sureDialog.addItemListener(new SureDialog.ItemListener() {
                            // Confirm deletes the account through UserUtil.UserClean; the cancel
                            // callback is left empty.
                            @Override
                            public void onClickSure() {
                                //确定
                                UserUtil.UserClean();
                            }

                            @Override
                            public void onClickCanel() {
                            }
                        });
                    }
                    sureDialog.show();
                } else {
                    ToastUtils.show("您还未登录,请先登录");
                }
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Only becoming visible redraws the header, so a login made on another screen shows when
        // the user returns.
        if (isVisible) {
            //这里根据登录状态更改界面显示
            initUI(SharedPreferencesUtil.isLogin());
        }
    }

    /**
     * Logged in: name and avatar are disabled, the inherited isFirst flag is set and the logged-in
     * avatar is shown; the name text is left for initLoginState. Logged out: both views are
     * re-enabled, the default avatar and label return, and the VIP row is hidden.
     */
    public void initUI(boolean isLogin) {
        if (isLogin) {
            binding.tvUserName.setEnabled(false);
            binding.ivUsericon.setEnabled(false);
            isFirst = true;
            binding.ivUsericon.setImageDrawable(getResources().getDrawable(R.drawable.user_icon_cov));
        } else {
            binding.tvUserName.setEnabled(true);
            binding.ivUsericon.setEnabled(true);
            binding.ivUsericon.setImageDrawable(getResources().getDrawable(R.drawable.user_icon_nor));
            binding.tvUserName.setText("注册/登录");
            binding.llVip.setVisibility(View.GONE);
        }
    }

    //这里处理登录之后界面状态的变化
    private void initLoginState(UserModel.DataBean dataBean) {
        // The mobile number serves as the display name.
        binding.tvUserName.setText(dataBean.getMobile());
        // For non-VIP users nothing below runs, so the VIP row keeps whatever visibility it
        // already had.
        if (SharedPreferencesUtil.isVip()) {
            binding.llVip.setVisibility(View.VISIBLE);
            // Levels 1 to 4 map to gold, platinum, diamond and permanent membership. Level 4
            // reuses the level 3 icon, and any other level leaves the previous icon and text
            // unchanged.
            if (dataBean.getUserLevel() == 1) {
                //黄金会员
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.huangjin_icon));
                binding.tvVipName.setText("黄金会员");
            } else if (dataBean.getUserLevel() == 2) {
                //白金会员
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.baijin_icon));
                binding.tvVipName.setText("白金会员");
            } else if (dataBean.getUserLevel() == 3) {
                //钻石会员
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.zuanshi_icon));
                binding.tvVipName.setText("钻石会员");
            } else if (dataBean.getUserLevel() == 4) {
                //永久会员
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.zuanshi_icon));
                binding.tvVipName.setText("永久会员");
            }
            // isSpace is true for null or whitespace-only strings, so a missing expiry date hides
            // the expiry line.
            if (StringUtils.isSpace(dataBean.getExpireDate())) {
                //expireDate为空
                binding.tvVipTime.setVisibility(View.GONE);
            } else {
                binding.tvVipTime.setVisibility(View.VISIBLE);
                // The expiry is read as epoch milliseconds and formatted as year, month and day
                // with an expiry suffix; a non-numeric value makes Long.parseLong throw
                // NumberFormatException.
                binding.tvVipTime.setText(TimeUtils.millis2String(Long.parseLong(dataBean.getExpireDate()), new SimpleDateFormat("yyyy年MM月dd日")) + "到期");
            }
        }//不是VIP啥都不用处理
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //收到用户信息后更新界面
        LiveDataBus.get().with(LiveBusConfig.userData, UserModel.DataBean.class).observe(this, new Observer<UserModel.DataBean>() {
            @Override
            public void onChanged(UserModel.DataBean dataBean) {
                // Each posted user record redraws the name and VIP section.
                initLoginState(dataBean);
            }
        });
        //更新使用次数
        LiveDataBus.get().with("UPDATE_USETIMES").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Whatever is posted on UPDATE_USETIMES only triggers a re-read. VIP users see an
                // unlimited label; others see the stored count, or 5 if none was ever saved.
                if (SharedPreferencesUtil.isVip()) {
                    binding.tvUseNum.setText("无限次数");
                } else {
                    int timeNumber = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
                    binding.tvUseNum.setText(timeNumber + "次");
                }
            }
        });
    }

    @Override
    public void setLoginState(boolean isLogin) {
        super.setLoginState(isLogin);
        // The view model flag is stored as the opposite of isLogin, so it is true while logged
        // out; initUI then redraws the header to match.
        viewModel.isLogin.set(!isLogin);
        initUI(isLogin);
    }

    @Override
    public void setAlipaySuccess(boolean issussess) {//购买成功回调
        super.setAlipaySuccess(issussess);
        // Only a successful purchase re-fetches user info. It goes straight to initLoginState
        // rather than through the bus, so the VIP badge and expiry update at once.
        if (issussess) {
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean dataBean) {
                    initLoginState(dataBean);
                }
            });
        }
    }

    //激励视频成功回调
    @Override
    public void onStimulateSuccessCall() {
    }


    //观看激励广告完成后回调
    @Override
    public void onStimulateSuccessDissmissCall() {
        //已登录的vip无需增加次数
        if (SharedPreferencesUtil.isLogin() && SharedPreferencesUtil.isVip()) {
        } else {
            // Logged-in VIP users skip the top-up. Others gain 2 uses up to a cap of 20: 5 becomes
            // 7, and 19 becomes 21, which is clipped to 20. At 20 or more nothing changes and no
            // toast is shown.
            int timeNumber = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
            if (timeNumber < 20) {
                timeNumber = timeNumber + 2;
                //原因是最大值就是20
                timeNumber = Math.min(timeNumber, 20);
                // The label is set directly and the same value saved, so a later UPDATE_USETIMES
                // refresh shows the same number.
                binding.tvUseNum.setText(timeNumber + "次");
                //保存次数
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, timeNumber);
                com.blankj.utilcode.util.ToastUtils.showShort("恭喜您, 成功增加次数!");
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout resource inflated for this tab.
        return R.layout.fragment_my;
    }

    /**
     * Binding variable id the layout uses for MyViewModel.
     */
    @Override
    public int initVariableId() {
        //数据绑定变量id
        return BR.myViewModel;
    }

    /**
     * Banner ads are switched off for this tab.
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    /**
     * Native ads are switched off as well.
     */
    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    /**
     * Vertical and rewarded ads stay on; the top-up row depends on the rewarded ad.
     */
    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }
}
