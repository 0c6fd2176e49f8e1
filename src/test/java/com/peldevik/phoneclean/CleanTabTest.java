/*
 * Walks the clean tab's features as a user reaches them from MainActivity's tiles: phone
 * acceleration, the virus scan including a scan left midway, the battery scan and list, the block
 * switch and its two lists, custom block entries, blocking of ringing calls, and one-tap clean
 * with its timed progress. Tests add packages through the shadow package manager, write package
 * files into the app's files folder and move the main looper's clock to reach timed steps. Before
 * each test the user is set up as logged out, non-VIP, with 20 uses left.
 */
package com.peldevik.phoneclean;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevik.phoneclean.BlackContact.BlackContactInfo;
import com.peldevik.phoneclean.BlackContact.BlackNumberDBOperation;
import com.peldevik.phoneclean.model.AntiVirus.ScanAppInfo;
import com.peldevik.phoneclean.ui.activity.BatteryActivity;
import com.peldevik.phoneclean.ui.activity.BatteryScanActivity;
import com.peldevik.phoneclean.ui.activity.BlockActivity;
import com.peldevik.phoneclean.ui.activity.CustomBlockActivity;
import com.peldevik.phoneclean.ui.activity.MainActivity;
import com.peldevik.phoneclean.ui.activity.MaliciousBlockActivity;
import com.peldevik.phoneclean.ui.activity.PhoneAccelerationActivity;
import com.peldevik.phoneclean.ui.activity.SuccessActivity;
import com.peldevik.phoneclean.ui.activity.VirusKillActivity;
import com.peldevik.phoneclean.view.SwitchButton;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The clean tab (C1 to C6 of jobs.md), started from MainActivity's tiles as the user reaches them.
 */
public class CleanTabTest extends AppTestBase {
    /** The standard antivirus test file (harmless), whose MD5 the shipped virus list holds. */
    static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    /**
     * Runs before every test, so the battery test's expected 19 uses follows from the 20 set here.
     */
    @Before
    public void freeUsesLeft() {
        SharedPreferencesUtil.setParam("isVip", false);
        SharedPreferencesUtil.setParam("isLogin", false);
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 20);
    }

    // Helpers, also used by the other test classes of this package.

    static MainActivity startMain() {
        // Builds MainActivity without an intent and takes it through setup to a resumed, visible
        // screen.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks a view of the screen and returns the intent it started (null when none). */
    static Intent click(Activity activity, int id) {
        // Idles before reading, so a start posted to the main looper has been recorded;
        // getNextStartedActivity consumes the recorded intent, so each click sees only its own.
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Fails with a readable message instead of a null pointer in getComponent.
        assertNotNull("no screen started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Lets work posted during setup run before the caller reads the screen's views.
        idle();
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The views the user sees under root (root included), in view order. */
    static List<View> shown(View root) {
        List<View> out = new ArrayList<>();
        // A hidden or gone view hides its whole subtree, so the recursion stops there; visible
        // children are added depth-first in child order.
        if (root.getVisibility() == View.VISIBLE) {
            out.add(root);
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(shown(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View view : shown(root)) {
            // EditText and Button are TextView subclasses, so their text is collected too.
            if (view instanceof TextView) {
                out.add(((TextView) view).getText().toString());
            }
        }
        return out;
    }

    /** Clicks the row that holds the text. */
    static void clickRow(Activity activity, String text) {
        // Takes the first visible TextView whose text matches exactly and clicks its parent, which
        // the screens use as the row's click target.
        for (View view : shown(activity.getWindow().getDecorView())) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                ((View) view.getParent()).performClick();
                idle();
                return;
            }
        }
        fail(text);
    }

    /** The text of the latest toast, also when it is shown in a view of its own. */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // With no toast, the first branch returns null. A toast built with a custom view has no
        // text of its own, so its shown texts are joined instead.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.join("", texts(toast.getView()));
    }

    static int uses() {
        // The stored value is an int; the default 5 matters only if the key is missing, which
        // freeUsesLeft prevents.
        return (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
    }

    /**
     * flags let a test mark a package as system or stopped, and sourceDir points the virus scan at
     * the file whose bytes it reads; null is passed where no file is needed.
     */
    private void install(String packageName, String label, int flags, String apk) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = apk;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    static String file(String name, String content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // US-ASCII keeps the file's bytes identical to the string, which the hash match against
        // the virus list depends on.
        Files.write(file.toPath(), content.getBytes("US-ASCII"));
        return file.getPath();
    }

    @Test
    public void c1_acceleration_endsBackgroundProcesses_thenShowsSuccess() throws Exception {
        // A single extra package; the screen closes itself once done, which waitFor watches for.
        install("com.example.game", "Game", 0, null);
        MainActivity main = startMain();
        final PhoneAccelerationActivity acceleration =
                open(PhoneAccelerationActivity.class, click(main, R.id.rll_acceleration));
        waitFor(acceleration::isFinishing);

        // The shadow keeps only the most recent package passed to killBackgroundProcesses, so
        // matching the list's last entry shows the screen got through to the end of the list.
        List<PackageInfo> installed = app.getPackageManager().getInstalledPackages(0);
        assertEquals(installed.get(installed.size() - 1).packageName,
                shadowOf(app.getSystemService(android.app.ActivityManager.class)).getBackgroundPackage());
        Intent next = shadowOf(acceleration).getNextStartedActivity();
        // The flag tells SuccessActivity which feature sent it, which selects the titles checked
        // next.
        assertTrue(next.getBooleanExtra("fromPhoneAcceleration", false));
        SuccessActivity success = open(SuccessActivity.class, next);
        assertEquals("加速成功", text(success, R.id.tv_title));
        assertEquals("手机已加速", text(success, R.id.tv_state));
    }

    @Test
    public void c2_virusScan_findsEicarPackage_thenShowsSuccess() throws Exception {
        // Two packages: one whose file holds the test virus string and one with plain content.
        install("com.example.eicar", "EicarApp", 0, file("eicar.apk", EICAR));
        install("com.example.clean", "CleanApp", 0, file("clean.apk", "an ordinary package"));
        MainActivity main = startMain();
        final VirusKillActivity scan = open(VirusKillActivity.class, click(main, R.id.rll_viruskill));
        waitFor(scan::isFinishing);

        assertEquals("100", text(scan, R.id.tv_progress));
        List<String> rows = texts(scan.findViewById(R.id.recyc_app));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("EicarApp", "CleanApp")));
        int viruses = 0;
        // Exactly one row may be flagged, and it must carry the infected package's name and the
        // virus list's description.
        for (Object o : data(scan.findViewById(R.id.recyc_app))) {
            ScanAppInfo info = (ScanAppInfo) o;
            if (info.isVirus) {
                viruses++;
                assertEquals("com.example.eicar", info.packagename);
                assertEquals("EICAR-Test-File", info.description);
            }
        }
        assertEquals(1, viruses);
        // The row count equals all installed packages, the app's own included, so every package is
        // scanned and not just the two added here.
        assertEquals(app.getPackageManager().getInstalledPackages(0).size(), data(scan.findViewById(R.id.recyc_app)).size());
        assertEquals("杀毒完成", toast());
        SuccessActivity success = open(SuccessActivity.class, shadowOf(scan).getNextStartedActivity());
        assertEquals("查杀成功", text(success, R.id.tv_title));
        assertEquals("已解决所有风险", text(success, R.id.tv_state));
    }

    @Test
    public void c2_virusScan_leftMidway_endsAndStartsOverOnReturn() throws Exception {
        // Five packages make a scan long enough to be left while it runs.
        for (int i = 0; i < 5; i++) {
            install("com.example.app" + i, "App" + i, 0, file("app" + i + ".apk", "package " + i));
        }
        ActivityController<VirusKillActivity> scan = Robolectric.buildActivity(VirusKillActivity.class).setup();
        // At least one row shows the scan has started before the screen is stopped.
        waitFor(() -> data(scan.get().findViewById(R.id.recyc_app)).size() > 0);
        scan.pause().stop();
        // 150 rounds of 20 ms, about 3 s, with the screen stopped; it must neither finish nor
        // start another screen in that time.
        for (int i = 0; i < 150; i++) {
            Thread.sleep(20);
            idle();
        }
        assertFalse("the scan went on after the user left", scan.get().isFinishing());
        assertNull(shadowOf(scan.get()).getNextStartedActivity());

        // On return the scan runs again to the end; the row count still equals the installed
        // count, so rows from the abandoned run are not added twice.
        scan.restart().resume();
        waitFor(scan.get()::isFinishing);
        assertEquals(app.getPackageManager().getInstalledPackages(0).size(),
                data(scan.get().findViewById(R.id.recyc_app)).size());
        assertEquals(SuccessActivity.class.getName(),
                shadowOf(scan.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void c3_batteryScan_listsThirdPartyApps_savePowerClosesScreen() throws Exception {
        install("com.example.music", "MusicApp", 0, null);
        install("com.example.map", "MapApp", 0, null);
        // System and stopped packages are installed only to check that the battery list leaves
        // them out.
        install("com.example.system", "SystemApp", ApplicationInfo.FLAG_SYSTEM, null);
        install("com.example.stopped", "StoppedApp", ApplicationInfo.FLAG_STOPPED, null);
        MainActivity main = startMain();
        BatteryScanActivity scan = open(BatteryScanActivity.class, click(main, R.id.rll_battery));

        // The scan screen advances in timed steps, so the looper clock is moved 4.6 s ahead; the
        // screen is still open then and five image views are shown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(4600));
        int marks = 0;
        for (View view : shown(scan.getWindow().getDecorView())) {
            marks += view instanceof ImageView ? 1 : 0;
        }
        assertEquals(5, marks);
        assertNull(shadowOf(scan).getNextStartedActivity());
        // 5.4 s more, 10 s in all, and the screen has closed itself and started the battery
        // screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(5400));
        assertTrue(scan.isFinishing());

        BatteryActivity battery = open(BatteryActivity.class, shadowOf(scan).getNextStartedActivity());
        List<String> names = texts(battery.findViewById(R.id.recyc_battery));
        assertTrue(names.toString(), names.containsAll(Arrays.asList("MusicApp", "MapApp")));
        assertFalse(names.contains("SystemApp"));
        assertFalse(names.contains("StoppedApp"));
        assertEquals("共有" + names.size() + "应用正在快速消耗电量", text(battery, R.id.tv_app_num));

        // Saving power shows a toast, closes the screen and takes one use, 20 down to 19.
        battery.findViewById(R.id.tv_save_power).performClick();
        idle();
        assertEquals("省电成功", toast());
        assertTrue(battery.isFinishing());
        assertEquals(19, uses());
    }

    @Test
    public void c3_batteryScan_leftAndReturned_stillOpensBatteryScreen() {
        ActivityController<BatteryScanActivity> scan = Robolectric.buildActivity(BatteryScanActivity.class).setup();
        // Stopped 3 s into the scan, then 10 s pass with nothing started; after the return, 10 s
        // more bring the battery screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        scan.pause().stop();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertFalse(scan.get().isFinishing());
        scan.restart().resume();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertTrue("the battery screen never opened", scan.get().isFinishing());
        assertEquals(BatteryActivity.class.getName(),
                shadowOf(scan.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void c3_noThirdPartyApp_emptyView_savePowerDoesNothing() {
        // The app itself, preinstalled as a system app, is the only package.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        BatteryActivity battery = Robolectric.buildActivity(BatteryActivity.class).setup().get();
        idle();
        assertEquals(Arrays.asList("暂未发现应用~"), texts(battery.findViewById(R.id.recyc_battery)));
        assertEquals("共有0应用正在快速消耗电量", text(battery, R.id.tv_app_num));
        // Cleared so that the null check below proves the button showed no toast itself.
        ShadowToast.reset();
        battery.findViewById(R.id.tv_save_power).performClick();
        idle();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(battery.isFinishing());
    }

    @Test
    public void c4_blockSwitch_storesInvertedFlag_andOpensBothLists() throws Exception {
        // true here means blocking is off, so the screen opens in its off state with its off text.
        SharedPreferencesUtil.setParam("IS_UNBLOCK", true);
        MainActivity main = startMain();
        BlockActivity block = open(BlockActivity.class, click(main, R.id.rll_block));
        SwitchButton sw = block.findViewById(R.id.sb_custom_miui);
        assertEquals("尚未开启骚扰来电", text(block, R.id.tv_block_state));

        // Each switch click stores the inverse of the switch's new state and repaints the state
        // text and background colour.
        sw.performClick();
        idle();
        assertFalse((Boolean) SharedPreferencesUtil.getParam("IS_UNBLOCK", true));
        assertEquals("已开启来电骚扰", text(block, R.id.tv_block_state));
        assertEquals(0xFF04E6B2, ((ColorDrawable) block.findViewById(R.id.view_bg).getBackground()).getColor());
        sw.performClick();
        idle();
        assertTrue((Boolean) SharedPreferencesUtil.getParam("IS_UNBLOCK", false));
        assertEquals("尚未开启骚扰来电", text(block, R.id.tv_block_state));
        assertEquals(0xFFFF8A00, ((ColorDrawable) block.findViewById(R.id.view_bg).getBackground()).getColor());

        BlackNumberDBOperation db = new BlackNumberDBOperation(app);
        db.add(entry("10010", "广告推销", 1));
        db.add(entry("10011", "诈骗电话", 1));
        clickRow(block, "恶意号码拦截");
        MaliciousBlockActivity malicious = open(MaliciousBlockActivity.class, shadowOf(block).getNextStartedActivity());
        // The entry added last comes first: 10011 precedes 10010.
        assertEquals(Arrays.asList("10011", "诈骗电话", "10010", "广告推销"),
                texts(malicious.findViewById(R.id.recyc_block)));

        clickRow(block, "自定义拦截");
        assertEquals(CustomBlockActivity.class.getName(),
                shadowOf(block).getNextStartedActivity().getComponent().getClassName());
    }

    static BlackContactInfo entry(String number, String label, int mode) {
        BlackContactInfo info = new BlackContactInfo();
        info.PhoneNumber = number;
        info.ContactName = label;
        info.mode = mode;
        return info;
    }

    @Test
    public void c4_customBlock_addDuplicateBlankDelete() throws Exception {
        BlackNumberDBOperation db = new BlackNumberDBOperation(app);
        // 15 entries fill the first page of 15, so the added one is the 16th; the list must show
        // all of them.
        for (int i = 0; i < 15; i++) {
            db.add(entry("200" + i, "", 1));
        }
        CustomBlockActivity custom = Robolectric.buildActivity(CustomBlockActivity.class).setup().get();
        EditText number = custom.findViewById(R.id.edit_phonenum);
        RecyclerView list = custom.findViewById(R.id.recyc_block);

        number.setText("13800000000");
        // Choosing this label before adding is what the new row shows as its second text.
        custom.findViewById(R.id.tv_zhapian).performClick();
        custom.findViewById(R.id.tv_add).performClick();
        idle();
        assertEquals("添加成功", toast());
        assertEquals("", number.getText().toString());
        // The screen adds the number with mode 1, and the emptied input shows it was accepted.
        assertEquals(1, db.getBlackContactMode("13800000000"));
        assertEquals("every entry, past the first page of 15", 16, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("13800000000", "诈骗电话"), texts(list.getChildAt(0)));

        number.setText("13800000000");
        custom.findViewById(R.id.tv_add).performClick();
        idle();
        assertEquals("该号码已经存在黑名单中", toast());
        assertEquals(16, db.getTotalNum());

        ShadowToast.reset();
        // Whitespace-only input is ignored: no toast and no new entry.
        number.setText("   ");
        custom.findViewById(R.id.tv_add).performClick();
        idle();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(16, db.getTotalNum());

        // Deleting the top row leaves 20014, the last of the 15 added earlier, on top, since the
        // list is newest first.
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        idle();
        assertFalse(db.isNumberExist("13800000000"));
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("20014", texts(list.getChildAt(0)).get(0));
    }

    /** The system's call ending, which the default shadow leaves undone: ends a ringing call. */
    @Implements(TelecomManager.class)
    public static class RingingTelecomManager extends ShadowTelecomManager {
        /**
         * Ends only a ringing call, by moving the shadow's call state to idle; any other state
         * returns false.
         */
        @Implementation
        @Override
        public boolean endCall() {
            TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
            if (telephony.getCallState() != TelephonyManager.CALL_STATE_RINGING) {
                return false;
            }
            shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
            return true;
        }
    }

    /** A call from number rings; answers whether it is still ringing after the broadcast. */
    private boolean stillRingsAfterBroadcast(String number) {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // Sets the shadow to ringing for the number and sends the phone-state broadcast with the
        // same number, as the system would for an incoming call.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        idle();
        // An ended call has been moved to idle by endCall, so still ringing means the app let the
        // call through.
        return telephony.getCallState() == TelephonyManager.CALL_STATE_RINGING;
    }

    @Test
    @Config(shadows = RingingTelecomManager.class)
    public void c5_ringingNumberOfMode1Or3_callEnded_othersRingOn() {
        BlackNumberDBOperation db = new BlackNumberDBOperation(app);
        // Modes 1 and 3 have their calls ended; mode 0 and a number not in the list ring on.
        db.add(entry("13900000001", "诈骗电话", 1));
        db.add(entry("13900000003", "", 3));
        db.add(entry("13900000000", "", 0));
        SharedPreferencesUtil.setParam("IS_UNBLOCK", false);
        assertFalse(stillRingsAfterBroadcast("13900000001"));
        assertFalse(stillRingsAfterBroadcast("13900000003"));
        assertTrue(stillRingsAfterBroadcast("13900000000"));
        assertTrue(stillRingsAfterBroadcast("13700000000"));
        // With the flag set to true blocking is off, so even a mode 1 number rings on.
        SharedPreferencesUtil.setParam("IS_UNBLOCK", true);
        assertTrue(stillRingsAfterBroadcast("13900000001"));
    }

    @Test
    public void c6_oneTapClean_progressTo100_thenSuccessFor2s() {
        // A cached entry checks that one-tap clean empties the memory cache at once.
        CacheMemoryStaticUtils.put("thumbnail", "cached");
        MainActivity main = startMain();
        long start = android.os.SystemClock.uptimeMillis();
        main.findViewById(R.id.rll_clean).performClick();
        idle();
        assertNull(CacheMemoryStaticUtils.get("thumbnail"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rll_animation).getVisibility());
        assertNotNull(main.findViewById(R.id.iv_progress).getAnimation());

        // The spinner's frames move the clock on as well, so the progress is read as it rises.
        TextView progress = main.findViewById(R.id.tv_progress);
        // The loop ends when the success panel appears. Until then each reading must lie in 1 to
        // 100 and never fall, and the 110 s cap stops a loop whose panel never shows.
        int last = 0;
        while (main.findViewById(R.id.ll_clean_success).getVisibility() != View.VISIBLE) {
            int now = Integer.parseInt(progress.getText().toString());
            assertTrue(last + " -> " + now, now >= last && now > 0 && now <= 100);
            last = now;
            assertTrue(android.os.SystemClock.uptimeMillis() - start < 110_000);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Steps of 1 to 9 a second: 100 is reached after 11 s at the earliest, shown 1 s longer.
        assertTrue(android.os.SystemClock.uptimeMillis() - start >= 12_000);
        assertEquals("100", progress.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.rll_animation).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_clean).getVisibility());
        // The success panel stays for 2 s, then the clean panel takes its place again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, main.findViewById(R.id.ll_clean_success).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_clean).getVisibility());
    }
}
