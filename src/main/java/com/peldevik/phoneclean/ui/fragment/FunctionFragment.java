/*
 * Shows how full the data partition is and lists the largest files on external storage. initData
 * fills the space ring and text from FileUtils sizes, shows a spinner and calls getBigFile. Once
 * MainActivity reports permission, getBigFile walks external storage recursively on an IO thread,
 * largest file first, and saves the result as JSON in preferences under bigFile. On the main
 * thread the result is kept in fileList and up to six files are shown through datas. isLoading
 * gates the more button until a scan succeeds, a requestPermissionSuccess bus event reruns the
 * scan, and a pending scan is disposed on destroy.
 */
package com.peldevik.phoneclean.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.adapter.RecycFileBigAdapter;
import com.peldevik.phoneclean.databinding.FragmentFunctionBinding;
import com.peldevik.phoneclean.model.bean.BigFileInfo;
import com.peldevik.phoneclean.ui.activity.FileBigActivity;
import com.peldevik.phoneclean.ui.activity.MainActivity;
import com.peldevik.phoneclean.util.Rxutil;
import com.peldevik.phoneclean.viewModel.FunctionViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.bus.LiveDataBus;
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
import java.util.Comparator;
import java.util.List;

public class FunctionFragment extends BaseFragment<FragmentFunctionBinding, FunctionViewModel> {
    public static FunctionFragment newInstance() {
        return new FunctionFragment();
    }
    /**
     * The current scan subscription, kept so a new scan or onDestroy can cancel it.
     */
    private Disposable disposable;
    private RecycFileBigAdapter adapter;
    /**
     * Full sorted result of the last successful scan; datas holds only the rows shown.
     */
    public List<File> fileList=new ArrayList<File>();
    private List<File> datas=new ArrayList<File>();
    /**
     * Wrapper serialized to JSON for the bigFile preference.
     */
    private BigFileInfo bigFileInfos = new BigFileInfo();
    /**
     * Starts true, so the more button is blocked until the first scan succeeds; only the success
     * callback sets it to false.
     */
    private boolean isLoading=true;
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    binding.tvMore.setEnabled(true);
                    binding.recycBigFile.setVisibility(View.VISIBLE);
                    binding.circularProgress.setVisibility(View.GONE);
                    // get(0) to get(5) require fileList to hold at least six files.
                    datas.add(fileList.get(0));
                    datas.add(fileList.get(1));
                    datas.add(fileList.get(2));
                    datas.add(fileList.get(3));
                    datas.add(fileList.get(4));
                    datas.add(fileList.get(5));
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_function;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public int initVariableId() {
        return BR.functionViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        adapter = new RecycFileBigAdapter(R.layout.layout_item_file_big,datas);
    }

    @Override
    public void initData() {
        super.initData();
        binding.recycBigFile.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.recycBigFile.setAdapter(adapter);
        //获取磁盘剩余空间
        long availableSize = FileUtils.getFsAvailableSize(Environment.getDataDirectory().getAbsolutePath());
        //获取磁盘总大小
        long totalSize = FileUtils.getFsTotalSize(Environment.getDataDirectory().getAbsolutePath());
        // Free share of the data partition, rounded: 32 GB free of 128 GB gives 25, so the ring
        // shows 25 and the label 75%.
        int percent =(int) Math.round(((double) availableSize/totalSize)*100);
        binding.gradientRoundProgress.setProgress(percent);
        binding.tvPercent.setText((100-percent)+"%");
        // The text shows free space followed by total space, both formatted by
        // Rxutil.showFileSize.
        binding.tvSpace.setText("手机空间还剩" + Rxutil.showFileSize(availableSize) + "(" + Rxutil.showFileSize(totalSize) + ")");


        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoading){
                    ToastUtils.show("数据正在加载中,加载完成才能查看更多");
                    return;
                }
                Intent intent = new Intent(getActivity(), FileBigActivity.class);
                FunctionFragment.this.startActivity(intent);
            }
        });
        // INVISIBLE keeps the list's layout space while the spinner is shown in its place.
        binding.recycBigFile.setVisibility(View.INVISIBLE);
        binding.circularProgress.setVisibility(View.VISIBLE);
        // The host must be MainActivity, or the cast fails; getBigFile reads the permission state
        // from it.
        viewModel.mainActivityObservableField.set((MainActivity) getActivity());
        getBigFile();
    }

    private void getBigFile() {
        // Without permission nothing is scanned and the spinner stays; the
        // requestPermissionSuccess observer calls this method again.
        if (viewModel.mainActivityObservableField.get().isGetPermission()) {
            isLoading=true;
            // A scan still under way is dropped; this one replaces it.
            if (disposable !=null&&!disposable.isDisposed()){
                disposable.dispose();
            }
            disposable = Single.create(new SingleOnSubscribe<List<File>>() {
                @Override
                public void subscribe(SingleEmitter<List<File>> emitter) throws Exception {
                    // Recursive listing of external storage, sorted with FileComparator3 so the
                    // largest file comes first; this runs on the IO scheduler.
                    List<File> files = FileUtils.listFilesInDir(Environment.getExternalStorageDirectory(), true, new FileComparator3());
                    bigFileInfos.setFile(files);
                    // The whole sorted list is stored as JSON under bigFile before the UI receives
                    // it.
                    SharedPreferencesUtil.setParam("bigFile", new Gson().toJson(bigFileInfos));
                    emitter.onSuccess(files);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                        }
                    }).subscribe(new Consumer<List<File>>() {
                        @Override
                        public void accept(List<File> fileList) {
                            FunctionFragment.this.fileList = fileList;
                            isLoading=false;
                            binding.recycBigFile.setVisibility(View.VISIBLE);
                            binding.circularProgress.setVisibility(View.GONE);
                            // show at most the six largest files, in place of an earlier scan's
                            datas.clear();
                            for (int i = 0; i < Math.min(6, FunctionFragment.this.fileList.size()); i++) {
                                datas.add(FunctionFragment.this.fileList.get(i));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }, new Consumer<Throwable>() {
                        // The spinner is hidden but no rows are added and isLoading stays true; the
                        // user is told the files could not be read.
                        @Override
                        public void accept(Throwable throwable) {
                            binding.recycBigFile.setVisibility(View.VISIBLE);
                            binding.circularProgress.setVisibility(View.GONE);
                            ToastUtils.show("读取文件失败，请检查手机设置");
                        }
                    });

        }
    }

    /**
     * Orders files by length, largest first: a 5 MB file against a 2 MB file returns -1, so the 5
     * MB file sorts ahead; equal lengths return 0.
     */
    public class FileComparator3 implements Comparator<File> {
        // 实现定制比较
        @Override
        public int compare(File o1, File o2) {
            if (o1.length() < o2.length()) {
                return 1;
            } else if (o1.length() == o2.length()) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // REFRESH only redraws the current rows; datas is not rebuilt.
        LiveDataBus.get().with("REFRESH").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                adapter.notifyDataSetChanged();
            }
        });

        // Each grant reruns the scan while the fragment lives; the observer goes with it.
        LiveDataBus.get().with(LiveBusConfig.requestPermissionSuccess, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getBigFile();
            }
        });
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a scan still running so its callbacks do not touch the destroyed binding.
        if (disposable !=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
    }
}
