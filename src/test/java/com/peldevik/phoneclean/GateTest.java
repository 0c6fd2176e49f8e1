/*
 * Tests the gate on the phone acceleration tile, with a logged-out, non-VIP user set up before
 * each test and a fresh MainActivity. Each test seeds the free-use count under
 * SHOW_STIMULATE_NUMBER_STRING, taps the tile through CleanTabTest.click, and checks which screen
 * started, the stored uses, the My tab label, and any toasts and dialogs. The rewarded path runs
 * from the used-up dialog through the ad dialog to the reward, and the reward cap is tested by
 * calling the fragment's success callback directly.
 */
package com.peldevik.phoneclean;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.peldevik.phoneclean.ui.activity.MainActivity;
import com.peldevik.phoneclean.ui.activity.PhoneAccelerationActivity;
import com.peldevik.phoneclean.ui.fragment.CleanFragment;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.peldevik.phoneclean.CleanTabTest.click;
import static com.peldevik.phoneclean.CleanTabTest.startMain;
import static com.peldevik.phoneclean.CleanTabTest.toast;
import static com.peldevik.phoneclean.CleanTabTest.uses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gate (PlayAdUtils.playAd) as the phone acceleration tile meets it: VIP, free uses, and the
 * rewarded ad once they are used up.
 */
public class GateTest extends AppTestBase {
    /**
     * Rebuilt before every test by nonVip().
     */
    private MainActivity main;

    @Before
    public void nonVip() {
        SharedPreferencesUtil.setParam("isLogin", false);
        SharedPreferencesUtil.setParam("isVip", false);
        // Cleared so that the null dialog checks see only dialogs raised in this test.
        ShadowAlertDialog.reset();
        // Started after the preferences are set, so the screen reads the non-VIP state.
        main = startMain();
    }

    private String accelerate() {
        // click gives the started intent, or null when nothing started; the tests compare the
        // class name or expect null when the gate stops the tap.
        android.content.Intent started = click(main, R.id.rll_acceleration);
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void vip_goesStraightOn_usesUntouched() {
        // VIP with zero uses still goes through, and the count stays 0, so VIP skips the count
        // entirely.
        SharedPreferencesUtil.setParam("isVip", true);
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 0);
        assertEquals(PhoneAccelerationActivity.class.getName(), accelerate());
        assertEquals(0, uses());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void freeUse_spentFrom5To4_myTabShowsIt() {
        // With the count cleared, one use leaves 4, so an unset count behaves as 5.
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, null);
        assertEquals(PhoneAccelerationActivity.class.getName(), accelerate());
        assertEquals(4, uses());
        assertEquals("4次", ((TextView) main.findViewById(R.id.tv_use_num)).getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noUsesLeft_dialog_lockOff_adAddsTwo() throws Exception {
        // At 0 uses the tile starts nothing, and shows a toast and an offer dialog with the same
        // text.
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 0);
        assertNull(accelerate());
        assertEquals("免费次数已用完", toast());
        final AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("免费次数已用完", shadowOf(offer).getTitle().toString());

        // The lock server is unreachable, which answers "no lock": the rewarded ad plays.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until a new dialog replaces the offer, which is the ad dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != offer);
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("广告", shadowOf(ad).getTitle().toString());
        // The count stays 0 until the ad is confirmed.
        assertEquals(0, uses());
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the ad adds 2 to 0, and the reward starts no screen.
        assertEquals(2, uses());
        assertEquals("2次", ((TextView) main.findViewById(R.id.tv_use_num)).getText().toString());
        assertEquals("恭喜您, 成功增加次数!", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void adReward_cappedAt20() {
        // The fragment is found by its "clean" tag, and its success callback is called directly
        // instead of playing an ad.
        CleanFragment clean = (CleanFragment) main.getSupportFragmentManager().findFragmentByTag("clean");
        // From 19, a reward gives 20, not 21, and a second reward at 20 changes nothing.
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 19);
        clean.onStimulateSuccessDissmissCall();
        idle();
        assertEquals(20, uses());
        assertEquals("恭喜您, 成功增加次数!", toast());
        // Toasts are reset so that the null check proves the capped call shows no toast.
        ShadowToast.reset();
        clean.onStimulateSuccessDissmissCall();
        idle();
        assertEquals(20, uses());
        assertNull(ShadowToast.getLatestToast());
    }
}
