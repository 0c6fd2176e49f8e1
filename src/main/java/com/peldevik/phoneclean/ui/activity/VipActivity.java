/*
 * Two server calls drive the screen. Both go through UserUtil.getApi on the io scheduler, deliver
 * results on the main thread and are kept in one CompositeDisposable that onDestroy clears.
 * loadPlans fills plans and the cards, selectPlan keeps selected pointing at a card, and pay
 * checks the login and selected before it sends the chosen plan's id. plans and the card arrays
 * share indexes, so card i always shows plans.get(i).
 */
package com.peldevik.phoneclean.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.databinding.ActivityVipBinding;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.AlipayModel;
import com.zalrotia.adcommon.login.AllipayRequestBody;
import com.zalrotia.adcommon.login.PriceModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The VIP plans the server offers (vipPrice) in up to four cards, one chosen at a time, and the
 * pay button, which creates an order for the chosen plan (alipayCreateOrdr). Only an order the
 * server reports as paid makes the user a VIP.
 */
public class VipActivity extends BaseActivity<ActivityVipBinding, BaseViewModel> {
    /**
     * Holds both requests so they can be cancelled together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The four fixed cards. Their count caps how many plans are shown.
     */
    private RelativeLayout[] planViews;
    /**
     * planTexts[i] holds card i's four lines: name, price, original price and description.
     */
    private TextView[][] planTexts;
    /**
     * Refilled by showPlans in card order.
     */
    private List<PriceModel.DataBean> plans = new ArrayList<>();
    /**
     * Index of the chosen plan in plans, or -1 while none is loaded.
     */
    private int selected = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // The array order fixes the index each card reports to selectPlan.
        planViews = new RelativeLayout[]{binding.rll1, binding.rll2, binding.rll3, binding.rll4};
        planTexts = new TextView[][]{
                {binding.tv11, binding.tv12, binding.tv13, binding.tv14},
                {binding.tv21, binding.tv22, binding.tv23, binding.tv24},
                {binding.tv31, binding.tv32, binding.tv33, binding.tv34},
                {binding.tv41, binding.tv42, binding.tv43, binding.tv44}};
        for (int i = 0; i < planViews.length; i++) {
            final int index = i;
            // Cards stay hidden until the server's plans fill them.
            planViews[i].setVisibility(View.GONE);
            // A GONE card takes no clicks, so only cards filled with a plan can be chosen.
            planViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPlan(index);
                }
            });
            // The third line is the original price, struck through.
            planTexts[i][2].getPaint().setFlags(planTexts[i][2].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        // Plans load once per creation. The cards stay hidden until the server answers.
        loadPlans();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every return, e.g. after logging in from here.
        showUserName();
    }

    private void showUserName() {
        if (SharedPreferencesUtil.isLogin()) {
            // Shows the stored mobile value, with "" passed as the default.
            binding.tvUserName.setText((String) SharedPreferencesUtil.getParam("mobile", ""));
        } else {
            binding.tvUserName.setText("未登录");
        }
    }

    private void loadPlans() {
        disposables.add(UserUtil.getApi().vipPrice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PriceModel>() {
                    @Override
                    public void accept(PriceModel priceModel) {
                        // getData may hold any number of plans. showPlans uses at most four.
                        showPlans(priceModel.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On failure the cards stay hidden and selected stays -1, so pay asks the
                        // user to pick a plan.
                        ToastUtils.show("获取会员套餐失败，请检查网络");
                    }
                }));
    }

    /**
     * Fills one card per plan, at most four; the first plan starts chosen.
     */
    private void showPlans(List<PriceModel.DataBean> data) {
        // Cleared first so that a repeated load does not append to the old entries.
        plans.clear();
        for (int i = 0; i < planViews.length; i++) {
            // For example, with 2 plans cards 0 and 1 are filled and shown, cards 2 and 3 are
            // hidden, and plans ends with 2 entries.
            if (i < data.size()) {
                PriceModel.DataBean plan = data.get(i);
                plans.add(plan);
                planTexts[i][0].setText(plan.getName());
                planTexts[i][1].setText("¥" + plan.getPrice());
                planTexts[i][2].setText("¥" + plan.getOriginalPrice());
                planTexts[i][3].setText(plan.getDescribe());
                planViews[i].setVisibility(View.VISIBLE);
            } else {
                planViews[i].setVisibility(View.GONE);
            }
        }
        selectPlan(0);
    }

    private void selectPlan(int index) {
        // Only the index is stored. The plan's id is read from plans at pay time.
        selected = index;
        for (int i = 0; i < planViews.length; i++) {
            // One card is marked selected, and every other card is unmarked.
            planViews[i].setSelected(i == index);
        }
    }

    private void pay() {
        // Login is checked first. After logging in, onResume shows the user's name again on
        // return.
        if (!SharedPreferencesUtil.isLogin()) {
            ToastUtils.show("请先登录");
            startActivity(LoginActivity.class);
            return;
        }
        // -1 means no plans have arrived, so no order is created.
        if (selected < 0) {
            ToastUtils.show("请先选择会员套餐");
            return;
        }
        // Only the chosen plan's id is sent with the order request.
        disposables.add(UserUtil.getApi().alipayCreateOrdr(new AllipayRequestBody(plans.get(selected).getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlipayModel>() {
                    @Override
                    public void accept(AlipayModel alipayModel) {
                        // A response without data counts as unpaid.
                        if (alipayModel.getData() != null && alipayModel.getData().isPaid()) {
                            // A paid order: MyFragment re-reads the user's VIP level.
                            ToastUtils.show("开通成功");
                            // Posted before finish so the event still goes out even though this
                            // screen closes.
                            LiveDataBus.get().with(LiveBusConfig.alipaySuccess, Boolean.class).postValue(true);
                            finish();
                        } else {
                            // Unpaid (or refused): the user stays non-VIP.
                            ToastUtils.show(alipayModel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network or request errors leave the user's state unchanged.
                        ToastUtils.show("下单失败，请检查网络");
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes both requests, so no consumer touches the binding after destroy.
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
