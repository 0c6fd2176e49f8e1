/*
 * Drives MainActivity through its tab bar and through the permission requests that the virus-scan
 * and call-blocking tiles make. Each test starts from a logged-out, non-VIP state with twenty
 * uses, which the @Before method writes to shared preferences and the login bus. The tests then
 * use the startMain, click and texts helpers of CleanTabTest. Permission outcomes are set on the
 * Robolectric application and answered by calling onRequestPermissionsResult directly.
 */
package com.peldevik.phoneclean;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;

import com.peldevik.phoneclean.ui.activity.MainActivity;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;

import static com.peldevik.phoneclean.CleanTabTest.click;
import static com.peldevik.phoneclean.CleanTabTest.startMain;
import static com.peldevik.phoneclean.CleanTabTest.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen (M0 of jobs.md): its three tabs and the permission checks the tabs call.
 */
public class MainScreenTest extends AppTestBase {

    @Before
    public void loggedOutWithUses() {
        SharedPreferencesUtil.setParam("isLogin", false);
        SharedPreferencesUtil.setParam("isVip", false);
        SharedPreferencesUtil.setParam("SHOW_STIMULATE_NUMBER_STRING", 20);
        // Setting false on the login bus puts observers of the bus into the logged-out state too,
        // not just the stored flag.
        LiveDataBus.get().with(LiveBusConfig.login, Boolean.class).setValue(false);
    }

    /**
     * findFragmentByTag returns null when no fragment carries the tag, so a wrong tag fails here
     * with a NullPointerException. A fragment counts as shown only if it is not hidden and its
     * view, with every ancestor, is visible.
     */
    private static boolean shown(MainActivity main, String tag) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        return !fragment.isHidden() && fragment.getView().isShown();
    }

    @Test
    public void m0_tabsSwitch_myTabRefreshesHeaderWhenShown() {
        MainActivity main = startMain();
        assertTrue(shown(main, "clean"));
        assertFalse(shown(main, "function"));
        assertFalse(shown(main, "my"));
        assertTrue(main.findViewById(R.id.tv_tab_clean).isSelected());

        click(main, R.id.tv_tab_function);
        assertTrue(shown(main, "function"));
        assertFalse(shown(main, "clean"));
        assertTrue(main.findViewById(R.id.tv_tab_function).isSelected());
        assertFalse(main.findViewById(R.id.tv_tab_clean).isSelected());

        // Logged in elsewhere while the My tab is hidden: showing it re-applies the header.
        SharedPreferencesUtil.setParam("isLogin", true);
        // The name view belongs to the My fragment, which exists while hidden. It is enabled while
        // logged out, so its turning disabled after the tab is shown proves that showing the tab
        // re-read the login flag.
        View name = main.findViewById(R.id.tv_user_name);
        assertTrue(name.isEnabled());
        click(main, R.id.tv_tab_my);
        assertTrue(shown(main, "my"));
        assertFalse(shown(main, "function"));
        assertFalse(name.isEnabled());
        assertFalse(main.findViewById(R.id.iv_usericon).isEnabled());

        click(main, R.id.tv_tab_clean);
        assertTrue(shown(main, "clean"));
        assertFalse(shown(main, "my"));
    }

    @Test
    public void m0_storageMissing_askedAndFalse_grantPostsAndRescans() throws Exception {
        // A 300 KB file (300 × 1024 = 307,200 bytes) on external storage is what the rescan after
        // the grant must find in the Function tab's big-file list.
        File big = new File(Environment.getExternalStorageDirectory(), "movie.mkv");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            f.setLength(300 * 1024);
        }
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final MainActivity main = startMain();
        final int[] posts = {0};
        // Observing with main as owner counts each post of the success event. Idling first and
        // then taking the count as the baseline folds in any value delivered on registering, so
        // later asserts measure only the posts that the permission answers cause.
        LiveDataBus.get().with(LiveBusConfig.requestPermissionSuccess, Boolean.class).observe(main, v -> posts[0]++);
        idle();
        final int before = posts[0];

        // The virus scan needs storage: it is asked for and the scan does not open.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, click(main, R.id.rll_viruskill).getAction());
        // Null means the tile started nothing besides the permission request, so the scan screen
        // stayed closed while the request is open.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.getRequestPermission());
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Write storage is asked for before read storage, in that order.
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
        assertEquals(View.VISIBLE, main.findViewById(R.id.circular_progress).getVisibility());

        // Answering with both denied must leave the success count at the baseline.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle();
        assertEquals(before, posts[0]);

        // The grant is set on the application before the result is delivered, so the system state
        // agrees with the answer passed next.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // The progress circle going away marks the end of the rescan that the grant started.
        // Exactly one success post follows, and the bus keeps true as its value.
        waitFor(() -> main.findViewById(R.id.circular_progress).getVisibility() == View.GONE);
        assertEquals(before + 1, posts[0]);
        assertTrue(LiveDataBus.get().with(LiveBusConfig.requestPermissionSuccess, Boolean.class).getValue());
        click(main, R.id.tv_tab_function);
        // If movie.mkv is missing, the failure message prints the list's texts.
        assertTrue(texts(main.findViewById(R.id.recyc_big_file)).toString(),
                texts(main.findViewById(R.id.recyc_big_file)).contains("movie.mkv"));
        assertTrue(main.isGetPermission());
    }

    @Test
    public void m0_phonePermissionsMissing_blockTileAsksAndStays() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS);
        MainActivity main = startMain();
        // With all three phone permissions denied, clicking the block tile yields a permission
        // request instead of the blocking screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, click(main, R.id.rll_block).getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                        Manifest.permission.ANSWER_PHONE_CALLS},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS);
        // No result callback is delivered after the grant, yet the check returns true, so it reads
        // the grants currently held.
        assertTrue(main.getSaoRRequestPermission());
    }
}
