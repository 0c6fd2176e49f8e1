/*
 * Binds each video's name, size, duration and date text. Glide loads a preview from the file at
 * the item's path, with a loading placeholder, and the selection icon is marked from isShow.
 */
package com.peldevik.phoneclean.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.phoneclean.BaseApplication;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.model.bean.VideoInfo;

import java.io.File;
import java.util.List;

public class RecycFileVideoAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {
    public RecycFileVideoAdapter(int layoutResId, List<VideoInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfo item) {
        helper.setText(R.id.tv_video_name, item.getName())
                .setText(R.id.tv_video_size, item.getSize())
                .setText(R.id.tv_video_time, item.getTime())
                .setText(R.id.tv_video_date, item.getDate());

        // getPath must not return null, because the File constructor throws on a null path.
        Glide.with(BaseApplication.getContext()).load(new File(item.getPath())).placeholder(R.drawable.loadpicture_icon).into((ImageView) helper.getView(R.id.iv_bg));
        // Written on every bind, so a reused row never keeps another item's selection.
        helper.getView(R.id.iv_select).setSelected(item.isShow());
    }
}
