/*
 * Lists the device's photo albums. An AsyncTask queries the media store for images grouped by
 * album, builds a BucketInfo per album, and hands the list back through a listener that replaces
 * the adapter's data on the main thread. The adapter and click handlers are wired once in
 * initData, while a fresh loader task starts on every onResume, so the list is rebuilt each time
 * the screen comes back into view. Tapping an album opens GetPhotoFromAlbumActivity with that
 * album's ID and name.
 */
package com.peldevik.phoneclean.ui.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.adapter.BucketAdapter;
import com.peldevik.phoneclean.databinding.ActivityAlbumBinding;
import com.peldevik.phoneclean.model.bean.BucketInfo;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseActivity<ActivityAlbumBinding, BaseViewModel> {

    /**
     * Starts empty and is only the adapter's initial backing list; loaded results arrive as a new
     * list through setNewData.
     */
    private List<BucketInfo> bucketInfos=new ArrayList<>();
    private BucketLoaderTask bucketLoaderTask;
    private BucketAdapter bucketAdapter;
    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowBannerAd() {
        // Banner visibility follows a flag kept in shared preferences, and is false when the flag
        // was never stored.
        return (boolean) SharedPreferencesUtil.getParam(Contants.isShowBanner, false);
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

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_album;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        binding.recycAlbum.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bucketAdapter = new BucketAdapter(R.layout.bucket_item_layout, bucketInfos);
        // Inflated without a parent; the adapter shows this view in place of rows while its data
        // is empty, including before the first load finishes.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_video, null);
        ((TextView)emptyView.findViewById(R.id.tv_empty_tips)).setText("暂未发现相册~");
        bucketAdapter.setEmptyView(emptyView);
        binding.recycAlbum.setAdapter(bucketAdapter);
        bucketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data rather than the field, because setNewData
                // swaps in the loader's list, so position indexes the rows actually shown.
                List<BucketInfo> bucketInfos = adapter.getData();
                // The receiving screen gets the album's bucket ID under "id" and its display name
                // under "title".
                startActivity(new Intent(AlbumActivity.this, GetPhotoFromAlbumActivity.class).putExtra("id", bucketInfos.get(position).bunketId).putExtra("title", bucketInfos.get(position).bunketName));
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
    protected void onResume() {
        super.onResume();
        // A new task is made on each resume because an AsyncTask instance can be executed only
        // once; returning from an album therefore reloads the counts and covers.
        bucketLoaderTask=new BucketLoaderTask(this, new BucketLoaderListener() {
            @Override
            public void onLoaderFinish(List<String> bucketIdList, List<BucketInfo> bucketInfoList) {
                // Runs on the main thread through onPostExecute, so the adapter can be updated
                // directly.
                bucketAdapter.setNewData(bucketInfoList);
            }
        });
        bucketLoaderTask.execute();
    }

    /**
     * Callback that delivers the loader's results; both lists hold their entries in the same
     * order, one per album row.
     */
    public interface BucketLoaderListener {

        void onLoaderFinish(List<String> bucketIdList, List<BucketInfo> bucketInfoList);

    }

    /**
     * Non-static inner task. doInBackground runs the query off the main thread and fills its two
     * lists, then onPostExecute passes them to the listener on the main thread. The lists belong
     * to this task instance, so each run starts empty.
     */
    public class BucketLoaderTask extends AsyncTask {

        /**
         * 用于回传数据
         */
        private BucketLoaderListener mListener;
        private Context mContext;
        /**
         * 用于存储图库目录ID
         */
        private List<String> bucketIds = new ArrayList<>();
        private List<BucketInfo> bucketInfoList = new ArrayList<BucketInfo>();

        public BucketLoaderTask(Context context, BucketLoaderListener listener) {
            this.mContext = context;
            this.mListener = listener;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Declared outside the try so the finally block can close it whether the loop ends
            // normally or by exception.
            Cursor cursor = null;
            try {
                //获取内容提供器
                ContentResolver resolver = mContext.getContentResolver();
                //需要返回的字段数组
                String[] columns = new String[]{"count(*)", MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
                //在查询条件中拼接 group by，按相册分组统计图片数
                cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, "_size > 10*1024) group by bucket_id-- (", null, null);
                // With the grouping, each row is one album: count(*) is the number of its images
                // over 10*1024 bytes (10240), and DATA and _ID come from one image of that album,
                // which serves as the cover. A null cursor skips the loop, and an empty album list
                // is delivered.
                while (cursor != null && cursor.moveToNext()) {

                    // Column indexes are looked up on every row; a missing required column throws
                    // IllegalArgumentException, which ends the loop and keeps the rows read so
                    // far.
                    int count = cursor.getColumnIndexOrThrow("count(*)");
                    int bucketName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                    int bunketId = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
                    int bunketUrl = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    int photoId = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);

                    String name = cursor.getString(bucketName);
                    String id = cursor.getString(bunketId);
                    String url = cursor.getString(bunketUrl);
                    String imgId = cursor.getString(photoId);
                    int size = cursor.getInt(count);
                    BucketInfo bucketInfo = new BucketInfo(name, id, url, imgId, size);
                    Log.d("zhangsan bucketinfo", bucketInfo.toString());

                    // IDs and infos are added together, so index i in both lists refers to the
                    // same album.
                    bucketIds.add(id);
                    bucketInfoList.add(bucketInfo);
                }
            } catch (IllegalArgumentException e) {
                // The exception is only printed; the task still returns normally and onPostExecute
                // delivers whatever was collected.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Nothing is returned; the data reaches onPostExecute through the task's list fields.
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            // Called on the main thread after doInBackground, so the listener can touch views.
            mListener.onLoaderFinish(bucketIds, bucketInfoList);
        }

    }
}
