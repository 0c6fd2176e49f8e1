/*
 * Lists installed apps that are neither system apps nor in the stopped state in a five-column
 * grid, shows their count, and offers a one-tap action that kills background processes and closes
 * the screen. Setup is split across two hooks: initParam builds the adapter around the shared list
 * and its empty view, and initData attaches the adapter, wires the buttons and fills the list. The
 * save-power button goes through PlayAdUtils, whose listener opens VipActivity or shows a rewarded
 * ad in playAd, and performs the kill in doNext. When a rewarded ad is dismissed, the stored use
 * count is raised for anyone who is not a logged-in VIP.
 */
package com.peldevik.phoneclean.ui.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.adapter.RecycBatteryAdapter;
import com.peldevik.phoneclean.databinding.ActivityBatteryBinding;
import com.peldevik.phoneclean.model.bean.AppInfo;
import com.peldevik.phoneclean.util.PlayAdUtils;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BatteryActivity extends BaseActivity<ActivityBatteryBinding, BaseViewModel> {

    private RecycBatteryAdapter adapter;

    /**
     * Backing list handed to the adapter in initParam; loadInstalledApps appends to it later and
     * then notifies the adapter.
     */
    private List<AppInfo> list = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_battery;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The adapter is built before the list is filled; initData attaches this adapter to the
        // RecyclerView, so it relies on initParam having run first.
        adapter = new RecycBatteryAdapter(R.layout.layout_item_recyc_battery, list);
        //空布局
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_video, null);
        TextView tvTips = view.findViewById(R.id.tv_empty_tips);
        tvTips.setText("暂未发现应用~");
        // Shown while the list is empty, for example when every installed package is filtered out.
        adapter.setEmptyView(view);
    }

    @Override
    public void initData() {
        super.initData();
        // Five columns: 12 apps fill two full rows and leave 2 in a third.
        binding.recycBattery.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recycBattery.setAdapter(adapter);

        //一键-省电
        binding.tvSavePower.setOnClickListener(view -> {
            PlayAdUtils.playAd(this, new PlayAdUtils.PlayAdListener() {
                @Override
                public void playAd(boolean isPlayAd) {
                    // True sends the user to VipActivity instead of showing an ad; false shows the
                    // rewarded ad.
                    if (isPlayAd) {
                        startActivity(VipActivity.class);
                    } else {
                        showStimulateAd();
                    }
                }

                @Override
                public void doNext() {
                    // With no apps listed the action does nothing at all: no toast, no kill, and
                    // the screen stays open.
                    if (adapter.getData().size() <= 0) {
                        return;
                    }
                    ToastUtils.show("省电成功");
                    //关闭所有后台APP
                    ProcessUtils.killAllBackgroundProcesses();
                    finish();
                }
            });

        });

        //返回
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        // Runs last, after the adapter is attached, so its notifyDataSetChanged reaches the
        // RecyclerView.
        loadInstalledApps();
    }

    //列出已安装的非系统应用
    private void loadInstalledApps() {
        PackageManager packageManager = getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo packageInfo = packageInfos.get(i);
            // Only the part before any ':' is kept, and it feeds the debug log below alone; the
            // AppInfo gets just a name and an icon.
            String[] splitPackageName = packageInfo.packageName.split(":");
            String packageName = splitPackageName[0];
            //过滤掉系统应用和已停止的应用
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ||
                    (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0 ||
                    (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                // Any one of the three flags excludes the package: preinstalled system apps,
                // updated system apps, and apps in the stopped state.
                continue;
            }
            LogUtils.d(packageName);
            AppInfo info = new AppInfo();
            info.setName(packageInfo.applicationInfo.loadLabel(packageManager).toString());
            info.setIcon(packageInfo.applicationInfo.loadIcon(packageManager));
            list.add(info);
        }

        // The count uses the list size after the loop, so 7 kept packages puts 7 in the message.
        binding.tvAppNum.setText("共有" + list.size() + "应用正在快速消耗电量");
        adapter.notifyDataSetChanged();
    }

    private void getAppInfos() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = am.getRunningAppProcesses();
        PackageManager packageManager = getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcessInfos) {// 获得正在运行的进程
            String[] pkgNameList = runningAppProcessInfo.pkgList;// 获得运行在该进程里的所有应用程序包
            for (String pkgName : pkgNameList) {//进程中的包名s
                for (PackageInfo packageInfo : packageInfos) {//所有安装的应用的包名
                    if (TextUtils.equals(packageInfo.packageName, pkgName)) {
                        continue;
                    }
                    AppInfo info = new AppInfo();
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    info.setName(applicationLabel.toString());
                    info.setPackageName(pkgName);
                    info.setIcon(packageInfo.applicationInfo.loadIcon(packageManager));
                    info.setPid(runningAppProcessInfo.pid);
                    list.add(info);
                }
            }

            binding.tvAppNum.setText("共有" + list.size() + "应用正在快速消耗电量");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {
        // Only users who are both logged in and VIP are skipped; being just one of the two still
        // earns extra uses.
        if (SharedPreferencesUtil.isLogin() && SharedPreferencesUtil.isVip()) {
            return;
        }
        // Stored use count, 5 when never set; each dismissed rewarded ad adds 2, capped at 20, so
        // 5 becomes 7, 19 becomes 20, and at 20 nothing changes and no toast appears.
        int number = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
        if (number < 20) {
            number += 2;
            number = Math.min(number, 20);
            SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, number);
            // Posts an empty event so observers of UPDATE_USETIMES can reread the new count.
            LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
            com.blankj.utilcode.util.ToastUtils.showShort("恭喜您, 成功增加次数!");
        }
    }

    /**
     * 是否显示banner广告
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    /**
     * 是否显示原生广告
     */
    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    /**
     * 是否显示开屏-竖版-激励广告
     */
    @Override
    public boolean isShowVerticllAndStimulateAd() {
        // Returns true on this screen, whose save-power button can call showStimulateAd.
        return true;
    }
}
