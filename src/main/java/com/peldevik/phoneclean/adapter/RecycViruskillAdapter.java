/*
 * Binds one row per scanned app and writes only its app name into the row's text view; other
 * ScanAppInfo fields are not shown.
 */
package com.peldevik.phoneclean.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.model.AntiVirus.ScanAppInfo;

import java.util.List;

public class RecycViruskillAdapter  extends BaseQuickAdapter<ScanAppInfo, BaseViewHolder> {
    public RecycViruskillAdapter(int layoutResId, List<ScanAppInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanAppInfo item) {

        helper.setText(R.id.tv_app_name, item.appName);
    }
}
