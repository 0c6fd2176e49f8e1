/*
 * Finds document files on external storage and lets the user select some of them and delete them.
 * A HandlerThread walks the storage directory recursively, keeps files whose names end in .txt,
 * .doc, .ppt, .xls, .pdf or .html, and posts the list to the main thread as message 0 for the
 * adapter. Selection is kept twice, in the selectFile list and in the adapter's static isSelected
 * map keyed by list position. The clean button runs the deletion on an RxJava io thread and then
 * drops from the list each selected file that no longer exists.
 */
package com.peldevik.phoneclean.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.adapter.FileDetailAdapter;
import com.peldevik.phoneclean.databinding.ActivityFileBinding;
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
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class FileActivity extends BaseActivity<ActivityFileBinding, BaseViewModel> {
    /**
     * Backing list given to the adapter at construction; the scan result is appended to it on the
     * main thread.
     */
    private List<File> files = new ArrayList<>();
    private FileDetailAdapter adapter;
    /**
     * Files the user has picked, kept in step with the true entries of
     * FileDetailAdapter.isSelected.
     */
    private List<File> selectFile = new ArrayList<>();

    /**
     * State of the select-all toggle; false at start and reset to false after a successful clean.
     */
    private boolean isAllSelect;

    @Override
    public void initParam() {
        super.initParam();
        adapter = new FileDetailAdapter(R.layout.layout_item_file_detail, files);
        // Shown by the adapter in place of rows while it has no items, including during the scan.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_video, null);
        TextView tips = view.findViewById(R.id.tv_empty_tips);
        tips.setText("暂未发现文件~");
        adapter.setEmptyView(view);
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
        LoadProgressDialog.getInstance().showDialog(this);
        // The recursive walk of external storage runs on its own HandlerThread so the main thread
        // stays responsive. The thread must be started before getLooper is read, and it quits when
        // the walk ends.
        final HandlerThread mFileCleanThread = new HandlerThread("file");
        mFileCleanThread.start();

        Handler mFileCleanHandler = new Handler(mFileCleanThread.getLooper());
        mFileCleanHandler.post(new Runnable() {
            @Override
            public void run() {
                TextFileter fileFilter = new TextFileter();
                //父目录＋白名单
                List<File> all = FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(), fileFilter, true);
                List<File> found = new ArrayList<>();
                // The filter checks only names, so a directory such as one named "notes.pdf" also
                // comes back; this loop keeps plain files only.
                for (File file : all) {
                    if (!FileUtils.isDir(file)) {
                        found.add(file);
                    }
                }
                // The adapter's list and views may only be touched on the main thread, so the
                // result goes back as message 0, which fills the list, hides the dialog and
                // refreshes it.
                handler.obtainMessage(0, found).sendToTarget();
                mFileCleanThread.quit();
            }
        });
        initClick();
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it takes the
     * main looper and handleMessage runs on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // The cast matches the List<File> the scan thread posts as msg.obj.
                files.addAll((List<File>) msg.obj);
                adapter.init(files);
                LoadProgressDialog.getInstance().hideDialog();
                adapter.notifyDataSetChanged();
            }
        }
    };

    private void initClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.llAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between all selected and none. With three rows and isAllSelect false,
                // selectFile gets all three, positions 0 to 2 map to true, the button counts 3,
                // and the flag becomes true; the next tap clears them all.
                List<File> datas = adapter.getData();
                if (datas.size() > 0) {
                    if (isAllSelect) {
                        selectFile.clear();
                    } else {
                        selectFile.clear();
                        selectFile.addAll(datas);
                    }
                    for (int i = 0; i < datas.size(); i++) {
                        if (isAllSelect) {
                            FileDetailAdapter.isSelected.put(i, false);
                        } else {
                            FileDetailAdapter.isSelected.put(i, true);
                        }
                    }
                    binding.tvClean.setSelected(selectFile.size() != 0);
                    binding.tvClean.setText("立即清理(" + selectFile.size() + "个)");
                    // Uses the old flag value, so the icon shows the new state; the flag flips
                    // only after this.
                    binding.ivAllSelect.setSelected(!isAllSelect);
                    adapter.notifyDataSetChanged();
                    isAllSelect = !isAllSelect;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position's current entry in the static map decides whether this tap adds the
                // file or removes it.
                boolean isSe = FileDetailAdapter.isSelected.get(position).booleanValue();
                if (!isSe) {
                    FileDetailAdapter.isSelected.put(position, true);
                    adapter.notifyItemChanged(position);
                    selectFile.add(files.get(position));
                } else {
                    FileDetailAdapter.isSelected.put(position, false);
                    adapter.notifyItemChanged(position);
                    // File.equals compares pathnames, so this removes the entry for the same path.
                    selectFile.remove(files.get(position));
                }
                binding.tvClean.setSelected(selectFile.size() != 0);
                binding.tvClean.setText("立即清理(" + selectFile.size() + "个)");
            }
        });

        binding.tvClean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                LoadProgressDialog.getInstance().showDialog(FileActivity.this);
                // clean() runs on an io thread and the result is handled on the main thread; the
                // subscription is kept so onDestroy can dispose it.
                disposable = Single.create(new SingleOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(SingleEmitter<Boolean> emitter) {
                                emitter.onSuccess(clean());
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                            }
                        })
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean result) {
                                LoadProgressDialog.getInstance().hideDialog();
                                // False only when nothing was selected; see clean().
                                if (result) {
                                    // A file that could not be deleted stays in the list.
                                    List<File> datas = adapter.getData();
                                    for (File file : selectFile) {
                                        if (!file.exists()) {
                                            datas.remove(file);
                                        }
                                    }
                                    adapter.init(datas);
                                    adapter.notifyDataSetChanged();
                                    // Selection state is cleared in the flag, the icons, the
                                    // button count and selectFile together.
                                    isAllSelect = false;
                                    binding.ivAllSelect.setSelected(false);
                                    binding.tvClean.setSelected(false);
                                    binding.tvClean.setText("立即清理(0个)");
                                    selectFile.clear();
                                } else {
                                    ToastUtils.show("请先选中文件");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // On error the dialog is hidden and the list and selection stay as
                                // they were.
                                LoadProgressDialog.getInstance().hideDialog();
                            }
                        });
            }
        });
    }

    private Disposable disposable;

    /**
     * Called on the io thread. It deletes each selected file from disk; the main thread then
     * removes the deleted ones from the adapter data. With nothing selected it touches nothing
     * and returns false.
     */
    private boolean clean() {
        if (selectFile.size() > 0) {
            for (File file : selectFile) {
                FileUtils.delete(file);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the subscriber from touching views after the activity is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public boolean isShowBannerAd() {
        // The banner follows a saved preference, defaulting to false when it was never stored.
        return (Boolean) SharedPreferencesUtil.getParam(Contants.isShowBanner, false);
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
     * Matches by case-sensitive name suffix only, so "a.pdf" passes but "a.PDF" and "notes.docx"
     * do not.
     */
    class TextFileter implements FileFilter {
        @Override
        public boolean accept(File pathName) {
            return pathName.getName().endsWith(".txt") || pathName.getName().endsWith(".doc") ||
                    pathName.getName().endsWith(".ppt") || pathName.getName().endsWith(".xls") ||
                    pathName.getName().endsWith(".pdf") || pathName.getName().endsWith(".html");
        }
    }
}
