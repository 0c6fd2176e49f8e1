/*
 * Lists files with a checkbox, a fixed label before the parent folder's path, the file name, and a
 * size string that Rxutil.showFileSize builds from the byte length. Selection lives in a static
 * map keyed by list index, which init resets to all false.
 */
package com.peldevik.phoneclean.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.util.Rxutil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class RecycFileBigMoreAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    public static HashMap<Integer, Boolean> isSelected;

    public RecycFileBigMoreAdapter(int layoutResId, List<File> data) {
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
        final CheckBox checkBox = helper.getView(R.id.checkbox);
        if (isSelected != null && isSelected.get(helper.getAdapterPosition()) != null) {
            checkBox.setChecked(isSelected.get(helper.getAdapterPosition()));
        }
        // getParentFile returns null for a file with no parent path, so each item must carry a
        // directory component.
        helper.setText(R.id.tv_file_path, "来自" + item.getParentFile().getAbsolutePath())
                .setText(R.id.tv_file_name, item.getName())
                .setText(R.id.tv_file_size, Rxutil.showFileSize(item.length()));

    }
}
