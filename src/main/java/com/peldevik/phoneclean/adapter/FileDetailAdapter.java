/*
 * Shows document files with their name, last-modified time, a checkbox and a type icon chosen from
 * the file extension. Checkbox state comes from a static map of list index to boolean. The
 * constructor calls init, which fills the map with false for every index. Because the map is
 * static, all instances share it and the newest adapter's init replaces it.
 */
package com.peldevik.phoneclean.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.phoneclean.BaseApplication;
import com.peldevik.phoneclean.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

public class FileDetailAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    /**
     * Indexed by list position; entries for 0 to size minus one exist only after init has run on
     * the current list.
     */
    public static HashMap<Integer, Boolean> isSelected;

    public FileDetailAdapter(int layoutResId, List<File> data) {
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
        // The pattern gives year-month-day, then 24-hour time to the second, in the device's
        // default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        helper.setText(R.id.tv_file_name, item.getName())
                .setText(R.id.tv_file_time, simpleDateFormat.format(item.lastModified()));

        final CheckBox checkBox = helper.getView(R.id.checkbox);
        // Skipped when the position has no entry, so a missing key keeps the checkbox's earlier
        // state instead of unboxing null.
        if (isSelected != null && isSelected.get(helper.getAdapterPosition()) != null) {
            checkBox.setChecked(isSelected.get(helper.getAdapterPosition()));
        }

        // Extensions are tested in order with case-sensitive endsWith, so report.PDF or notes.docx
        // match no branch and get no icon.
        if (item.getName().endsWith(".pdf")) {
            // Each branch loads a bundled drawable through Glide, uses doubt_icon as both the
            // placeholder and the error image, and center-crops the result into iv_bg.
            Glide.with(BaseApplication.getContext())
                    .load(R.drawable.pdf_icon)
                    .placeholder(R.drawable.doubt_icon)
                    .error(R.drawable.doubt_icon)
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_bg));
        } else if (item.getName().endsWith(".ppt")) {
            Glide.with(BaseApplication.getContext())
                    .load(R.drawable.ppt_icon)
                    .placeholder(R.drawable.doubt_icon)
                    .error(R.drawable.doubt_icon)
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_bg));
        } else if (item.getName().endsWith(".doc")) {
            Glide.with(BaseApplication.getContext())
                    .load(R.drawable.doc_icon)
                    .placeholder(R.drawable.doubt_icon)
                    .error(R.drawable.doubt_icon)
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_bg));
        } else if (item.getName().endsWith(".xls")) {
            Glide.with(BaseApplication.getContext())
                    .load(R.drawable.excel_icon)
                    .placeholder(R.drawable.doubt_icon)
                    .error(R.drawable.doubt_icon)
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_bg));
        } else if (item.getName().endsWith(".txt")) {
            Glide.with(BaseApplication.getContext())
                    .load(R.drawable.txt_icon)
                    .placeholder(R.drawable.doubt_icon)
                    .error(R.drawable.doubt_icon)
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_bg));
        } else if (item.getName().endsWith(".html")) {
            // A name that matches none of the six extensions falls through here, and iv_bg is left
            // untouched.
            Glide.with(BaseApplication.getContext())
                    .load(R.drawable.html_icon)
                    .placeholder(R.drawable.doubt_icon)
                    .error(R.drawable.doubt_icon)
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_bg));
        }

    }
}
