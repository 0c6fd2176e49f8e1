/*
 * Drives MainActivity's Function tab with a faked data partition and eight real files on external
 * storage. It checks the storage ring text and progress, what More does before and after storage
 * permission, the six largest files shown, and the full list saved for FileBigActivity. Permission
 * is denied before launch and granted later by calling onRequestPermissionsResult directly, so the
 * file list stays empty until that call. The second test counts the LiveData observers by
 * reflection to check that the screen's grant observer leaves when the screen is destroyed.
 */
package com.peldevik.phoneclean;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.arch.lifecycle.LiveData;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.peldevik.phoneclean.model.bean.BigFileInfo;
import com.peldevik.phoneclean.ui.activity.FileBigActivity;
import com.peldevik.phoneclean.ui.activity.MainActivity;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** F1: the Function tab's storage ring and its six largest files. */
public class FunctionTabTest extends AppTestBase {
    /**
     * Both storage permissions, in the order in which the request is compared further down.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void storageRingSixLargestFilesAfterPermissionAndMore() throws Exception {
        // 1000 blocks of 4096 bytes, 250 of them free: 25% free, 75% used
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        // Files f1 to f8 are i * 100 KB; the even ones go under Movies, so the scan has to enter
        // subfolders. f8 is 819200 bytes, which shows as "800.00KB".
        File root = Environment.getExternalStorageDirectory();
        for (int i = 1; i <= 8; i++) {
            File f = new File(root, (i % 2 == 0 ? "Movies/" : "") + "f" + i + ".bin");
            f.getParentFile().mkdirs();
            try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
                r.setLength(i * 100 * 1024L);
            }
        }
        // Denied before setup, so the first launch has no storage access.
        shadowOf(app).denyPermissions(STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_function).performClick();
        idle();

        // 750 of 1000 blocks used gives the 75% text, while the ring's progress field holds 25,
        // the free share.
        assertEquals("75%", ((TextView) main.findViewById(R.id.tv_percent)).getText().toString());
        assertEquals(25, (int) ReflectionHelpers.getField(main.findViewById(R.id.gradientRoundProgress), "progress"));
        // Free space is 250 * 4096 = 1024000 bytes, or 1000.00KB; the total is 4096000 bytes,
        // about 3.906 MB, shown as 3.91MB.
        assertEquals("手机空间还剩1000.00KB(3.91MB)",
                ((TextView) main.findViewById(R.id.tv_space)).getText().toString());

        // without storage permission nothing loads, and More only says so
        main.findViewById(R.id.tv_more).performClick();
        // Without permission, More shows the still-loading toast and asks for both storage
        // permissions.
        assertEquals("数据正在加载中,加载完成才能查看更多", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(STORAGE),
                Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
        // Drains every started intent and checks that none of them opens the big-file screen.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(main, FileBigActivity.class), started.getComponent());
        }
        RecyclerView list = main.findViewById(R.id.recyc_big_file);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(0, adapter.getData().size());

        // the user grants storage
        shadowOf(app).grantPermissions(STORAGE);
        // The shadow grant comes first so that the scan can read storage; the callback is then
        // called by hand with request code 1 and both permissions granted.
        main.onRequestPermissionsResult(1, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Waits up to about 20 seconds for the scan to fill the adapter.
        for (int i = 0; i < 2000 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
        List<String> names = new ArrayList<>();
        for (Object f : adapter.getData()) {
            names.add(((File) f).getName());
        }
        // The six biggest files, largest first; f2 and f1 are left out.
        assertEquals(Arrays.asList("f8.bin", "f7.bin", "f6.bin", "f5.bin", "f4.bin", "f3.bin"), names);
        // Fixed measure and layout bounds make the RecyclerView bind rows, so position 0 has a
        // view holder to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        TextView size = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_file_size);
        assertEquals("800.00KB", size.getText().toString());

        main.findViewById(R.id.tv_more).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FileBigActivity.class.getName(), next.getComponent().getClassName());
        // what FileBigActivity reads: the whole list, largest first, saved by the scan
        BigFileInfo saved = new Gson().fromJson((String) SharedPreferencesUtil.getParam("bigFile", ""),
                BigFileInfo.class);
        names.clear();
        // Only the first eight entries are compared, so the full order, including f2 and f1, is
        // checked.
        for (File f : saved.getFile().subList(0, 8)) {
            names.add(f.getName());
        }
        assertEquals(Arrays.asList("f8.bin", "f7.bin", "f6.bin", "f5.bin", "f4.bin", "f3.bin", "f2.bin",
                "f1.bin"), names);
    }

    @Test
    public void grantObserverGoesWithTheScreen() {
        // The channel the tab observes for granted permissions; the count taken before setup
        // leaves out observers from elsewhere.
        LiveData<Boolean> grants = LiveDataBus.get().with(LiveBusConfig.requestPermissionSuccess, Boolean.class);
        int before = observers(grants);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Setting up the screen adds exactly one observer.
        assertEquals(before + 1, observers(grants));
        main.pause().stop().destroy();
        assertEquals("the destroyed tab still listens for grants", before, observers(grants));
    }

    private static int observers(LiveData<?> data) {
        // Reads LiveData's private mObservers map and calls its size method by reflection, so this
        // depends on that field name in the lifecycle library.
        Object map = ReflectionHelpers.getField(data, "mObservers");
        return ReflectionHelpers.callInstanceMethod(map, "size");
    }
}
