/*
 * Lists audio files from the external MediaStore audio table, lets the user pick rows, and deletes
 * the picked files from disk and from MediaStore. getMusicFile fills datas once, on the main
 * thread during initData, and then notifies the adapter that initParam built around that same
 * list. Two things hold the selection, and the click handlers keep them in step: each item's show
 * flag, which the adapter draws, and the selectFile list, whose size is shown on the clean button.
 * Tapping clean runs clean() on an io thread through a Single. Back on the main thread, the
 * deleted rows are dropped and the selection is reset.
 */
package com.peldevik.phoneclean.ui.activity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.adapter.RecycFileMusicAdapter;
import com.peldevik.phoneclean.databinding.ActivityFileMusicBinding;
import com.peldevik.phoneclean.model.bean.VideoInfo;
import com.peldevik.phoneclean.util.Rxutil;
import com.peldevik.phoneclean.view.LoadProgressDialog;
import com.peldevik.phoneclean.widget.PerfectClickListener;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileMusicActivity extends BaseActivity<ActivityFileMusicBinding, BaseViewModel> {
    /**
     * Passed to the adapter in initParam and filled by getMusicFile; row clicks index it by
     * adapter position, so it must stay in the same order as the rows.
     */
    private List<VideoInfo> datas=new ArrayList<>();
    private RecycFileMusicAdapter adapter;
    private Disposable disposable;
    /**
     * Holds the same VideoInfo objects that are in datas, so clean() can delete each one by its
     * path and the main thread can then remove it from datas.
     */
    private List<VideoInfo> selectFile=new ArrayList<>();
    /**
     * Only the select-all control and the reset after a successful clean change this flag; tapping
     * single rows leaves it alone. So after select-all and then deselecting one row, the next
     * select-all tap still clears every row.
     */
    private boolean isAllSelect;
    @Override
    public void initParam() {
        super.initParam();
        // The adapter is built before initData binds it to the list, and it shows the inflated
        // empty view whenever the list has no rows.
        adapter=new RecycFileMusicAdapter(R.layout.layout_item_recyc_filemusic,datas);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_video, null);
        TextView tips = view.findViewById(R.id.tv_empty_tips);
        tips.setText("暂未发现音频~");
        adapter.setEmptyView(view);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file_music;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .reset()
                .statusBarColor("#ffffff")
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        binding.recycFile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycFile.setAdapter(adapter);
        // Change animations are turned off so that the notifyItemChanged after a row tap redraws
        // the row in place rather than cross-fading it.
        RecyclerView.ItemAnimator itemAnimator = binding.recycFile.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // The query runs synchronously here, before any click listener is set.
        getMusicFile();
        initClick();
    }

    private void initClick() {
    binding.ivBack.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    });
    binding.llAllSelect.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            List<VideoInfo> data = adapter.getData();
            // With no rows the tap does nothing, so isAllSelect does not flip.
            if (data.size()>0) {

                // The branch reads the old flag, which is flipped only at the end; the icon is set
                // from its negation, that is, the new state.
                if (isAllSelect){
                    for (VideoInfo d:data) {
                        d.setShow(false);
                    }
                    selectFile.clear();
                } else {
                    for (VideoInfo d:data) {
                        d.setShow(true);
                    }
                    // Clearing before addAll keeps rows already tapped from being counted twice:
                    // with 5 rows and 2 tapped, select-all leaves 5 entries and the button reads
                    // 5, not 7.
                    selectFile.clear();
                    selectFile.addAll(data);

                }
                binding.tvClean.setSelected(selectFile.size() != 0);
                binding.tvClean.setText("立即清理(" + selectFile.size() + "个)");
                binding.ivAllSelect.setSelected(!isAllSelect);
                adapter.notifyDataSetChanged();
                isAllSelect=!isAllSelect;
            }
        }
    });
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                        // The selection list is updated from the old isShow flag before the flag
                        // is toggled below. Swapping the two steps would turn add into remove.
                        if (!datas.get(position).isShow()) {
                            selectFile.add(datas.get(position));
                        } else {
                            selectFile.remove(datas.get(position));
                        }
                        binding.tvClean.setSelected(selectFile.size() != 0);
                        binding.tvClean.setText("立即清理(" + selectFile.size() + "个)");

                    // The flag is flipped on the adapter's item and only that row is rebound.
                    List<VideoInfo> data = adapter.getData();
                        data.get(position).setShow(!data.get(position).isShow());
                        adapter.notifyItemChanged(position);

                }
            });


        binding.tvClean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog is hidden again in both the success and the error consumer; the
                // doFinally action does nothing.
                LoadProgressDialog.getInstance().showDialog(FileMusicActivity.this);
                disposable     = Single.create(new SingleOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(SingleEmitter<Boolean> emitter) {
                        emitter.onSuccess(clean());

                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {@Override public void run() {}}).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean b) {
                                LoadProgressDialog.getInstance().hideDialog();
                                // False means clean() found nothing selected, so no file was
                                // touched and the user is asked to pick some first.
                                if (b) {
                                    // The deleted rows are taken out of datas here, on the main
                                    // thread; a file that could not be deleted stays, unselected.
                                    for (VideoInfo videoSummaryInfo : selectFile) {
                                        videoSummaryInfo.setShow(false);
                                        if (!new File(videoSummaryInfo.getPath()).exists()) {
                                            datas.remove(videoSummaryInfo);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();

                                    // After a clean, the select-all icon, the button and the list
                                    // all return to the empty state, matching the show flags
                                    // cleared above.
                                    isAllSelect = false;
                                    binding.ivAllSelect.setSelected(false);
                                    binding.tvClean.setSelected(false);
                                    binding.tvClean.setText("立即清理(0个)");
                                    selectFile.clear();

                                } else {
                                    ToastUtils.show("请先选中文件");

                                }
                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                    LoadProgressDialog.getInstance().hideDialog();
                                    // On error the dialog is hidden, but the selection, the flags
                                    // and the button text stay as they were.
                                    ToastUtils.show("清理失败，请检查手机设置");

                            }
                        });
            }
        });

    }
    /**
     * Returns false for an empty selection. Otherwise it returns true, whatever the individual
     * file deletes return. Each item is deleted from disk, and once it is gone its MediaStore row
     * is matched by the DATA path and deleted; the main thread then takes it out of the list.
     */
    private boolean clean() {
        if (selectFile.size()>0){

            for (VideoInfo videoSummaryInfo : selectFile) {
                // The MediaStore row is deleted only when the file delete succeeded, so a file
                // that stays on disk also keeps its row.
                if (FileUtils.delete(videoSummaryInfo.getPath())) {
                    getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.DATA + "=?", new String[]{videoSummaryInfo.getPath()});
                }
            }
            return  true;
        }else {
            return false;
        }
    }

    /**
     * Reads every external audio row, sorted by TITLE_KEY, into datas on the calling thread, and
     * refreshes the adapter once at the end.
     */
    private void getMusicFile() {
        ContentResolver contentResolver = getContentResolver();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,

                MediaStore.Audio.Media.DATA
        };

        String sortOrder = MediaStore.Audio.Media.TITLE_KEY;

        // A null projection returns all columns, which is why TITLE, DURATION and SIZE can be read
        // below.
        Cursor cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, sortOrder);
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
            int time = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
            long sizeBytes = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
            // The byte count is turned into display text by Rxutil.showFileSize.
            String size = Rxutil.showFileSize(sizeBytes);
            String filepath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));

            String path=cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
            VideoInfo videoInfo=new VideoInfo();
            videoInfo.setSize(size);
            videoInfo.setName(name);
            // The time shown comes from Rxutil.getFileTime on the file path, not from the DURATION
            // column read above.
            videoInfo.setTime(Rxutil.getFileTime(filepath));
            videoInfo.setPath(path);
            datas.add(videoInfo);
        }
        cursor.close();
        // One refresh after the loop rather than one per row.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing a pending clean keeps its main-thread callback from touching the views of a
        // destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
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

    @Override
    public boolean isShowBannerAd() {
        // The banner follows a stored flag and stays hidden when the flag has never been saved.
        return (boolean) SharedPreferencesUtil.getParam(Contants.isShowBanner,false);
    }
}
