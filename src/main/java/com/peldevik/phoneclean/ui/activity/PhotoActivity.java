/*
 * Loads image paths from MediaStore in PhotoLoaderTask, then lets the user pick grid cells one by
 * one or all at once and delete them. Three pieces of state have to agree: files, the list the
 * grid shows; selectedFile, the picks; and the static PicPhotoAdapter.isSelected map, keyed by
 * position. Each click path updates all three and then refreshes the clean button's look and
 * count. The delete path calls init again because positions shift after rows are removed.
 */
package com.peldevik.phoneclean.ui.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.adapter.PicPhotoAdapter;
import com.peldevik.phoneclean.databinding.ActivityPhotoBinding;
import com.peldevik.phoneclean.widget.PerfectClickListener;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows every image over 10 KB on the device, newest first, in a 4-column grid, and deletes the
 * selected images from disk and from MediaStore.
 */
public class PhotoActivity extends BaseActivity<ActivityPhotoBinding, BaseViewModel> {
    /**
     * Created in initParam with files and an empty-state view, and refilled by PhotoLoaderTask.
     */
    private PicPhotoAdapter picPhotoAdapter;
    /**
     * At first this is the empty list handed to the adapter. onPostExecute replaces it with the
     * loaded list.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Files picked for deletion. remove and the delete loop match entries with File.equals, which
     * compares paths.
     */
    private List<File> selectedFile = new ArrayList<>();
    /**
     * True after select-all has picked everything, so the next select-all press clears instead. A
     * single tap does not change it.
     */
    private boolean isAllSelect;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_photo;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        picPhotoAdapter = new PicPhotoAdapter(this, R.layout.layout_item_image, files);
        // The video empty layout is reused here, with its tip text changed for images.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_video, null);
        TextView tips = view.findViewById(R.id.tv_empty_tips);
        tips.setText("暂未发现图片~");
        picPhotoAdapter.setEmptyView(view);
    }

    @Override
    public void initData() {
        super.initData();
        // White status bar with dark icons. fitsSystemWindows keeps the content below the bar.
        ImmersionBar.with(this)
                .reset()
                .statusBarColor("#FFFFFFFF")
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Four cells per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(picPhotoAdapter);
        // Loading starts after the adapter is attached, so onPostExecute has an adapter to fill.
        new PhotoLoaderTask(this).execute();

        picPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is kept by position in the static PicPhotoAdapter.isSelected map.
                if (!PicPhotoAdapter.isSelected.get(position)) {
                    // To pick a cell, mark its position and add the file at that same position.
                    PicPhotoAdapter.isSelected.put(position, true);
                    selectedFile.add(files.get(position));
                } else {
                    PicPhotoAdapter.isSelected.put(position, false);
                    // remove(Object) drops the File equal to this one.
                    selectedFile.remove(files.get(position));
                }
                // Only the tapped cell is rebound.
                adapter.notifyItemChanged(position);
                // The button looks active only while at least one file is picked. Its text shows
                // the count, for example 立即清理(3个) for three picks.
                binding.tvClean.setSelected(selectedFile.size() != 0);
                binding.tvClean.setText("立即清理(" + selectedFile.size() + "个)");
            }
        });
        binding.llAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list, select-all does nothing.
                if (picPhotoAdapter.getData().size() > 0) {
                    List<File> data = picPhotoAdapter.getData();
                    // selectedFile is rebuilt rather than toggled item by item, so earlier single
                    // picks are replaced: select-all picks every file, and the reverse leaves
                    // none.
                    selectedFile.clear();
                    if (!isAllSelect) {
                        selectedFile.addAll(data);
                    }
                    // Every position gets the same value, the opposite of isAllSelect before it is
                    // flipped.
                    for (int i = 0; i < data.size(); i++) {
                        PicPhotoAdapter.isSelected.put(i, !isAllSelect);
                    }
                    binding.tvClean.setSelected(selectedFile.size() != 0);
                    binding.tvClean.setText("立即清理(" + selectedFile.size() + "个)");
                    binding.ivAllSelect.setSelected(!isAllSelect);
                    picPhotoAdapter.notifyDataSetChanged();
                    // Flipped last, because the lines above read the old value.
                    isAllSelect = !isAllSelect;
                }
            }
        });
        binding.tvClean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This is the adapter's own list, so removing a file here also removes its row.
                List<File> data = picPhotoAdapter.getData();
                // With nothing picked only the toast shows, but the reset below still runs.
                if (selectedFile.size() > 0) {
                    for (File file : selectedFile) {
                        // A file that could not be deleted stays in the grid.
                        if (FileUtils.delete(file)) {
                            // data.remove matches by path. Deleting from the adapter's list is
                            // what drops the row.
                            data.remove(file);
                        }
                        // 其次把文件从系统图库中删除
                        getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{file.getAbsolutePath()});
                        // 最后通知图库更新
                        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        // The scan broadcast names the file's path so the media database can
                        // update its entry for it.
                        scannerIntent.setData(Uri.fromFile(file));
                        sendBroadcast(scannerIntent);
                    }
                    // Rows have moved, so every remaining position starts unselected.
                    picPhotoAdapter.init(data);
                    // All rows are rebound, since their positions have shifted.
                    picPhotoAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show("请先选中文件");
                }
                // The selection display and state are reset after every press, whether or not
                // anything was deleted.
                binding.ivAllSelect.setSelected(false);
                binding.tvClean.setSelected(false);
                binding.tvClean.setText("立即清理(0个)");
                selectedFile.clear();
                isAllSelect = false;
            }
        });
    }

    /**
     * Queries MediaStore on a background thread and hands the files to the adapter on the main
     * thread.
     */
    public class PhotoLoaderTask extends AsyncTask<Void, Void, List<File>> {
        /**
         * The activity passed in. The task uses it only for its ContentResolver.
         */
        private Context mContext;

        public PhotoLoaderTask(Context context) {
            mContext = context;
        }

        @Override
        protected List<File> doInBackground(Void... voids) {
            // Stays empty if the query fails or finds nothing, and the adapter then shows its
            // empty view.
            List<File> imageFiles = new ArrayList<>();
            Cursor cursor = null;
            ContentResolver mContentResolver = mContext.getContentResolver();
            String[] column = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN};
            //扫描条件，只扫描大于10KB的图片
            String selection = "(" + MediaStore.Images.Media.SIZE + "> 10 * 1024)";
            try {
                // Rows come back newest first by DATE_TAKEN. The selection keeps only images whose
                // SIZE exceeds 10240 bytes.
                cursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, selection, null,
                        MediaStore.Images.Media.DATE_TAKEN + " desc");
                // A null cursor skips the loop, and the empty list is returned.
                while (cursor != null && cursor.moveToNext()) {
                    // 获取图片的路径
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    imageFiles.add(new File(path));
                }
            } catch (IllegalArgumentException e) {
                // If getColumnIndexOrThrow throws, the loop ends but the paths read so far are
                // still returned.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    // Closed on every path, whether the query succeeds or throws.
                    cursor.close();
                }
            }
            return imageFiles;
        }

        @Override
        protected void onPostExecute(List<File> imageFiles) {
            super.onPostExecute(imageFiles);
            // files points at the shown list, so the click handler's files.get(position) matches
            // the rows.
            files = imageFiles;
            //多选
            picPhotoAdapter.init(files);
            // The selection map is reset by init before the new rows reach the adapter.
            picPhotoAdapter.setNewData(files);
        }
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    /**
     * 是否显示banner广告
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    /**
     * 是否显示原生广告
     */
    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    /**
     * 是否显示开屏-竖版-激励广告
     */
    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }
}
