/*
 * Manages a list of blocked phone numbers stored through BlackNumberDBOperation: the user types a
 * number, optionally picks a category, and adds it through the PlayAdUtils gate. Both the initial
 * load and each add reload the whole list from the database with fillData. A delete removes the
 * row from the database first, then from the in-memory list. Every change goes through datas, the
 * list the adapter was built on, and ends with notifyDataSetChanged. Typing only toggles the view
 * model's isSelect flag, and dismissing a rewarded ad raises the stored use count.
 */
package com.peldevik.phoneclean.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.peldevik.phoneclean.BlackContact.BlackContactInfo;
import com.peldevik.phoneclean.BlackContact.BlackNumberDBOperation;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.adapter.RecycBlockAdapter;
import com.peldevik.phoneclean.databinding.ActivityCustomBlockBinding;
import com.peldevik.phoneclean.util.PlayAdUtils;
import com.peldevik.phoneclean.viewModel.CustomBlockViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomBlockActivity extends BaseActivity<ActivityCustomBlockBinding, CustomBlockViewModel> {
    /**
     * Rows shown by the adapter; fillData clears and refills it, and deletes remove from it by
     * adapter position.
     */
    private List<BlackContactInfo> datas = new ArrayList<>();
    private RecycBlockAdapter adapter;
    private BlackNumberDBOperation operation;
    /**
     * Next page index for fillData, reset to 0 at the start of every reload.
     */
    private int pagenumber = 0;
    private int pagesize = 15;
    /**
     * Row count from the database, refreshed at the start of each fillData.
     */
    private int totalNumbe;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_custom_block;
    }

    @Override
    public int initVariableId() {
        return BR.customBlockViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        //初始化数据库管理
        operation = new BlackNumberDBOperation(this);
        //获取总条数
        totalNumbe = operation.getTotalNum();
        adapter = new RecycBlockAdapter(R.layout.layout_item_recyc_block, datas);
        //空布局
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_recyc_block, null);
        adapter.setEmptyView(view);
    }

    @Override
    public void initData() {
        super.initData();
        binding.recycBlock.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycBlock.setAdapter(adapter);

        // Only a tap on the delete icon acts; the row leaves the list only if the database delete
        // returns true, so a failed delete keeps it on screen.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            //删除
            if (view.getId() == R.id.iv_delete) {
                if (operation.delete(datas.get(position))) {
                    datas.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });


        //号码输入框监听
        binding.editPhonenum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // isSelect follows whether the field holds any text: typing one digit sets it
                // true, and clearing the field sets it false.
                viewModel.isSelect.set(!StringUtils.isEmpty(text));
                binding.editPhonenum.setFocusable(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });

        //添加
        binding.tvAdd.setOnClickListener(view -> {
            PlayAdUtils.playAd(this, new PlayAdUtils.PlayAdListener() {
                @Override
                public void playAd(boolean isPlayAd) {
                    if (isPlayAd) {
                        startActivity(VipActivity.class);
                    } else {
                        //展示激励视频广告
                        showStimulateAd();
                    }
                }

                @Override
                public void doNext() {
                    // Blank input (empty or only whitespace) adds nothing and leaves the field as
                    // it is.
                    if (StringUtils.isSpace(binding.editPhonenum.getText().toString())) {
                        return;
                    }
                    //一条数据就是一个bean
                    BlackContactInfo info = new BlackContactInfo();
                    //设置号码
                    info.PhoneNumber = binding.editPhonenum.getText().toString();
                    // Categories are checked in order and each match overwrites the last, so with
                    // isGuanggaoSelect and isZhapianSelect both true the isZhapianSelect label is
                    // stored; with none selected the name stays empty.
                    info.ContactName = "";
                    if (viewModel.isGuanggaoSelect.get()) {
                        //设置姓名
                        info.ContactName = "广告推销";
                    }
                    if (viewModel.isFangchanSelect.get()) {
                        //设置姓名
                        info.ContactName = "房产中介";
                    }
                    if (viewModel.isKuaitiSelect.get()) {
                        //设置姓名
                        info.ContactName = "快递送餐";
                    }
                    if (viewModel.isTaxiSelect.get()) {
                        //设置姓名
                        info.ContactName = "出租车专车";
                    }
                    if (viewModel.isZhapianSelect.get()) {
                        //设置姓名
                        info.ContactName = "诈骗电话";
                    }

                    info.mode = 1;
                    //判断是否存在于黑名单
                    if (operation.isNumberExist(info.PhoneNumber)) {
                        Toast.makeText(getApplicationContext(), "该号码已经存在黑名单中", Toast.LENGTH_SHORT).show();
                    } else {
                        operation.add(info);
                        Toast.makeText(getApplicationContext(), "添加成功", Toast.LENGTH_SHORT).show();
                    }
                    fillData();
                    binding.editPhonenum.setText("");
                }
            });
        });

        // Initial load, run after the adapter is attached to the RecyclerView.
        fillData();
    }

    /**
     * 填充数据
     */
    private void fillData() {
        // Always restarts at page 0 and replaces the list rather than appending to it, then loads
        // pagesize (15) entries a page until every entry is shown.
        pagenumber = 0;
        if (datas.size() > 0) {
            datas.clear();
        }
        //加载每一页数据
        totalNumbe = operation.getTotalNum();
        // For 32 rows the loop requests pages 0, 1 and 2 (offsets 0, 15 and 30 are below 32) and
        // stops at 45; with 0 rows it requests none.
        while (pagenumber * pagesize < totalNumbe) {
            datas.addAll(operation.getPageBlackNumber(pagenumber++, pagesize));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Nothing happens on ad success itself; the extra uses are granted on dismissal below.
     */
    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {
        if (SharedPreferencesUtil.isLogin() && SharedPreferencesUtil.isVip()) {
            return;
        }
        // Same reward rule as the battery screen: default 5, plus 2 per dismissed ad, capped at
        // 20, so 18 becomes 20 and 20 stays 20 with no toast.
        int number = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
        if (number < 20) {
            number += 2;
            number = Math.min(number, 20);
            SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, number);
            LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
            ToastUtils.showShort("恭喜您, 成功增加次数!");
        }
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
        // Returns true on this screen, whose add button can call showStimulateAd.
        return true;
    }
}
