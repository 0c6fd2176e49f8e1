/*
 * Shows video files from two folder trees in one list whose content switches between two tabs, and
 * deletes the videos the user selects. Two background scans fill paisheFiles and xiazaiFiles in
 * place; the adapter always holds one of these two lists, and the tab clicks swap which one. The
 * selection lives in two places that must agree: the show flag on each VideoInfo drives the row's
 * look, and videoSelectedFile holds the same items for the count and the delete. Tab switches and
 * deletes reset both, along with isAllSelect and the select-all and clean buttons.
 */
package com.peldevik.phoneclean.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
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
import com.peldevik.phoneclean.adapter.RecycFileVideoAdapter;
import com.peldevik.phoneclean.databinding.ActivityFileVideoBinding;
import com.peldevik.phoneclean.model.bean.VideoInfo;
import com.peldevik.phoneclean.util.Rxutil;
import com.peldevik.phoneclean.viewModel.FileViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists the videos of the camera folder (DCIM/Camera, tab 拍摄) and of the download folder
 * (Download, tab 下载). The user selects videos on the shown tab and deletes them.
 */
public class FileVideoActivity extends BaseActivity<ActivityFileVideoBinding, FileViewModel> {
    /**
     * Matched against the part of the name from the last dot, lowercased, so "clip.MP4" counts as
     * ".mp4".
     */
    private static final List<String> VIDEO_SUFFIXES = Arrays.asList(".mp4", ".3gp", ".wmv", ".ts",
            ".rmvb", ".mov", ".m4v", ".avi", ".m3u8", ".3gpp", ".3gpp2", ".mkv", ".flv", ".divx",
            ".f4v", ".rm", ".asf", ".ram", ".mpg", ".v8", ".swf", ".m2v", ".asx", ".ra", ".ndivx",
            ".xvid");

    private List<VideoInfo> paisheFiles = new ArrayList<>();
    private List<VideoInfo> xiazaiFiles = new ArrayList<>();
    /**
     * Items selected on the shown tab; the delete button's count is its size.
     */
    private List<VideoInfo> videoSelectedFile = new ArrayList<>();
    private RecycFileVideoAdapter videoAdapter;
    /**
     * True after select-all has selected every row; the next select-all tap clears them.
     */
    private boolean isAllSelect;

    @Override
    public void initParam() {
        super.initParam();
        // The adapter always shows one of the two tab lists; the 拍摄 tab comes first.
        videoAdapter = new RecycFileVideoAdapter(R.layout.layout_item_recyc_filevideo, paisheFiles);
        // Inflated without a parent; the adapter shows it whenever the current list is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_video, null);
        TextView tv_empty_view = view.findViewById(R.id.tv_empty_tips);
        tv_empty_view.setText("暂未发现视频~");
        videoAdapter.setEmptyView(view);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).reset().statusBarColor("#FFFFFFFF").statusBarDarkFont(true).fitsSystemWindows(true).init();
        binding.recycFile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycFile.setAdapter(videoAdapter);
        RecyclerView.ItemAnimator itemAnimator = binding.recycFile.getItemAnimator();
        // Turning off change animations keeps a row from cross-fading each time notifyItemChanged
        // flips its selection.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // AsyncTask.execute runs tasks one after another on the default serial executor, so the
        // Download scan starts once the camera scan has finished.
        new VideoScannerTask(new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera"), paisheFiles).execute();
        new VideoScannerTask(new File(Environment.getExternalStorageDirectory() + "/Download"), xiazaiFiles).execute();
        initClick();
    }

    private void initClick() {
        // FileViewModel's paisheClick/xiazaiClick are not bound by the layout, so the tabs are
        // wired here.
        binding.rllPaishe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetData();
                viewModel.isPaishe.set(true);
                // The identity check in onPostExecute relies on the adapter holding this same tab
                // list.
                videoAdapter.setNewData(paisheFiles);
            }
        });
        binding.rllXiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetData();
                viewModel.isPaishe.set(false);
                videoAdapter.setNewData(xiazaiFiles);
            }
        });

        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<VideoInfo> data = adapter.getData();
                // The selection list follows isShow before it is flipped below.
                if (!data.get(position).isShow()) {
                    videoSelectedFile.add(data.get(position));
                } else {
                    videoSelectedFile.remove(data.get(position));
                }
                // Example: with two rows selected, tapping a third adds it and the button reads
                // 立即清理(3个).
                binding.tvClean.setSelected(videoSelectedFile.size() != 0);
                binding.tvClean.setText("立即清理(" + videoSelectedFile.size() + "个)");
                data.get(position).setShow(!data.get(position).isShow());
                adapter.notifyItemChanged(position);
            }
        });

        binding.llAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no items a tap changes nothing.
                if (videoAdapter.getData().size() > 0) {
                    List<VideoInfo> data = videoAdapter.getData();
                    for (VideoInfo videoInfo : data) {
                        videoInfo.setShow(!isAllSelect);
                    }
                    // The selection is cleared before refilling so select-all never adds an item
                    // twice. With five rows and two selected, the list ends with all five.
                    videoSelectedFile.clear();
                    if (!isAllSelect) {
                        videoSelectedFile.addAll(data);
                    }
                    binding.tvClean.setSelected(videoSelectedFile.size() != 0);
                    binding.tvClean.setText("立即清理(" + videoSelectedFile.size() + "个)");
                    binding.ivAllSelect.setSelected(!isAllSelect);
                    videoAdapter.notifyDataSetChanged();
                    // Flipped last, since every step above reads the old value.
                    isAllSelect = !isAllSelect;
                }
            }
        });

        binding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoSelectedFile.size() > 0) {
                    List<VideoInfo> data = videoAdapter.getData();
                    for (VideoInfo videoInfo : videoSelectedFile) {
                        // A video that could not be deleted stays in the list, unselected.
                        videoInfo.setShow(false);
                        // Only a successful delete removes the item from data, the list the
                        // adapter shows. Removing from data while iterating videoSelectedFile is
                        // allowed because they are different lists.
                        if (FileUtils.delete(videoInfo.getPath())) {
                            data.remove(videoInfo);
                        }
                    }
                    videoAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show("请先选中文件");
                }
                // These resets run on both paths, so a tap with nothing selected also leaves the
                // buttons at zero.
                binding.ivAllSelect.setSelected(false);
                binding.tvClean.setSelected(false);
                binding.tvClean.setText("立即清理(0个)");
                videoSelectedFile.clear();
                isAllSelect = false;
            }
        });
    }

    /**
     * Called on each tab switch: drops the selection of both tabs and returns the buttons to 0.
     */
    private void resetData() {
        videoSelectedFile.clear();
        binding.tvClean.setSelected(false);
        binding.tvClean.setText("立即清理(0个)");
        isAllSelect = false;
        binding.ivAllSelect.setSelected(false);
        // Both tab lists lose their flags because videoSelectedFile may hold rows of the tab being
        // left.
        for (VideoInfo videoInfo : paisheFiles) {
            videoInfo.setShow(false);
        }
        for (VideoInfo videoInfo : xiazaiFiles) {
            videoInfo.setShow(false);
        }
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file_video;
    }

    @Override
    public int initVariableId() {
        return BR.fileViewModel;
    }

    @Override
    public boolean isShowBannerAd() {
        // The banner follows a saved preference and is off when none is stored.
        return (boolean) SharedPreferencesUtil.getParam(Contants.isShowBanner, false);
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
     * Scans one folder tree for video files in the background and fills the tab's list on the
     * main thread.
     */
    public class VideoScannerTask extends AsyncTask<Void, Integer, List<VideoInfo>> {
        private File dir;
        /**
         * The tab list to fill; it is only touched on the main thread in onPostExecute.
         */
        private List<VideoInfo> target;

        public VideoScannerTask(File dir, List<VideoInfo> target) {
            this.dir = dir;
            this.target = target;
        }

        @Override
        protected List<VideoInfo> doInBackground(Void... voids) {
            // A fresh list is built off the main thread so the shown tab list is never changed
            // during the scan.
            List<VideoInfo> videoInfos = new ArrayList<>();
            try {
                getVideoFile(videoInfos, dir);
            } catch (Exception e) {
                ToastUtils.show("读取文件失败，请检查手机设置");
            }
            return videoInfos;
        }

        @Override
        protected void onPostExecute(List<VideoInfo> list) {
            super.onPostExecute(list);
            // The tab lists are filled in place, so the adapter sees the change when it shows
            // this list.
            target.clear();
            target.addAll(list);
            // Reference comparison: only the tab currently shown needs a redraw. The other tab
            // shows its data when its click hands the list to the adapter.
            if (videoAdapter.getData() == target) {
                videoAdapter.notifyDataSetChanged();
            }
        }

        private void getVideoFile(List<VideoInfo> list, File file) {
            // listFiles returns null when the path is missing, is not a folder, or is unreadable,
            // which ends this branch quietly.
            File[] files = file.listFiles();
            if (files == null) {
                return;
            }
            // The format is built per folder visit and used only on this background thread.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            for (File child : files) {
                if (child.isDirectory()) {
                    // 如果是文件夹,递归
                    getVideoFile(list, child);
                    continue;
                }
                String name = child.getName();
                int i = name.lastIndexOf('.');
                // Files without a dot, such as README, are skipped, as are unknown suffixes.
                if (i == -1 || !VIDEO_SUFFIXES.contains(name.substring(i).toLowerCase(Locale.ROOT))) {
                    continue;
                }
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.setName(name);
                videoInfo.setSize(Rxutil.showFileSize(child.length()));
                videoInfo.setTime(Rxutil.getFileTime(child.getPath()));
                videoInfo.setPath(child.getAbsolutePath());
                // The date is the last-modified time in the device's default time zone, shown as
                // yyyy-MM-dd.
                videoInfo.setDate(simpleDateFormat.format(new Date(child.lastModified())));
                list.add(videoInfo);
            }
        }
    }
}
