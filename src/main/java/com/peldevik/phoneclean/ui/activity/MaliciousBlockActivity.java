/*
 * Builds the block-list screen in two steps. initParam creates the database helper and an adapter
 * over datas, and initData then attaches that adapter, wires the delete and back clicks and fills
 * datas from the database. initData uses both objects, so initParam must have run first. datas is
 * only changed by addAll and remove, and each change is followed by a notify call so that the rows
 * catch up.
 */
package com.peldevik.phoneclean.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.peldevik.phoneclean.BlackContact.BlackContactInfo;
import com.peldevik.phoneclean.BlackContact.BlackNumberDBOperation;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.adapter.RecycBlockAdapter;
import com.peldevik.phoneclean.databinding.ActivityMaliciousBlockBinding;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows every number of the block list with its label; the delete icon removes the number from
 * the database and the list.
 */
public class MaliciousBlockActivity extends BaseActivity<ActivityMaliciousBlockBinding, BaseViewModel> {
    /**
     * Shared with the adapter and only changed in place.
     */
    private List<BlackContactInfo> datas = new ArrayList<>();
    /**
     * Built in initParam and used for row clicks and refreshes in initData.
     */
    private RecycBlockAdapter adapter;
    /**
     * One helper serves both the first load and every delete.
     */
    private BlackNumberDBOperation operation;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_malicious_block;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        operation = new BlackNumberDBOperation(this);
        // Rows use the item layout given here and take their entries from datas.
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

        // The lambda's adapter parameter shadows the field of the same name. position indexes
        // datas directly because rows and list entries match one to one.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            //删除
            if (view.getId() == R.id.iv_delete) {
                // The row goes only when the database delete succeeded.
                if (operation.delete(datas.get(position))) {
                    // Removing by position is correct here only because datas and the rows share
                    // the same order.
                    datas.remove(position);
                    // Every row is rebound, not just the removed one.
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Back only closes this screen.
        binding.ivBack.setOnClickListener(view -> finish());

        // The whole list in one page, newest first.
        datas.addAll(operation.getPageBlackNumber(0, operation.getTotalNum()));
        // The rows added just above come after setAdapter, so this notify is what makes them
        // appear.
        adapter.notifyDataSetChanged();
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
