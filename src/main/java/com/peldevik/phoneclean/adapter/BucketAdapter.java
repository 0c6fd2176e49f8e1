/*
 * Binds one row per media bucket: its name, its item count followed by a fixed suffix, and a cover
 * image that Glide loads from the bucket's cover URL, showing a loading drawable until the image
 * arrives.
 */
package com.peldevik.phoneclean.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.model.bean.BucketInfo;

import java.util.List;

public class BucketAdapter extends BaseQuickAdapter<BucketInfo, BaseViewHolder> {

    public BucketAdapter(int layoutResId, List<BucketInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BucketInfo item) {
        helper.setText(R.id.tv_title, item.bunketName)
                .setText(R.id.tv_num, item.count + "张");
        Glide.with(mContext).load(item.bucketCoverUrl).placeholder(R.drawable.loadpicture_icon).into((ImageView) helper.getView(R.id.iv_1));
    }
}
