/*
 * Scans the installed packages on a worker thread. Each package's APK file is hashed with
 * MD5Utils, the hash is looked up through AntiVirusDao.checkVirus, and a ScanAppInfo is posted to
 * mHandler on the main thread. mHandler appends it to scanAppInfos, updates the percentage and
 * scrolls to the new row. After the last package, a SCAN_FINISH message stops the spinner, opens
 * SuccessActivity and finishes this screen. onStop interrupts the worker and empties the handler
 * queue; onRestart calls scanVirus again, which clears the list and scans from the start.
 */
package com.peldevik.phoneclean.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.adapter.RecycViruskillAdapter;
import com.peldevik.phoneclean.databinding.ActivityVirusKillBinding;
import com.peldevik.phoneclean.model.AntiVirus.AntiVirusDao;
import com.peldevik.phoneclean.model.AntiVirus.ScanAppInfo;
import com.peldevik.phoneclean.util.MD5Utils;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VirusKillActivity extends BaseActivity<ActivityVirusKillBinding, BaseViewModel> {
    /**
     * Message codes sent from the scan thread to mHandler in the what field.
     */
    public static final int SCAN_BEGIN=100;
    public static final int SCANNING=101;
    public static final int SCAN_FINISH=102;

    private RotateAnimation rotate;
    private RecycViruskillAdapter adapter;
    private PackageManager pm;
    private List<ScanAppInfo> scanAppInfos=new ArrayList<ScanAppInfo>();
    /**
     * Number of packages scanned in the current run; each row carries it as arg1.
     */
    private int progress;
    private Thread thread;
    /**
     * Package count of the current run, set on the worker before any SCANNING message is sent, so
     * the handler's percentage never divides by zero.
     */
    private int total;
    private boolean keepScanning;
    private boolean isStop;
    /**
     * Created on the main thread, so handleMessage runs there and may touch the views and the list
     * the adapter shows.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case SCANNING:
                    ScanAppInfo scanAppInfo = (ScanAppInfo) msg.obj;
                    int arg1 = msg.arg1;
                    // The percentage uses integer division: arg1 3 of total 40 gives 300/40 = 7,
                    // and the last package always gives 100.
                    binding.tvProgress.setText(arg1*100/total+"");
                    scanAppInfos.add(scanAppInfo);
                    adapter.notifyDataSetChanged();
                    // Keeps the newest row in view.
                    binding.recycApp.scrollToPosition(scanAppInfos.size()-1);
                    break;
                case SCAN_FINISH:
                    ToastUtils.show("杀毒完成");
                    binding.ivProgress.clearAnimation();
                    // Opens the result screen with fromPhoneAcceleration set to false; finish then
                    // removes the scan screen from the back stack.
                    VirusKillActivity.this.startActivity(new Intent(VirusKillActivity.this, SuccessActivity.class).putExtra("fromPhoneAcceleration",false));
                    finish();
                    break;
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_virus_kill;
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
    public void onStimulateSuccessCall() {
    }
    @Override
    public void onStimulateSuccessDissmissCall() {

    }
    @Override
    public boolean isShowNativeAd() {
        return false;
    }
    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        pm = getPackageManager();
        // The adapter is given scanAppInfos, the same list the handler appends to before calling
        // notifyDataSetChanged.
        adapter = new RecycViruskillAdapter(R.layout.layout_item_recyc_viruskill,scanAppInfos);
    }

    @Override
    public void initData() {
        super.initData();
        binding.recycApp.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.recycApp.setAdapter(adapter);
        rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(1000);//设置动画持续周期
        rotate.setRepeatCount(Animation.INFINITE);//设置重复次数
        // One full turn per second, repeated until SCAN_FINISH clears it.
        binding.ivProgress.setAnimation(rotate);

        scanVirus();

    }

    /**
     * Resets the counters and the list, then starts the worker; called from initData and
     * onRestart.
     */
    private void scanVirus() {
        keepScanning = true;
        isStop = false;
        progress = 0;
        if (scanAppInfos != null)
            scanAppInfos.clear();
        thread = new Thread() {
            @Override
            public void run() {
                super.run();

                //发送开始扫描的消息
                Message msgBegin = Message.obtain();
                msgBegin.what = SCAN_BEGIN;
                mHandler.sendMessage(msgBegin);
                // Flags 0 asks only for the basic PackageInfo fields; applicationInfo supplies the
                // APK path, label and icon used below.
                List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
                total = installedPackages.size();
                for (PackageInfo packageInfo : installedPackages) {
                    // Checked before each package; when keepScanning is false the loop ends without
                    // sending SCAN_FINISH and isStop becomes true.
                    if (!keepScanning) {
                        isStop = true;
                        return;
                    }
                    // sourceDir is the path of the package's base APK, the file that gets hashed.
                    String sourceDir = packageInfo.applicationInfo.sourceDir;
                    //1.读取手机安装应用程序列表,
                    String fileMd5 = MD5Utils.getFileMd5(sourceDir);
                    //2.拿着md5与病毒数据库中的特征签名md5进行比对
                    String desc = AntiVirusDao.checkVirus(fileMd5);
                    //3.发送正在扫描的消息
                    Message msgScanning = Message.obtain();
                    msgScanning.what = SCANNING;
                    ScanAppInfo scanAppInfo = new ScanAppInfo();
                    // A null description means the hash matched no database entry.
                    if (desc == null){
                        scanAppInfo.description = "扫描安全";
                        scanAppInfo.isVirus = false;
                    } else{
                        scanAppInfo.description = desc;
                        scanAppInfo.isVirus = true;
                    }

                    progress++;
                    scanAppInfo.packagename = packageInfo.packageName;
                    scanAppInfo.appName = packageInfo.applicationInfo.loadLabel(pm).toString();
                    scanAppInfo.appicon = packageInfo.applicationInfo.loadIcon(pm);
                    msgScanning.obj = scanAppInfo;
                    // arg1 carries the 1-based count, so the handler computes the percentage
                    // without reading progress across threads.
                    msgScanning.arg1 = progress;
                    mHandler.sendMessage(msgScanning);
                    try {
                        // Paces the list at one row per 300 ms, so 40 packages take at least 12
                        // seconds.
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        // onStop interrupts the worker: the scan ends without SCAN_FINISH.
                        isStop = true;
                        return;
                    }
                }

                //4.发送扫描完成的消息
                Message msgFinish = Message.obtain();
                msgFinish.what = SCAN_FINISH;
                mHandler.sendMessage(msgFinish);

            }
        };
        thread.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the scan and removes messages queued so far, so no row or SCAN_FINISH reaches a
        // stopped screen; onRestart scans again.
        if (thread!=null){
            thread.interrupt();
            // scanVirus assigns a new thread when the screen restarts.
            thread = null;
        }
        if (mHandler!=null)
            mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        scanVirus();
    }
}
