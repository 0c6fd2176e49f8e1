/*
 * Binds each File to one row of the caller's layout, reading its name, byte length and parent
 * folder from the file itself each time the row is shown.
 */
package com.peldevik.phoneclean.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.util.Rxutil;

import java.io.File;
import java.util.List;

/**
 * The largest files on the function tab: name, readable size and the folder it lies in.
 */
public class RecycFileBigAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    public RecycFileBigAdapter(int layoutResId, List<File> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, File item) {
        // getParentFile is null for a bare name with no folder part, so the path line then shows
        // only its prefix.
        File parent = item.getParentFile();
        // length is read at bind time, so a file deleted since the list was built shows 0.
        helper.setText(R.id.tv_file_name, item.getName())
                .setText(R.id.tv_file_size, Rxutil.showFileSize(item.length()))
                .setText(R.id.tv_file_path, "来自" + (parent != null ? parent.getAbsolutePath() : ""));
    }
}
