/*
 * Binds audio entries stored as VideoInfo objects: the name, duration and size text, plus the
 * selection icon's selected state taken from isShow.
 */
package com.peldevik.phoneclean.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.model.bean.VideoInfo;

import java.util.List;

public class RecycFileMusicAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {
    public RecycFileMusicAdapter(int layoutResId, List<VideoInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfo item) {
        String time = item.getTime();
        // isSpace is true for null, empty or whitespace-only text, so such durations display as
        // 00:00 instead.
        if (StringUtils.isSpace(time)) {
            time = "00:00";
        }
        helper.setText(R.id.tv_music_name, item.getName())
                .setText(R.id.tv_music_time, time)
                .setText(R.id.tv_music_size, item.getSize());
                // Set on every bind, so a recycled row takes this item's state.
                helper.getView(R.id.iv_select).setSelected(item.isShow());
    }
}
