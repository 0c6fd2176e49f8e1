package com.peldevik.phoneclean.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.peldevik.phoneclean.R;
import com.peldevik.phoneclean.databinding.ActivityMainBinding;
import com.peldevik.phoneclean.ui.fragment.CleanFragment;
import com.peldevik.phoneclean.ui.fragment.FunctionFragment;
import com.peldevik.phoneclean.ui.fragment.MyFragment;
import com.peldevik.phoneclean.viewModel.MainViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.bus.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: three tabs (清理, 功能, 我的) hosting CleanFragment, FunctionFragment and
 * MyFragment, and the permission checks that the fragments call.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    private static final int REQUEST_STORAGE = 1;
    private static final int REQUEST_PHONE = 2;
    private static final String[] TAGS = {"clean", "function", "my"};

    private Fragment[] fragments = new Fragment[3];
    private View[] tabs;
    private int current = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.mainViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        tabs = new View[]{binding.tvTabClean, binding.tvTabFunction, binding.tvTabMy};
        // All three are added once and then only shown or hidden, so each keeps its state and
        // BaseFragment.onHiddenChanged reports the switch. After a re-creation the fragment
        // manager has restored them already.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = manager.findFragmentByTag(TAGS[i]);
            if (fragments[i] == null) {
                fragments[i] = i == 0 ? CleanFragment.newInstance()
                        : i == 1 ? FunctionFragment.newInstance() : MyFragment.newInstance();
                transaction.add(R.id.fl_container, fragments[i], TAGS[i]);
            }
            transaction.hide(fragments[i]);
        }
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
        // MyFragment shows the free uses left when "UPDATE_USETIMES" is posted
        LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        transaction.show(fragments[index]);
        transaction.commitNowAllowingStateLoss();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    /**
     * Storage permission (read and write external storage). When it is missing it is requested
     * and false is answered; a grant then posts "requestPermissionSuccess".
     */
    public boolean getRequestPermission() {
        return checkOrRequest(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
    }

    /**
     * Same as getRequestPermission: true when storage may be used, else it is requested.
     */
    public boolean isGetPermission() {
        return getRequestPermission();
    }

    /**
     * The phone-state and call permissions that call blocking needs; requested when missing.
     */
    public boolean getSaoRRequestPermission() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        permissions.add(Manifest.permission.CALL_PHONE);
        // ANSWER_PHONE_CALLS exists from Android 8.0 on; older systems never grant it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions.add(Manifest.permission.ANSWER_PHONE_CALLS);
        }
        return checkOrRequest(permissions.toArray(new String[0]), REQUEST_PHONE);
    }

    private boolean checkOrRequest(String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_STORAGE || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        LiveDataBus.get().with(LiveBusConfig.requestPermissionSuccess, Boolean.class).postValue(true);
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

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
        return false;
    }
}
