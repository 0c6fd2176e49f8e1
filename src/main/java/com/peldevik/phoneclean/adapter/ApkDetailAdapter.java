/*
 * Lists files one per row with the file name, its last-modified time, and a checkbox whose state
 * comes from a static map of list index to selected flag. Names ending in .apk also get the
 * package's icon, or a fallback drawable. The map is static and rebuilt by init, so all instances
 * share it and a newer adapter replaces it.
 */
package com.peldevik.phoneclean.adapter;

import android.graphics.drawable.Drawable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.phoneclean.BaseApplication;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.util.AppUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

public class ApkDetailAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    /**
     * Keys are list indices from 0 to size minus one, each starting false; calling init or
     * building a new adapter replaces the whole map.
     */
    public static HashMap<Integer, Boolean> isSelected;

    public ApkDetailAdapter(int layoutResId, List<File> data) {
        super(layoutResId, data);
        init(data);
    }

    public void init(List<File> fileList) {
        isSelected = new HashMap<Integer, Boolean>();
        for(int i = 0; i < fileList.size(); i++) {
            isSelected.put(i, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, File item) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        helper.setText(R.id.tv_file_name, item.getName())
                .setText(R.id.tv_file_time, simpleDateFormat.format(item.lastModified()));

        final CheckBox checkBox = helper.getView(R.id.checkbox);
        // A position with no entry leaves the checkbox unchanged, so a null Boolean is never
        // unboxed into setChecked.
        if (isSelected != null && isSelected.get(helper.getAdapterPosition()) != null) {
            checkBox.setChecked(isSelected.get(helper.getAdapterPosition()));
        }

        if (item.getName().endsWith(".apk")) {
            Drawable mDrawable = AppUtil.getApkIcon(item.getAbsolutePath());
            if (mDrawable != null) {
                helper.getView(R.id.iv_bg).setBackground(mDrawable);
            } else {
                helper.getView(R.id.iv_bg).setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.doubt_icon));
            }
        }

    }
}
