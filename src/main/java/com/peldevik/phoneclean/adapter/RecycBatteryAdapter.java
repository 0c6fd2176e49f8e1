/*
 * Binds each AppInfo to one cell of the layout given to the constructor: BaseQuickAdapter inflates
 * that layout per item and calls convert with its holder.
 */
package com.peldevik.phoneclean.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.model.bean.AppInfo;

import java.util.List;

/**
 * Grid cells of installed apps, icon above name.
 */
public class RecycBatteryAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {
    public RecycBatteryAdapter(int layoutResId, List<AppInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppInfo item) {
        // The layout passed in must contain tv_app_name and iv_app_icon, or these lookups fail.
        helper.setText(R.id.tv_app_name, item.getName());
        ((ImageView) helper.getView(R.id.iv_app_icon)).setImageDrawable(item.getIcon());
    }
}
