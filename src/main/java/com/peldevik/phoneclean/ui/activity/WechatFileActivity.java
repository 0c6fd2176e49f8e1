/*
 * Finds the image files and the video files under a fixed download folder on external storage,
 * lets the user select some of them and deletes the selected ones. initData starts two background
 * scans of the same folder, one keeping image extensions and one keeping video extensions, and
 * each scan's onPostExecute hands its files to the photo grid or to the video list. Both tabs
 * share one clean button, one select-all flag and two selection lists, and switching tabs calls
 * resetData so that no selection carries over. Photo selection is kept by position in
 * PicPhotoAdapter.isSelected, while video selection is kept in each VideoInfo's show flag.
 */
package com.peldevik.phoneclean.ui.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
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
import com.peldevik.phoneclean.adapter.PicPhotoAdapter;
import com.peldevik.phoneclean.adapter.RecycFileVideoAdapter;
import com.peldevik.phoneclean.databinding.ActivityWechatFileBinding;
import com.peldevik.phoneclean.model.bean.VideoInfo;
import com.peldevik.phoneclean.util.Rxutil;
import com.peldevik.phoneclean.viewModel.WechatFileViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.io.File;
import java.io.FileFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WechatFileActivity extends BaseActivity<ActivityWechatFileBinding, WechatFileViewModel> {
    private PicPhotoAdapter picPhotoAdapter;
    private RecycFileVideoAdapter videoAdapter;
    /**
     * Replaced by the photo scan's result list, which also becomes the adapter's data, so removing
     * a deleted file from here removes its row.
     */
    private List<File> photofiles = new ArrayList<>();
    /**
     * Holds the files whose positions are marked true in PicPhotoAdapter.isSelected; the clean
     * button deletes exactly these.
     */
    private List<File> photoSelectedFile = new ArrayList<>();
    /**
     * The adapter's own data list, passed both to its constructor and to setNewData, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<VideoInfo> videoFiles = new ArrayList<>();
    private List<VideoInfo> videoSelectedFile = new ArrayList<>();
    /**
     * Shared by both tabs: true means the last select-all click selected everything, so the next
     * click deselects. resetData and the clean button set it back to false.
     */
    private boolean isAllSelect;


    @Override
    public void initParam() {
        super.initParam();

        // The adapters must exist here because initData attaches them and initClick registers
        // listeners on them.
        picPhotoAdapter = new PicPhotoAdapter(this, R.layout.layout_item_image, photofiles);
        videoAdapter = new RecycFileVideoAdapter(R.layout.layout_item_recyc_filevideo, videoFiles);
        // Each adapter gets its own inflated view, shown while its list has no items, because one
        // view can have only one parent.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_video, null);
        ((TextView)view.findViewById(R.id.tv_empty_tips)).setText("暂未发现图片~");
        picPhotoAdapter.setEmptyView(view);

        View emptyVideoView = LayoutInflater.from(this).inflate(R.layout.layout_empty_video, null);
        ((TextView)emptyVideoView.findViewById(R.id.tv_empty_tips)).setText("暂未发现视频~");
        videoAdapter.setEmptyView(emptyVideoView);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).reset().statusBarColor("#FFFFFFFF")
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // The photo grid shows four items per row.
        binding.recycPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recycPhoto.setAdapter(picPhotoAdapter);

        binding.recycVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycVideo.setAdapter(videoAdapter);

        // Change animations are turned off so that notifyItemChanged after a selection toggle
        // redraws the row in place without a crossfade.
        RecyclerView.ItemAnimator itemAnimator = binding.recycPhoto.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        RecyclerView.ItemAnimator videoItemAnimator = binding.recycVideo.getItemAnimator();
        if (videoItemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) videoItemAnimator).setSupportsChangeAnimations(false);
        }

        // Both scans read the same folder: type 0 with isPhoto true fills the photo grid, and type
        // 1 with isPhoto false fills the video list. execute() on the default executor runs the
        // two tasks one after the other.
        createAnsyTask(new File(Environment.getExternalStorageDirectory() + "/tencent/MicroMsg/Download/"), 0, true).execute();

        createAnsyTask(new File(Environment.getExternalStorageDirectory() + "/tencent/MicroMsg/Download/"), 1, false).execute();

        initClick();
    }

    private void initClick() {
        binding.rllPaishe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // resetData clears the selections of both tabs first, so the count and the
                // select-all state start at zero for the newly shown list.
                resetData();
                viewModel.isPhoto.set(true);
                binding.recycPhoto.setVisibility(View.VISIBLE);
                binding.recycVideo.setVisibility(View.GONE);
            }
        });

        binding.rllXiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetData();
                viewModel.isPhoto.set(false);
                binding.recycPhoto.setVisibility(View.GONE);
                binding.recycVideo.setVisibility(View.VISIBLE);
            }
        });

        picPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection map is static and keyed by adapter position. Tapping position 3
                // twice puts true and then false, and adds and then removes photofiles.get(3).
                if (!PicPhotoAdapter.isSelected.get(position)) {  //Item未选中状态
                    PicPhotoAdapter.isSelected.put(position, true);//是否选中map集合更新
                    adapter.notifyItemChanged(position);   //更新Item状态
                    photoSelectedFile.add(photofiles.get(position));
                } else {
                    PicPhotoAdapter.isSelected.put(position, false);//是否选中map集合更新
                    adapter.notifyItemChanged(position);   //更新Item状态
                    photoSelectedFile.remove(photofiles.get(position));
                }
                // The button's selected look follows whether anything is selected, and its text
                // shows the count, so two selected photos give "立即清理(2个)".
                binding.tvClean.setSelected(photoSelectedFile.size() != 0);
                binding.tvClean.setText("立即清理(" + photoSelectedFile.size() + "个)");
            }
        });

        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Membership is decided from the show flag before it is flipped below; reversing
                // the two steps would invert add and remove.
                if (!videoFiles.get(position).isShow()) {
                    videoSelectedFile.add(videoFiles.get(position));
                } else {
                    videoSelectedFile.remove(videoFiles.get(position));
                }
                binding.tvClean.setSelected(videoSelectedFile.size() != 0);
                binding.tvClean.setText("立即清理(" + videoSelectedFile.size() + "个)");
                // getData() is the same list as videoFiles, so flipping the flag changes the item
                // the adapter binds.
                List<VideoInfo> items = adapter.getData();
                items.get(position).setShow(!items.get(position).isShow());
                adapter.notifyItemChanged(position);
            }
        });

        binding.llAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty list on the current tab leaves everything unchanged, including
                // isAllSelect.
                if (viewModel.isPhoto.get()) {
                    if (picPhotoAdapter.getData().size() > 0) {
                        List<File> items = picPhotoAdapter.getData();
                        // The selection list is cleared before addAll so that earlier picks are
                        // not counted twice: with 2 of 5 selected, select-all gives 5 rather than
                        // 7.
                        if (isAllSelect) {
                            photoSelectedFile.clear();
                        } else {
                            photoSelectedFile.clear();
                            photoSelectedFile.addAll(items);
                        }
                        for (int i = 0; i < items.size(); i++) {
                            if (isAllSelect) {
                                PicPhotoAdapter.isSelected.put(i, false);  //Item未选中状态
                            } else {
                                PicPhotoAdapter.isSelected.put(i, true);//是否选中map集合更新
                            }
                        }
                        binding.tvClean.setSelected(photoSelectedFile.size() != 0);
                        binding.tvClean.setText("立即清理(" + photoSelectedFile.size() + "个)");
                        // The icon takes the new state before the flag flips on the next lines.
                        binding.ivAllSelect.setSelected(!isAllSelect);
                        picPhotoAdapter.notifyDataSetChanged();   //更新Item状态
                        isAllSelect = !isAllSelect;
                    }
                } else {
                    // Videos are selected or deselected through each item's show flag, and the
                    // selection list is rebuilt in the same way as for photos.
                    if (videoAdapter.getData().size() > 0) {
                        if (isAllSelect) {
                            List<VideoInfo> items = videoAdapter.getData();
                            for (VideoInfo item : items) {
                                item.setShow(false);
                            }
                            videoSelectedFile.clear();
                        } else {
                            List<VideoInfo> items = videoAdapter.getData();
                            for (VideoInfo item : items) {
                                item.setShow(true);
                            }
                            videoSelectedFile.clear();
                            videoSelectedFile.addAll(items);
                        }

                        binding.tvClean.setSelected(videoSelectedFile.size() != 0);
                        binding.tvClean.setText("立即清理(" + videoSelectedFile.size() + "个)");
                        binding.ivAllSelect.setSelected(!isAllSelect);
                        videoAdapter.notifyDataSetChanged();   //更新Item状态
                        isAllSelect = !isAllSelect;
                    }
                }
            }
        });

        binding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewModel.isPhoto.get()) {
                    if (photoSelectedFile.size() > 0) {
                        // The loop reads the selection list while removing from photofiles, a
                        // different list, so the iteration is not disturbed.
                        for (File file : photoSelectedFile) {
                            // A file that could not be deleted stays in the list.
                            if (FileUtils.delete(file)) {
                                photofiles.remove(file);
                            }
                        }
                        // The adapter gets the shortened list and a full refresh, because every
                        // row after a removed one shifts position.
                        picPhotoAdapter.init(photofiles);
                        picPhotoAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show("请先选中文件");
                    }
                } else {
                    if (videoSelectedFile.size() > 0) {
                        for (VideoInfo videoInfo : videoSelectedFile) {
                            // A video that could not be deleted stays in the list, unselected.
                            videoInfo.setShow(false);
                            // The file is deleted through the absolute path stored when the list
                            // was built.
                            if (FileUtils.delete(videoInfo.getPath())) {
                                videoFiles.remove(videoInfo);
                            }
                        }
                        videoAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show("请先选中文件");
                    }
                }
                // This reset runs in every branch, including the toast branch where nothing was
                // selected.
                isAllSelect = false;
                binding.ivAllSelect.setSelected(false);
                binding.tvClean.setSelected(false);
                binding.tvClean.setText("立即清理(0个)");
                videoSelectedFile.clear();
                photoSelectedFile.clear();
            }
        });
    }


    /**
     * Clears the selection state of both tabs, whichever one is showing. The photo loop marks
     * false only the positions present in the current data.
     */
    private void resetData() {
        videoSelectedFile.clear();
        photoSelectedFile.clear();
        binding.tvClean.setSelected(false);
        binding.tvClean.setText("立即清理(0个)");
        isAllSelect = false;
        binding.ivAllSelect.setSelected(false);

        List<VideoInfo> items = videoAdapter.getData();
        for (VideoInfo item : items) {
            item.setShow(false);
        }
        videoAdapter.notifyDataSetChanged();

        List<File> photoItems = picPhotoAdapter.getData();
        for (int i = 0; i < photoItems.size(); i++) {
            PicPhotoAdapter.isSelected.put(i, false);  //Item未选中状态
        }
        picPhotoAdapter.notifyDataSetChanged();   //更新Item状态
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wechat_file;
    }

    @Override
    public int initVariableId() {
        return BR.wechatFileViewModel;
    }

    @Override
    public boolean isShowBannerAd() {
        // The banner shows only when the stored preference is true; a missing value counts as
        // false.
        return (boolean) SharedPreferencesUtil.getParam(Contants.isShowBanner, false);
    }

    @Override
    public boolean isShowNativeAd() {
        // This screen asks for no native ad and, below, no vertical or reward ad, and it leaves
        // both reward callbacks empty.
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    /**
     * type picks the extension set (0 for images, 1 for videos, any other value keeps nothing),
     * and isPhoto picks which adapter receives the result.
     */
    public WechatScannerAnsyTask createAnsyTask(File file, int type, boolean isPhoto) {
        return new WechatScannerAnsyTask(file, type, isPhoto);
    }

    /**
     * Walks the folder tree in doInBackground off the main thread and delivers the files to the
     * adapters in onPostExecute on the main thread.
     */
    public class WechatScannerAnsyTask extends AsyncTask<Void, Integer, List<File>> {

        private File file;
        private int type;
        /**
         * Accumulator that the recursive walk fills and doInBackground returns.
         */
        private List<File> videoInfos = new ArrayList<>();
        private boolean isPhoto;


        public WechatScannerAnsyTask(File file, int type, boolean isPhoto) {
            this.file = file;
            this.type = type;
            this.isPhoto = isPhoto;
        }


        @Override
        protected List<File> doInBackground(Void... voids) {
            // Creates the folder when it is missing; if that fails the walk is skipped and an
            // empty list is delivered, which brings up the empty view.
            if (FileUtils.createOrExistsDir(file)) {
                videoInfos = getVideoFile(videoInfos, file);
            }
            return videoInfos;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(List<File> list) {
            super.onPostExecute(list);
            if (isPhoto) {
                // The field is pointed at the result list, which setNewData then makes the
                // adapter's data, so the clean button and the adapter work on one list.
                photofiles = list;
                picPhotoAdapter.init(list);
                picPhotoAdapter.setNewData(list);
            } else {
                // Cleared and refilled rather than reassigned, so that videoFiles stays the same
                // object the adapter already holds.
                videoFiles.clear();
                for (File file : list) {
                    VideoInfo videoInfo = new VideoInfo();
                    file.getUsableSpace();
                    videoInfo.setName(file.getName());
                    // Size is stored as a formatted string and time through Rxutil, and the
                    // absolute path is the one the clean button deletes.
                    videoInfo.setSize(Rxutil.showFileSize(file.length()));
                    videoInfo.setTime(Rxutil.getFileTime(file.getPath()));
                    videoInfo.setPath(file.getAbsolutePath());
                    videoFiles.add(videoInfo);
                }
                videoAdapter.setNewData(videoFiles);
            }
        }


        /**
         * 获取目录下指定类型（图片或视频）的文件，子目录会递归查找
         */
        private List<File> getVideoFile(final List<File> list, File file) {
            try {
                // The array that listFiles returns is ignored; matching files are collected as a
                // side effect of accept, which adds to the list and recurses into folders, so the
                // list ends up holding matches from the whole tree in walk order.
                file.listFiles(new FileFilter() {

                    @Override
                    public boolean accept(File file) {
                        String tmp = file.getName();
                        // The extension is taken from the last dot, so "a.b.jpg" gives ".jpg". A
                        // folder counts as having no extension.
                        int pos = file.isDirectory() ? -1 : tmp.lastIndexOf('.');
                        if (pos != -1) {
                            tmp = tmp.substring(pos);
                            // Type 0 keeps .png and .jpg in any letter case, so "IMG.JPG" is kept
                            // and "pic.gif" is dropped.
                            if (type == 0) {
                                if (tmp.equalsIgnoreCase(".png")
                                        || tmp.equalsIgnoreCase(".jpg")) {
                                    VideoInfo info = new VideoInfo();
                                    file.getUsableSpace();
                                    info.setName(file.getName());
                                    info.setSize(Rxutil.showFileSize(file.length()));
                                    info.setTime(Rxutil.getFileTime(file.getPath()));
                                    info.setPath(file.getAbsolutePath());
                                    list.add(file);
                                    return true;
                                }
                            } else if (type == 1) {
                                // For "a.b.MKV" the extension is ".MKV", which matches ".mkv"
                                // ignoring case; "notes.txt" matches nothing and falls through to
                                // return false.
                                if (tmp.equalsIgnoreCase(".mp4")
                                        || tmp.equalsIgnoreCase(".3gp")
                                        || tmp.equalsIgnoreCase(".wmv")
                                        || tmp.equalsIgnoreCase(".ts")
                                        || tmp.equalsIgnoreCase(".rmvb")
                                        || tmp.equalsIgnoreCase(".mov")
                                        || tmp.equalsIgnoreCase(".m4v")
                                        || tmp.equalsIgnoreCase(".avi")
                                        || tmp.equalsIgnoreCase(".m3u8")
                                        || tmp.equalsIgnoreCase(".3gpp")
                                        || tmp.equalsIgnoreCase(".3gpp2")
                                        || tmp.equalsIgnoreCase(".mkv")
                                        || tmp.equalsIgnoreCase(".flv")
                                        || tmp.equalsIgnoreCase(".divx")
                                        || tmp.equalsIgnoreCase(".f4v")
                                        || tmp.equalsIgnoreCase(".rm")
                                        || tmp.equalsIgnoreCase(".asf")
                                        || tmp.equalsIgnoreCase(".ram")
                                        || tmp.equalsIgnoreCase(".mpg")
                                        || tmp.equalsIgnoreCase(".v8")
                                        || tmp.equalsIgnoreCase(".swf")
                                        || tmp.equalsIgnoreCase(".m2v")
                                        || tmp.equalsIgnoreCase(".asx")
                                        || tmp.equalsIgnoreCase(".ra")
                                        || tmp.equalsIgnoreCase(".ndivx")
                                        || tmp.equalsIgnoreCase(".xvid")) {
                                    VideoInfo info = new VideoInfo();
                                    // The last-modified time is formatted as year-month-day, for
                                    // example 2000-01-31.
                                    String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(file.lastModified()));
                                    file.getUsableSpace();
                                    info.setName(file.getName());
                                    info.setSize(Rxutil.showFileSize(file.length()));
                                    info.setTime(Rxutil.getFileTime(file.getPath()));
                                    info.setPath(file.getAbsolutePath());
                                    info.setDate(date);
                                    list.add(file);
                                    return true;
                                }
                            }
                        } else {
                            // Folders and dot-free names reach here. Folders are scanned
                            // recursively; dot-free plain files are dropped.
                            if (file.isDirectory()) {
                                // The same list is passed down, so files found in subfolders join
                                // those of the parent.
                                getVideoFile(list, file);
                            }
                        }
                        return false;
                    }
                });
            } catch (Exception e) {
                // On any exception a toast is shown and the files collected before the failure are
                // still returned.
                ToastUtils.show("读取文件失败，请检查手机设置");
            }
            return list;
        }


    }

}
