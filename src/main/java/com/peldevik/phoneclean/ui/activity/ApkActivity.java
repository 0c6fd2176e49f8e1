/*
 * Finds .apk files across external storage, lists them with selection marks and deletes the chosen
 * ones. The adapter is built in initParam over apkfiles; initData then shows a progress dialog and
 * scans on a background HandlerThread, whose result the main-thread handler adds to apkfiles.
 * Selection lives in two places that must stay in step: ApkDetailAdapter.isSelected maps row
 * positions to checked state, and selectFile holds the chosen File objects that drive the clean
 * button's count. Cleaning deletes on an RxJava io thread and then prunes vanished files from the
 * adapter on the main thread.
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
import com.peldevik.phoneclean.adapter.ApkDetailAdapter;
import com.peldevik.phoneclean.databinding.ActivityApkBinding;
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

public class ApkActivity extends BaseActivity<ActivityApkBinding, BaseViewModel> {
    /**
     * Filled once by the scan handler; the item click listener also uses it to map a row position
     * to its File.
     */
    private List<File> apkfiles = new ArrayList<>();
    private ApkDetailAdapter adapter;
    /**
     * True after the select-all control has checked every row, so the next press clears them all
     * instead.
     */
    private boolean isAllSelect;
    /**
     * Files the user has chosen; its size is what the clean button shows, and clean() deletes each
     * entry.
     */
    private List<File> selectFile = new ArrayList<>();
    /**
     * Holds the clean subscription so onDestroy can cancel it.
     */
    private Disposable disposable;
    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowBannerAd() {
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
        return R.layout.activity_apk;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
    @Override
    public void initParam() {
        super.initParam();
        // Created here, before initData attaches it to the RecyclerView and initClick registers
        // its item listener, so both can rely on it existing.
        adapter = new ApkDetailAdapter(R.layout.layout_item_file_detail, apkfiles);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_video, null);
        ((TextView)emptyView.findViewById(R.id.tv_empty_tips)).setText("暂未发现安装包~");
        adapter.setEmptyView(emptyView);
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
        LoadProgressDialog.getInstance().showDialog(this);
        // The scan of all external storage runs on its own HandlerThread so the main thread is not
        // blocked; the dialog stays up until message 0 arrives. The thread quits when the scan ends.
        final HandlerThread thread = new HandlerThread("apk");
        thread.start();
        // The Runnable posted through this handler runs on the scan thread, not the main thread.
        Handler scanHandler = new Handler(thread.getLooper());
        scanHandler.post(new Runnable() {
            @Override
            public void run() {
                FileFilter fileter = new ApkFileter();
                // Recursive walk from the storage root; the filter keeps names ending in .apk,
                // which can include directories with such names.
                List<File> files = FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(), fileter, true);
                List<File> found = new ArrayList<>();
                for (File f : files) {
                    // A directory named "backup.apk" passes the filter but is dropped here,
                    // leaving only files.
                    if (FileUtils.isDir(f)) {
                        continue;
                    } else {
                        found.add(f);
                    }
                }
                // Message 0 carries the files to the main thread, which fills the adapter's list,
                // hides the dialog and refreshes the view, since the list and views may only be
                // touched there.
                handler.obtainMessage(0, found).sendToTarget();
                thread.quit();
            }
        });
        initClick();
    }
    /**
     * Case-sensitive suffix check: "app.apk" passes and "APP.APK" does not.
     */
    public class ApkFileter implements FileFilter {

        @Override
        public boolean accept(File pathname) {
            if (pathname.getName().endsWith(".apk")) {
                return true;
            }
            return false;
        }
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
                List<File> fileBeans = adapter.getData();
                // An empty list ignores the press, so the flag and labels stay as they are.
                if (fileBeans.size() > 0) {
                    // Example with three rows and nothing checked: selectFile gets all three,
                    // positions 0 to 2 become true, the button reads 立即清理(3个), the icon shows
                    // selected and the flag flips to true; the next press clears them all.
                    if (isAllSelect) {
                        selectFile.clear();
                    } else {
                        selectFile.clear();
                        selectFile.addAll(fileBeans);
                    }
                    for (int i = 0; i < fileBeans.size(); i++) {
                        if (isAllSelect) {
                            ApkDetailAdapter.isSelected.put(i, false);
                        } else {
                            ApkDetailAdapter.isSelected.put(i, true);
                        }
                    }
                    binding.tvClean.setSelected(selectFile.size() != 0);
                    binding.tvClean.setText("立即清理(" + selectFile.size() + "个)");
                    // Set from the flag before it is flipped below, so the icon reflects the new
                    // state.
                    binding.ivAllSelect.setSelected(!isAllSelect);
                    adapter.notifyDataSetChanged();
                    isAllSelect =! isAllSelect;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles one row: the map entry and selectFile are updated together, and only
                // that row is redrawn.
                boolean checked = ApkDetailAdapter.isSelected.get(position);
                if (!checked) {
                    ApkDetailAdapter.isSelected.put(position, true);
                    adapter.notifyItemChanged(position);
                    selectFile.add(apkfiles.get(position));
                } else {
                    ApkDetailAdapter.isSelected.put(position, false);
                    adapter.notifyItemChanged(position);
                    // File equality compares paths, so this removes the entry whether it was added
                    // here or by select-all.
                    selectFile.remove(apkfiles.get(position));
                }
                // The button looks enabled only while something is selected, and its label shows
                // the count.
                binding.tvClean.setSelected(selectFile.size() != 0);
                binding.tvClean.setText("立即清理(" + selectFile.size() + "个)");
            }
        });

        binding.tvClean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                LoadProgressDialog.getInstance().showDialog(ApkActivity.this);
                // clean() runs on an io thread, and its result is observed on the main thread so
                // views and adapter data can be changed there.
                disposable = Single.create(new SingleOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                        emitter.onSuccess(clean());
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        })
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                LoadProgressDialog.getInstance().hideDialog();
                                // True means at least one file was selected and deletion was
                                // attempted.
                                if (aBoolean) {
                                    // A file that could not be deleted stays in the list.
                                    List<File> fileBeans = adapter.getData();
                                    // exists() checked after deletion decides which rows go, so
                                    // the list mirrors what is actually on disk.
                                    for (File bean : selectFile) {
                                        if (!bean.exists()) {
                                            fileBeans.remove(bean);
                                        }
                                    }
                                    // After pruning, every selection marker is reset: the flag,
                                    // icon, button state and label. selectFile is emptied last
                                    // because the loop above iterates over it.
                                    adapter.init(fileBeans);
                                    adapter.notifyDataSetChanged();
                                    isAllSelect = false;
                                    binding.ivAllSelect.setSelected(false);
                                    binding.tvClean.setSelected(false);
                                    binding.tvClean.setText("立即清理(0个)");
                                    selectFile.clear();
                                } else {
                                    // False only when selectFile was empty, so the user is asked
                                    // to select files first.
                                    ToastUtils.show("请先选中文件");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On error the dialog is closed, but the selections and the list
                                // are left unchanged.
                                LoadProgressDialog.getInstance().hideDialog();
                            }
                        });
            }
        });
    }

    /**
     * Deletes each selected file from disk; the main thread then takes the deleted ones out of
     * the adapter's data. Returns false with no changes when nothing is selected.
     */
    private boolean clean() {
        // Runs on an io thread while the main thread waits behind the dialog; selectFile is read
        // here and cleared only later on the main thread.
        if (selectFile.size() > 0) {
            for (File bean : selectFile) {
                // The result of the delete call is not checked here; the caller uses exists()
                // instead.
                FileUtils.delete(bean);
            }
            return true;
        } else {
            return false;
        }
    }
    /**
     * Created during field initialization on the main thread, so it handles messages on the main
     * looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 is handled; it carries the List<File> from the scan.
            if (msg.what == 0) {
                // The files are added to apkfiles, which is then handed to the adapter before the
                // dialog is hidden and the list is redrawn.
                apkfiles.addAll((List<File>) msg.obj);
                adapter.init(apkfiles);
                LoadProgressDialog.getInstance().hideDialog();
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending clean so its callback does not touch this activity's views after
        // destruction.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
