/*
 * Shows the images and videos found under the QQ received-files folder on external storage, in two
 * tabs, and lets the user select items and delete them. When the screen loads, two
 * QQScannerAnsyTask instances walk the same folder tree on a background thread, one collecting
 * .png/.jpg files and one collecting video files. Each fills its own list and adapter when it
 * finishes. The photo tab keeps its selection in the static PicPhotoAdapter.isSelected map (keyed
 * by position) plus photoSelectedFile, and the video tab keeps it in each VideoInfo's show flag
 * plus videoSelectedFile. The isAllSelect toggle and the clean button label are shared by both
 * tabs, so every tab switch or clean resets them.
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
import com.peldevik.phoneclean.databinding.ActivityQQFileBinding;
import com.peldevik.phoneclean.model.bean.VideoInfo;
import com.peldevik.phoneclean.util.Rxutil;
import com.peldevik.phoneclean.viewModel.QQFileViewModel;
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

public class QQFileActivity extends BaseActivity<ActivityQQFileBinding, QQFileViewModel> {
    /**
     * Backing list of the photo adapter; onPostExecute replaces this reference with the scan
     * result, so later removals act on that list.
     */
    private List<File> photofiles = new ArrayList<>();
    private List<File> photoSelectedFile = new ArrayList<>();
    /**
     * The video adapter is built over this same list instance, which onPostExecute clears and
     * refills rather than replaces.
     */
    private List<VideoInfo> videoFiles = new ArrayList<>();
    private List<VideoInfo> videoSelectedFile = new ArrayList<>();
    private PicPhotoAdapter picPhotoAdapter;
    private RecycFileVideoAdapter videoAdapter;
    /**
     * Whether the last "select all" press selected everything. It is shared by both tabs and is
     * reset to false by resetData and after a clean.
     */
    private boolean isAllSelect;

    /**
     * Builds both adapters over the field lists before initData attaches them to the
     * RecyclerViews. Each adapter gets its own inflated empty view, with a message for no images
     * or no videos.
     */
    @Override
    public void initParam() {
        super.initParam();
        picPhotoAdapter = new PicPhotoAdapter(this, R.layout.layout_item_image, photofiles);
        videoAdapter = new RecycFileVideoAdapter(R.layout.layout_item_recyc_filevideo, videoFiles);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_video, null);
        TextView tv_empty_view = view.findViewById(R.id.tv_empty_tips);
        tv_empty_view.setText("暂未发现图片~");
        picPhotoAdapter.setEmptyView(view);

        View emptyVideoView = LayoutInflater.from(this).inflate(R.layout.layout_empty_video, null);
        TextView emptyVideoTips = emptyVideoView.findViewById(R.id.tv_empty_tips);
        emptyVideoTips.setText("暂未发现视频~");
        videoAdapter.setEmptyView(emptyVideoView);
    }

    @Override
    public void initData() {
        super.initData();
        // White status bar with dark icons; fitsSystemWindows keeps content below the bar.
        ImmersionBar.with(this).reset().statusBarColor("#FFFFFFFF").statusBarDarkFont(true).fitsSystemWindows(true).init();
        // Photos are shown in a four-column grid and videos in a vertical list.
        binding.recycPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recycPhoto.setAdapter(picPhotoAdapter);

        binding.recycVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycVideo.setAdapter(videoAdapter);
        // Turning off change animations lets notifyItemChanged on a selection toggle redraw the
        // cell in place instead of cross-fading it.
        RecyclerView.ItemAnimator photoItemAnimator = binding.recycPhoto.getItemAnimator();
        if (photoItemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) photoItemAnimator).setSupportsChangeAnimations(false);
        }
        RecyclerView.ItemAnimator videoItemAnimator = binding.recycVideo.getItemAnimator();
        if (videoItemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) videoItemAnimator).setSupportsChangeAnimations(false);
        }
        // Type 0 with isPhoto true scans for images and type 1 with isPhoto false scans for
        // videos; the two flags must agree, since onPostExecute routes by isPhoto and the filter
        // by type.
        createAnsyTask(new File(Environment.getExternalStorageDirectory() + "/tencent/QQfile_recv/"), 0, true).execute();
        createAnsyTask(new File(Environment.getExternalStorageDirectory() + "/tencent/QQfile_recv/"), 1, false).execute();
        // Listeners are attached after the adapters are set, and they read the adapters' current
        // data at click time.
        initClick();
    }

    /**
     * Wires the two tab buttons, item selection for each adapter, the select-all toggle and the
     * clean button. Every handler keeps the label "立即清理(N个)" equal to the size of the active tab's
     * selected list.
     */
    private void initClick() {
        binding.rllPaishe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every selection before switching tabs keeps the shared isAllSelect flag
                // and label from carrying over to the other tab.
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
                // Toggles the flag for this position and adds or removes the File at the same
                // position. For example, tapping position 2 twice adds photofiles[2], then removes
                // it, and the label goes from 1 to 0.
                if (!PicPhotoAdapter.isSelected.get(position)) {
                    PicPhotoAdapter.isSelected.put(position, true);
                    adapter.notifyItemChanged(position);
                    photoSelectedFile.add(photofiles.get(position));
                } else {
                    PicPhotoAdapter.isSelected.put(position, false);
                    adapter.notifyItemChanged(position);
                    photoSelectedFile.remove(photofiles.get(position));
                }
                // The clean button looks active only while at least one photo is selected.
                binding.tvClean.setSelected(photoSelectedFile.size() != 0);
                binding.tvClean.setText("立即清理("+photoSelectedFile.size()+"个)");
            }
        });
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The show flag is read before it is flipped below, so an unselected item is added
                // and a selected one removed. Tapping item 3 once gives a count of 1 and sets its
                // flag to true.
                if (!videoFiles.get(position).isShow()){
                    videoSelectedFile.add(videoFiles.get(position));
                }else{
                    videoSelectedFile.remove(videoFiles.get(position));
                }
                binding.tvClean.setSelected(videoSelectedFile.size() != 0);
                binding.tvClean.setText("立即清理("+videoSelectedFile.size()+"个)");
                List<VideoInfo> data = adapter.getData();
                data.get(position).setShow(!data.get(position).isShow());
                adapter.notifyItemChanged(position);
            }
        });

        binding.llAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The active tab is taken from the view model's isPhoto, which the tab buttons
                // set.
                if (viewModel.isPhoto.get()) {
                    // With an empty list the press does nothing, so isAllSelect and the icon stay
                    // unchanged.
                    if (picPhotoAdapter.getData().size() > 0) {
                        List<File> data = picPhotoAdapter.getData();
                        // The selected list is cleared in both branches, so selecting all never
                        // leaves duplicates. With 5 photos and 2 already selected, a press when
                        // isAllSelect is false gives a count of 5; the next press gives 0.
                        if (isAllSelect) {
                            photoSelectedFile.clear();
                        }else{
                            photoSelectedFile.clear();
                            photoSelectedFile.addAll(data);
                        }
                        for (int i = 0; i < data.size(); i++) {
                            if (isAllSelect) {
                                PicPhotoAdapter.isSelected.put(i, false);
                            }else{
                                PicPhotoAdapter.isSelected.put(i, true);
                            }
                        }
                        binding.tvClean.setSelected(photoSelectedFile.size() != 0);
                        binding.tvClean.setText("立即清理("+photoSelectedFile.size()+"个)");
                        // The icon takes the new state before the flag is flipped on the next
                        // lines.
                        binding.ivAllSelect.setSelected(!isAllSelect);
                        picPhotoAdapter.notifyDataSetChanged();
                        isAllSelect = !isAllSelect;
                    }
                } else {
                    // Same toggle for videos, but the per-item state is the VideoInfo show flag
                    // instead of the static map.
                    if (videoAdapter.getData().size() > 0) {
                        if (isAllSelect) {
                            for (VideoInfo videoInfo : videoAdapter.getData()) {
                                videoInfo.setShow(false);
                            }
                            videoSelectedFile.clear();
                        } else {
                            List<VideoInfo> data = videoAdapter.getData();
                            for (VideoInfo videoInfo : data) {
                                videoInfo.setShow(true);
                            }
                            videoSelectedFile.clear();
                            videoSelectedFile.addAll(data);
                        }
                        binding.tvClean.setSelected(videoSelectedFile.size() != 0);
                        binding.tvClean.setText("立即清理("+videoSelectedFile.size()+"个)");
                        binding.ivAllSelect.setSelected(!isAllSelect);
                        videoAdapter.notifyDataSetChanged();
                        isAllSelect = !isAllSelect;
                    }
                }
            }
        });

        binding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes every selected file of the active tab and removes only the ones
                // FileUtils.delete reports as deleted.
                if (viewModel.isPhoto.get()) {
                    if (photoSelectedFile.size() > 0) {
                        for (File file:photoSelectedFile){
                            // A file that could not be deleted stays in the list.
                            if (FileUtils.delete(file)) {
                                photofiles.remove(file);
                            }
                        }
                        // After the removals, the shrunk list is passed to init again, as after a
                        // scan, so the adapter's state matches the remaining photos.
                        picPhotoAdapter.init(photofiles);
                        picPhotoAdapter.notifyDataSetChanged();
                    }else{
                        // With nothing selected, a toast asks the user to select files first. The
                        // reset below still runs.
                        ToastUtils.show("请先选中文件");
                    }
                } else {
                    if (videoSelectedFile.size() > 0) {
                        for (VideoInfo videoInfo:videoSelectedFile){
                            // A video that could not be deleted stays in the list, unselected.
                            videoInfo.setShow(false);
                            if (FileUtils.delete(videoInfo.getPath())) {
                                videoFiles.remove(videoInfo);
                            }
                        }
                        videoAdapter.notifyDataSetChanged();
                    }else{
                        ToastUtils.show("请先选中文件");
                    }
                }
                // Whatever the outcome, the selection state of both tabs is cleared and the label
                // returns to zero.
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
     * Clears the selection lists, the label, the select-all toggle and the icon. Then it unmarks
     * every video through its show flag and every photo position in the static map, and redraws
     * both lists.
     */
    private void resetData() {
        videoSelectedFile.clear();
        photoSelectedFile.clear();
        binding.tvClean.setSelected(false);
        binding.tvClean.setText("立即清理(0个)");
        isAllSelect = false;
        binding.ivAllSelect.setSelected(false);
        for (VideoInfo videoInfo : videoAdapter.getData()) {
            videoInfo.setShow(false);
        }
        videoAdapter.notifyDataSetChanged();

        List<File> data = picPhotoAdapter.getData();
        // Only positions 0 to size-1 of the current photo data are reset to false.
        for (int i = 0; i < data.size(); i++) {
            PicPhotoAdapter.isSelected.put(i, false);
        }
        picPhotoAdapter.notifyDataSetChanged();

    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated by BaseActivity for this screen.
        return R.layout.activity_q_q_file;
    }

    @Override
    public boolean isShowNativeAd() {
        // This screen opts out of native, vertical and rewarded ads, so the two reward callbacks
        // below have nothing to do.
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
    public int initVariableId() {
        // Binding variable id under which BaseActivity binds the QQFileViewModel into the layout.
        return BR.qqFileViewModel;
    }

    public QQScannerAnsyTask createAnsyTask(File file, int type, boolean isPhoto) {
        return new QQScannerAnsyTask(file, type, isPhoto);
    }

    @Override
    public boolean isShowBannerAd() {
        // The banner is shown only when the stored flag is true; it defaults to false when the
        // flag is absent.
        return (boolean) SharedPreferencesUtil.getParam(Contants.isShowBanner, false);
    }

    /**
     * Scans a folder tree off the main thread and returns matching files. type picks the suffix
     * set used by the filter, and isPhoto picks which list and adapter onPostExecute fills.
     */
    public class QQScannerAnsyTask extends AsyncTask<Void, Integer, List<File>> {
        private int type;
        private boolean isPhoto;
        private File file;
        /**
         * Accumulator shared by every level of the recursive walk, so nested matches end up in one
         * flat list.
         */
        private List<File> videoInfos = new ArrayList<>();

        public QQScannerAnsyTask(File file, int type, boolean isPhoto) {
            this.file = file;
            this.type = type;
            this.isPhoto = isPhoto;
        }

        @Override
        protected List<File> doInBackground(Void... voids) {
            // createOrExistsDir creates the folder when it is missing, so a missing QQ folder
            // gives an empty list rather than a failed scan. If the folder cannot be created, the
            // empty list is returned.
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
                // The photo field now points to the scan result list, which the click and clean
                // handlers then index and modify.
                photofiles = list;
                picPhotoAdapter.init(photofiles);
                picPhotoAdapter.setNewData(photofiles);
            } else {
                // Clearing and refilling the existing list keeps it the same instance the video
                // adapter was built with.
                videoFiles.clear();
                for (File file : list) {
                    VideoInfo videoInfo = new VideoInfo();
                    String fileName;
                    long usableSpace = file.getUsableSpace();
                    fileName = file.getName();
                    videoInfo.setName(fileName);
                    // Each File is turned into a VideoInfo with display name, formatted size, time
                    // text and absolute path; the path is what the clean handler deletes.
                    String fileSize = Rxutil.showFileSize(file.length());
                    videoInfo.setSize(fileSize);
                    String fileTime = Rxutil.getFileTime(file.getPath());
                    videoInfo.setTime(fileTime);
                    videoInfo.setPath(file.getAbsolutePath());
                    videoFiles.add(videoInfo);
                }
                videoAdapter.setNewData(videoFiles);
            }
        }

        /**
         * Walks a folder through listFiles with a filter used only for its side effects: matches
         * are appended to list and subfolders are walked recursively. The array listFiles returns
         * is discarded. Given QQfile_recv/a.jpg and QQfile_recv/sub/b.PNG with type 0, list ends
         * with both files, because the suffix test ignores case.
         */
        private List<File> getVideoFile(List<File> list, File file) {
            try {
                // 遍历文件夹里面所有的文件
                file.listFiles(new FileFilter() {
                    public boolean accept(final File file) {
                        final String name = file.getName();
                        // The suffix runs from the last dot, so "a.b.jpg" gives ".jpg". A folder
                        // counts as having no suffix, so every folder is recursed.
                        final int i = file.isDirectory() ? -1 : name.lastIndexOf('.');
                        if (i != -1) {
                            // The suffix keeps its dot, so "clip.MP4" gives ".MP4", while
                            // "photo.jpeg" gives ".jpeg", which matches neither type.
                            final String s = name.substring(i);
                            if (type == 0) {
                                // Only .png and .jpg count as images for type 0.
                                if (s.equalsIgnoreCase(".png") || s.equalsIgnoreCase(".jpg")) {
                                    VideoInfo videoInfo = new VideoInfo();
                                    String fileName;
                                    long usableSpace = file.getUsableSpace();
                                    fileName = file.getName();
                                    videoInfo.setName(fileName);
                                    String fileSize = Rxutil.showFileSize(file.length());
                                    videoInfo.setSize(fileSize);
                                    String fileTime = Rxutil.getFileTime(file.getPath());
                                    videoInfo.setTime(fileTime);
                                    videoInfo.setPath(file.getAbsolutePath());

                                    // The File itself is collected; the result list holds files,
                                    // not VideoInfo objects.
                                    list.add(file);
                                    return true;
                                }
                            } else if (type == 1) {
                                // Video matching compares the suffix against a fixed set of
                                // extensions, in any letter case.
                                if (s.equalsIgnoreCase(".mp4")
                                        || s.equalsIgnoreCase(".3gp")
                                        || s.equalsIgnoreCase(".wmv")
                                        || s.equalsIgnoreCase(".ts")
                                        || s.equalsIgnoreCase(".rmvb")
                                        || s.equalsIgnoreCase(".mov")
                                        || s.equalsIgnoreCase(".m4v")
                                        || s.equalsIgnoreCase(".avi")
                                        || s.equalsIgnoreCase(".m3u8")
                                        || s.equalsIgnoreCase(".3gpp")
                                        || s.equalsIgnoreCase(".3gpp2")
                                        || s.equalsIgnoreCase(".mkv")
                                        || s.equalsIgnoreCase(".flv")
                                        || s.equalsIgnoreCase(".divx")
                                        || s.equalsIgnoreCase(".f4v")
                                        || s.equalsIgnoreCase(".rm")
                                        || s.equalsIgnoreCase(".asf")
                                        || s.equalsIgnoreCase(".ram")
                                        || s.equalsIgnoreCase(".mpg")
                                        || s.equalsIgnoreCase(".v8")
                                        || s.equalsIgnoreCase(".swf")
                                        || s.equalsIgnoreCase(".m2v")
                                        || s.equalsIgnoreCase(".asx")
                                        || s.equalsIgnoreCase(".ra")
                                        || s.equalsIgnoreCase(".ndivx")
                                        || s.equalsIgnoreCase(".xvid")) {
                                    VideoInfo videoInfo = new VideoInfo();
                                    String fileName;
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    // The modification time is formatted as year-month-day.
                                    String date = simpleDateFormat.format(new Date(file.lastModified()));
                                    long usableSpace = file.getUsableSpace();
                                    fileName = file.getName();
                                    videoInfo.setName(fileName);
                                    String fileSize = Rxutil.showFileSize(file.length());
                                    videoInfo.setSize(fileSize);
                                    String fileTime = Rxutil.getFileTime(file.getPath());
                                    videoInfo.setTime(fileTime);
                                    videoInfo.setPath(file.getAbsolutePath());
                                    videoInfo.setDate(date);
                                    list.add(file);
                                    return true;
                                }
                            }
                        } else if (file.isDirectory()) {
                            // 如果是文件夹,递归
                            getVideoFile(list, file);
                        }
                        // Files with no dot or a suffix outside the type's set are skipped; the
                        // boolean only affects listFiles' discarded result.
                        return false;
                    }
                });
            } catch (Exception e) {
                // Any exception during the walk shows a toast asking the user to check phone
                // settings, and the files collected so far are still returned.
                ToastUtils.show("读取文件失败，请检查手机设置");
            }
            return list;
        }

    }
}
