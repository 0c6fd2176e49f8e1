/*
 * Shows a grid of image files. Glide loads each one from its absolute path with center crop and a
 * loading placeholder. A checkbox beside each image takes its state from a static map of list
 * index to selected flag, which init fills with false.
 */
package com.peldevik.phoneclean.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.phoneclean.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class PicPhotoAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    public static HashMap<Integer, Boolean> isSelected;

    private Context context;

    public PicPhotoAdapter(Context context, int layoutResId, List<File> data) {
        super(layoutResId, data);
        this.context = context;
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
        Glide.with(context).load(item.getAbsolutePath())
                .centerCrop()
                .placeholder(R.drawable.loadpicture_icon)
                .into((ImageView) helper.getView(R.id.iv_photo));

        CheckBox checkBox = helper.getView(R.id.checkbox);
        // Expects an entry for this position. init adds one per file at construction, so the map
        // must be rebuilt when rows are added.
        checkBox.setChecked(isSelected.get(helper.getAdapterPosition()));
    }
}
