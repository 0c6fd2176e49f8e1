/*
 * Shows the images of one MediaStore album in a four-column grid and deletes the ones the user
 * picks. The album id and title arrive as intent extras. An ImageLoaderTask queries the matching
 * image rows on a background thread, then on the main thread hands the File list to onLoadFinish,
 * which replaces files and the adapter's data. The selection is kept both in the position-keyed
 * PicPhotoAdapter.isSelected map and in selectedFile, and viewModel.isShow and the clean button
 * show whether anything is chosen. Deletion runs on the main thread inside the clean button's
 * handler.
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
import com.peldevik.phoneclean.databinding.ActivityGetPhotoFromAlbumBinding;
import com.peldevik.phoneclean.viewModel.GetPhotoFromAlbumViewModel;
import com.peldevik.phoneclean.widget.PerfectClickListener;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetPhotoFromAlbumActivity extends BaseActivity<ActivityGetPhotoFromAlbumBinding, GetPhotoFromAlbumViewModel> {
    private PicPhotoAdapter picPhotoAdapter;
    private String title;
    private String id;
    private ImageLoaderTask loaderTask;
    /**
     * Replaced by the loaded list in onLoadFinish; row clicks read it by position, so it must line
     * up with the adapter's rows.
     */
    private List<File> files=new ArrayList<>();
    /**
     * Holds the same File objects as files, so remove() by object drops the tapped entry.
     */
    private List<File> selectedFile=new ArrayList<>();
    private boolean isAllSelect;
    @Override
    public void initParam() {
        super.initParam();
        // Without extras, id stays null and the loader applies no album filter.
        if (getIntent()!=null){
            id = getIntent().getStringExtra("id");
            title = getIntent().getStringExtra("title");
        }
        picPhotoAdapter=new PicPhotoAdapter(this,R.layout.layout_item_image,files);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_video, null);
        TextView tips = view.findViewById(R.id.tv_empty_tips);
        tips.setText("暂未发现图片~");
        picPhotoAdapter.setEmptyView(view);
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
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
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_get_photo_from_album;
    }

    @Override
    public int initVariableId() {
        // The binding variable id under which viewModel is handed to the layout, so that isShow
        // can drive it.
        return BR.getPhotoViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .reset()
                .statusBarColor("#FFFFFFFF")
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        binding.tvTitle.setText(title);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        binding.recyclerView.setAdapter(picPhotoAdapter);
        loaderTask = new ImageLoaderTask(this, new ImageLoaderListener() {
            @Override
            public void onLoadFinish(List<File> imageInfos) {
                // Swapping in the loaded list here keeps the click handler's files.get(position)
                // pointing at the shown rows; the adapter's init gets the list before setNewData.
                files=imageInfos;
                //多选
                    picPhotoAdapter.init(files);
                picPhotoAdapter.setNewData(files);
            }
        }, id);
        loaderTask.execute();
        picPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection flag is read and written by row position in a map reached through
                // the PicPhotoAdapter class, and the adapter redraws that row from it.
                if (!PicPhotoAdapter.isSelected.get(position)) {
                    PicPhotoAdapter.isSelected.put(position, true);
                    adapter.notifyItemChanged(position);
                    selectedFile.add(files.get(position));
                } else {
                    PicPhotoAdapter.isSelected.put(position, false);
                    adapter.notifyItemChanged(position);
                    selectedFile.remove(files.get(position));
                }
                viewModel.isShow.set(selectedFile.size()>0);
                binding.tvClean.setSelected(selectedFile.size() != 0);
                binding.tvClean.setText("立即清理(" + selectedFile.size() + "个)");
            }
        });
        binding.llAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        // Nothing happens on an empty grid, so isAllSelect does not flip.
        if (picPhotoAdapter.getData().size()>0) {

            List<File> data = picPhotoAdapter.getData();
            // Clearing first keeps rows tapped earlier from being added twice when everything is
            // selected.
            if (isAllSelect){
                selectedFile.clear();
            } else {
                selectedFile.clear();
                selectedFile.addAll(data);
            }
            // Every position gets the same flag: false when the old state was all-selected, true
            // otherwise; the flag itself flips last.
            for (int i=0;i<data.size();i++){
                if (isAllSelect){
                    PicPhotoAdapter.isSelected.put(i,false);
                } else {
                    PicPhotoAdapter.isSelected.put(i,true);
                }
            }
            viewModel.isShow.set(selectedFile.size()>0);
            binding.tvClean.setSelected(selectedFile.size() != 0);
            binding.tvClean.setText("立即清理(" + selectedFile.size() + "个)");
            binding.ivAllSelect.setSelected(!isAllSelect);
                picPhotoAdapter.notifyDataSetChanged();
            isAllSelect=!isAllSelect;
        }

            }
        });
        binding.tvClean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This is the adapter's own list, so removing a deleted File here takes its cell
                // out of the grid.
                List<File> data = picPhotoAdapter.getData();
                if (selectedFile.size()>0){

                    for (File file:selectedFile) {
                        // A file that could not be deleted stays in the grid.
                        if (FileUtils.delete(file)) {
                            data.remove(file);
                        }
                        // 其次把文件从系统图库中删除
                        getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{file.getAbsolutePath()});
                        // 最后通知图库更新
                        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        scannerIntent.setData(Uri.fromFile(file));
                        sendBroadcast(scannerIntent);
                        // Rows shift after a removal, so every remaining position is unmarked, not
                        // only the deleted ones; with 10 cells and 2 deleted, positions 0 to 7 end
                        // up false.
                        for (int i=0;i<data.size();i++){
                                    PicPhotoAdapter.isSelected.put(i,false);
                        }
                    }

                        // One full refresh after all selected files are handled.
                        picPhotoAdapter.notifyDataSetChanged();
                }else {
                    ToastUtils.show("请先选中文件");

                }

                // The button, the select-all state and the selection list are reset whether or not
                // anything was deleted.
                isAllSelect=false;
                viewModel.isShow.set(false);
                binding.ivAllSelect.setSelected(false);
                binding.tvClean.setSelected(false);
                binding.tvClean.setText("立即清理(0个)");
                selectedFile.clear();
            }
        });

    }

    /**
     * Runs getMediaData on a worker thread and passes the collected files to the listener in
     * onPostExecute, on the main thread; it keeps a reference to the context it was given.
     */
    public class ImageLoaderTask extends AsyncTask {
        private Context mContext;
        private String selectBucketId;
        private ImageLoaderListener mListener;
        /**
         * Filled only in the background step and handed to the listener as is.
         */
        private List<File> tempImageInfos=new ArrayList<>();
        public ImageLoaderTask(Context context, ImageLoaderListener listener, String bucketId) {
            mContext = context;
            selectBucketId = bucketId;
            mListener = listener;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            getMediaData();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            mListener.onLoadFinish(tempImageInfos);
        }

        private void getMediaData() {
            Cursor cursor = null;
            // 扫描文件
            ContentResolver mContentResolver = mContext.getContentResolver();
            String column[] = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.HEIGHT};

            HashMap<String, Integer> tmpDirMap = new HashMap<>();
            //扫描条件，只扫描大于10KB的图片，可按相册过滤
            String selection = "";
            String[] selectionArgs = null;
            // A null id or "0" means all albums. Any other id adds a bucket_id filter bound
            // through the ? argument: id "123" keeps only images in that bucket larger than 10 *
            // 1024 = 10240 bytes.
            if (selectBucketId != null && !selectBucketId.equals("0")) {
                selection = "(" + MediaStore.Images.Media.SIZE + "> 10 * 1024) "
                        + " and ( bucket_id = ? )";
                selectionArgs = new String[]{selectBucketId};
            } else {
                selection = "(" + MediaStore.Images.Media.SIZE + "> 10 * 1024)";
            }
            try {
                // Sorted by DATE_TAKEN descending, so the newest pictures come first in the grid.
                cursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, selection, selectionArgs,
                        MediaStore.Images.Media.DATE_TAKEN + " desc");
                // A null cursor just ends the loop and leaves the list empty.
                while (cursor != null && cursor.moveToNext()) {
                    // 获取图片的路径
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    //用于展示相册初始化界面
                    tempImageInfos.add(new File(path));

                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }
    /**
     * Receives the loaded files on the main thread, from onPostExecute.
     */
    public interface ImageLoaderListener {
        public void onLoadFinish(List<File> imageInfos);
    }
}
