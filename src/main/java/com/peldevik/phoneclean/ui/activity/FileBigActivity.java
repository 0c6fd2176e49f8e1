/*
 * Shows a list of large files saved earlier as JSON in shared preferences under "bigFile" and lets
 * the user delete the selected ones. Gson turns the JSON into a BigFileInfo whose file list is
 * kept whole in fileList, and at most its first 21 entries go to the adapter. Taps toggle a
 * position in the adapter's static isSelected map and add or remove the file in selectFile. The
 * delete button removes each file that is deleted from disk from both lists and then posts a
 * "REFRESH" event on LiveDataBus.
 */
package com.peldevik.phoneclean.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.adapter.RecycFileBigMoreAdapter;
import com.peldevik.phoneclean.databinding.ActivityFileBigBinding;
import com.peldevik.phoneclean.model.bean.BigFileInfo;
import com.peldevik.phoneclean.widget.PerfectClickListener;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class FileBigActivity extends BaseActivity<ActivityFileBigBinding, BaseViewModel> {
    /**
     * Rows shown by the adapter, a prefix of fileList.
     */
    private List<File> datas = new ArrayList<>();
    private RecycFileBigMoreAdapter adapter;
    private List<File> selectFile = new ArrayList<>();

    /**
     * The full saved list, reassigned from the parsed JSON in initParam.
     */
    private List<File> fileList = new ArrayList<>();

    @Override
    public void initParam() {
        super.initParam();
        String bigFileJson = (String) SharedPreferencesUtil.getParam("bigFile", "");
        BigFileInfo info = new Gson().fromJson(bigFileJson, BigFileInfo.class);

        // Show the first 21 entries of the saved big-file list
        fileList = info.getFile();
        if (fileList != null) {
            // With 30 saved files this copies indexes 0 to 20, 21 rows; with 5 it copies all 5.
            for (int i = 0; i < Math.min(21, fileList.size()); i++) {
                datas.add(fileList.get(i));
            }
        }
        adapter = new RecycFileBigMoreAdapter(R.layout.layout_item_file_big_more, datas);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).reset()
                .statusBarColor("#ffffff")
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        binding.recycFile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycFile.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The map is static on the adapter; taps do nothing while it is null.
                if (RecycFileBigMoreAdapter.isSelected != null) {
                    boolean isSe = RecycFileBigMoreAdapter.isSelected.get(position).booleanValue();
                    if (!isSe) {
                        RecycFileBigMoreAdapter.isSelected.put(position, true);
                        adapter.notifyItemChanged(position);
                        selectFile.add(datas.get(position));
                    } else {
                        RecycFileBigMoreAdapter.isSelected.put(position, false);
                        adapter.notifyItemChanged(position);
                        // File.equals compares pathnames, so the same path is dropped from
                        // selectFile.
                        selectFile.remove(datas.get(position));
                    }
                    binding.tvDelete.setSelected(selectFile.size() != 0);
                }
            }
        });

        // Each selected file is deleted from disk and, once deleted, removed from the shown data
        // and from fileList, the full loaded list.
        binding.tvDelete.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                List<File> datas = adapter.getData();
                if (selectFile.size() > 0) {
                    for (File file : selectFile) {
                        // Only files that FileUtils.delete reports as deleted leave the lists;
                        // others stay shown.
                        if (FileUtils.delete(file)) {
                            datas.remove(file);
                            fileList.remove(file);
                        }
                    }
                    adapter.init(datas);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show("请先选中文件");
                }
                // Posted on every tap, even when nothing was selected.
                LiveDataBus.get().with("REFRESH").postValue(null);
                binding.tvDelete.setSelected(false);
                selectFile.clear();
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file_big;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    /**
     * Orders by length, largest first: a 5 MB file against a 2 MB one gives -1, so the 5 MB file
     * sorts earlier; equal lengths give 0.
     */
    public class FileComparator3 implements Comparator<File> {
        @Override
        public int compare(File firstFile, File newFile) {
            if (firstFile.length() < newFile.length()) {
                return 1;
            } else if (firstFile.length() == newFile.length()) {
                return 0;
            } else {
                return -1;
            }
        }
    }
}
