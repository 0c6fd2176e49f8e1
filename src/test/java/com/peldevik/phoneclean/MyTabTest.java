/*
 * Walks the My tab of MainActivity as a user would: opening it, clicking its rows, and following
 * the intents into the login, VIP, feedback and web screens, which are then built from those
 * intents. Every test starts logged out with no token. logIn registers through the account API and
 * stores the login without a screen, after which the tab's header must catch up. Waits use the
 * waitFor polling of AppTestBase, and dialogs and toasts are read from Robolectric's shadows.
 * openMyTab must run before my, header or clickAndGetIntent, since they read main.
 */
package com.peldevik.phoneclean;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevik.phoneclean.ui.activity.LoginActivity;
import com.peldevik.phoneclean.ui.activity.MainActivity;
import com.peldevik.phoneclean.ui.activity.VipActivity;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.http.BaseResponse;
import com.zalrotia.adcommon.login.LoginRequestBody;
import com.zalrotia.adcommon.login.RegistRequestBody;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.ui.activity.FeedBackActivity;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The My tab (P1 to P10 of jobs.md), started from MainActivity as the user reaches it.
 */
public class MyTabTest extends AppTestBase {
    /**
     * The one password used both for registering and for the correct login in every test.
     */
    private static final String PASSWORD = "pw123456";
    /**
     * Set by openMyTab and null until then.
     */
    private MainActivity main;

    @Before
    public void loggedOut() {
        SharedPreferencesUtil.setParam("isLogin", false);
        SharedPreferencesUtil.setParam("isVip", false);
        SharedPreferencesUtil.setParam("token", null);
    }

    private void openMyTab() {
        // Setting up runs the activity to resumed; the click then selects the My tab, and idle
        // lets its fragment show and apply the header.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_my).performClick();
        idle();
    }

    private View my(int id) {
        // Looks up ids only inside the My fragment's view, so views with the same id elsewhere in
        // the activity are not picked up.
        return main.getSupportFragmentManager().findFragmentByTag("my").getView().findViewById(id);
    }

    private String header() {
        return ((TextView) my(R.id.tv_user_name)).getText().toString();
    }

    private static void waitForToast(final String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks a view of the My tab and returns the intent it started. */
    private Intent clickAndGetIntent(int id) {
        my(id).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // click started, or null when the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /** An account made on the server and stored as logged in, as LoginActivity leaves it. */
    private static void logIn(String mobile) {
        // blockingFirst waits for the server's answer on this thread. saveLogin then stores the
        // mobile as the logged-in state without going through any screen.
        BaseResponse r = UserUtil.getApi().regist(new RegistRequestBody(mobile, PASSWORD)).blockingFirst();
        assertTrue(r.isSuccess());
        UserUtil.saveLogin(mobile);
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Waits for a dialog that is showing and is a different object from before. The identity check
     * keeps the dialog just clicked from being taken as the new one, since getLatestAlertDialog
     * goes on returning the last dialog made.
     */
    private static AlertDialog nextDialog(final AlertDialog before) throws Exception {
        waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d != before && d.isShowing();
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void p1_registerFromMyTab_headerShowsMobile() throws Exception {
        openMyTab();
        assertEquals("注册/登录", header());

        Intent intent = clickAndGetIntent(R.id.tv_user_name);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        login.findViewById(R.id.tv_regist).performClick();
        // Empty fields are checked in order, mobile first and then password, each with its own
        // toast, and the login screen stays open.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_mobile, "13800000001");
        login.findViewById(R.id.tv_regist).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        type(login, R.id.et_password, PASSWORD);
        login.findViewById(R.id.tv_regist).performClick();
        // Registering finishes the login screen, and the My tab then shows the mobile in place of
        // the login prompt, with the name disabled.
        waitFor(() -> login.isFinishing() && "13800000001".equals(header()));
        assertTrue(SharedPreferencesUtil.isLogin());
        assertFalse(my(R.id.tv_user_name).isEnabled());
    }

    @Test
    public void p2_vipScreenShowsPlans_payingLeavesUserNonVip() throws Exception {
        openMyTab();
        Intent intent = clickAndGetIntent(R.id.rll_vip);
        assertEquals(VipActivity.class.getName(), intent.getComponent().getClassName());
        final VipActivity vip = Robolectric.buildActivity(VipActivity.class, intent).setup().get();
        // The plans arrive asynchronously, so the first plan's title is awaited before the other
        // texts are read; the fourth plan row must be visible.
        waitFor(() -> "黄金会员".equals(((TextView) vip.findViewById(R.id.tv_11)).getText().toString()));
        assertEquals("¥9.9", ((TextView) vip.findViewById(R.id.tv_12)).getText().toString());
        assertEquals("永久会员", ((TextView) vip.findViewById(R.id.tv_41)).getText().toString());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.rll_4).getVisibility());

        // Logged out: asked to log in.
        vip.findViewById(R.id.tv_pay).performClick();
        idle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(vip).getNextStartedActivity().getComponent().getClassName());

        // Logged in: the billing stand-in answers unpaid, so the user stays non-VIP.
        logIn("13800000002");
        // rll_2 selects the second plan before paying.
        vip.findViewById(R.id.rll_2).performClick();
        vip.findViewById(R.id.tv_pay).performClick();
        waitForToast("订单未支付");
        assertFalse(SharedPreferencesUtil.isVip());
        assertFalse(vip.isFinishing());
    }

    private void watchAdFromMyTab() throws Exception {
        Thread.sleep(1100); // the row ignores a second tap within one second
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // Each tap leads to two dialogs, an offer and then the ad; confirming both is what grants
        // the reward.
        my(R.id.rll_add_usenum).performClick();
        AlertDialog offer = nextDialog(before);
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog ad = nextDialog(offer);
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The text of the latest toast that blankj's ToastUtils made (a toast with its own view). */
    private static String blankjToastText() {
        // Returns null when no toast was made since the last ShadowToast.reset.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : textIn(toast.getView());
    }

    private static String textIn(View view) {
        // Searches depth-first and returns the first non-empty TextView. The instanceof test in
        // the loop condition makes a view that is not a group skip the loop and return null.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((android.view.ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private String useNum() {
        return ((TextView) my(R.id.tv_use_num)).getText().toString();
    }

    @Test
    public void p3_useCount_rewardedAdAddsTwoUpToTwenty() throws Exception {
        // Starting at 17 lets two rewards reach the cap: 17 + 2 = 19, then 19 + 2 = 21 is held at
        // 20, and a third ad leaves 20.
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 17);
        openMyTab();
        // Posting on UPDATE_USETIMES makes the tab redraw the count from preferences.
        LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
        idle();
        assertEquals("17次", useNum());

        watchAdFromMyTab();
        assertEquals("19次", useNum());
        // 5 is only the default for a missing key.
        assertEquals(19, SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5));
        assertEquals("恭喜您, 成功增加次数!", blankjToastText());

        watchAdFromMyTab();
        assertEquals("20次", useNum());
        assertEquals(20, SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5));

        // Clearing the toasts lets the null below prove that the capped reward showed none.
        ShadowToast.reset();
        watchAdFromMyTab();
        assertEquals(20, SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5));
        assertNull(ShadowToast.getLatestToast());

        // A VIP has unlimited uses and is offered no ad.
        SharedPreferencesUtil.setParam("isVip", true);
        LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
        idle();
        assertEquals("无限次数", useNum());
        Thread.sleep(1100);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        my(R.id.rll_add_usenum).performClick();
        idle();
        assertEquals("您已经是尊贵的会员，可畅玩所有功能", ShadowToast.getTextOfLatestToast());
        // The same latest dialog means the tap opened no offer.
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void p4_feedbackSentByMail() throws Exception {
        openMyTab();
        Intent intent = clickAndGetIntent(R.id.rll_feedback);
        assertEquals(FeedBackActivity.class.getName(), intent.getComponent().getClassName());
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
        // Sending with no text shows a toast and keeps the screen open.
        feedback.findViewById(R.id.tv_send).performClick();
        idle();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.et_content, "清理很快");
        feedback.findViewById(R.id.tv_send).performClick();
        // The typed text goes into a mail intent addressed to Contants.EMAIL, and the screen then
        // finishes.
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + Contants.EMAIL, mail.getDataString());
        assertEquals("清理很快", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void p5_contactQq() throws Exception {
        openMyTab();
        Intent qq = clickAndGetIntent(R.id.rll_contact);
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        // The chat link must end with Contants.QQ as its uin.
        assertTrue(qq.getDataString().startsWith("mqqwpa://im/chat?"));
        assertTrue(qq.getDataString().endsWith("uin=" + Contants.QQ));

        // No app can open it: the user is told.
        shadowOf(app).checkActivities(true);
        assertNull(clickAndGetIntent(R.id.rll_contact));
        assertEquals("请先安装QQ客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void p6_rateInMarket() throws Exception {
        openMyTab();
        Intent market = clickAndGetIntent(R.id.rll_comment);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The market link names this app's own package; the check below repeats the unresolvable
        // case for it.
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());

        shadowOf(app).checkActivities(true);
        assertNull(clickAndGetIntent(R.id.rll_comment));
        assertEquals("您的手机没有安装应用市场", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void p7_privacyAndUserAgreementOpenWebView() throws Exception {
        openMyTab();
        // rows and titles are parallel arrays: row i must open a web page titled titles[i].
        int[] rows = {R.id.rll_privacy, R.id.rll_user};
        String[] titles = {"隐私协议", "用户协议"};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = clickAndGetIntent(rows[i]);
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            String url = intent.getStringExtra("url");
            // The url extra must be an http address and exactly what the WebView loaded.
            assertTrue(url.startsWith("http://"));
            assertEquals(url, shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }

    @Test
    public void p8_systemPermissionSettings() throws Exception {
        openMyTab();
        Intent settings = clickAndGetIntent(R.id.rll_system);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The details screen opens for this app's own package.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void p9_logOut_serverToldAndHeaderReset() throws Exception {
        // The tab is open before logging in, so no user-info fetch of its own is still under way
        // when the user logs out.
        openMyTab();
        logIn("13800000009");
        waitFor(() -> "13800000009".equals(header()));
        // The token is kept so the server can be asked about it directly after logout.
        String token = (String) SharedPreferencesUtil.getParam("token", "");

        my(R.id.tv_login_out).performClick();
        waitFor(() -> "注册/登录".equals(header()));
        assertFalse(SharedPreferencesUtil.isLogin());
        assertTrue(my(R.id.tv_user_name).isEnabled());
        // The server ended the session: the old token no longer names a user.
        SharedPreferencesUtil.setParam("token", token);
        // A 401 from getUserInfo with the old token shows that the server ended the session, not
        // only the app. The token is cleared again right after, so later calls go without one.
        assertEquals(401, UserUtil.getApi().getUserInfo().blockingFirst().getCode());
        SharedPreferencesUtil.setParam("token", null);

        // Logging in again through the header's login screen brings the mobile back.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                clickAndGetIntent(R.id.tv_user_name)).setup().get();
        type(login, R.id.et_mobile, "13800000009");
        type(login, R.id.et_password, "wrong");
        // A wrong password gives a toast and keeps the login screen open. Retrying with PASSWORD
        // finishes it and brings the mobile back to the header.
        login.findViewById(R.id.tv_login).performClick();
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
        type(login, R.id.et_password, PASSWORD);
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> login.isFinishing() && "13800000009".equals(header()));
        assertTrue(SharedPreferencesUtil.isLogin());
    }

    @Test
    public void p10_deleteAccount_serverDeletesItAndStateCleared() throws Exception {
        openMyTab();
        // While logged out, the delete-account row only shows a toast.
        my(R.id.zhuxiao_rl).performClick();
        idle();
        assertEquals("您还未登录,请先登录", ShadowToast.getTextOfLatestToast());

        logIn("13800000010");
        waitFor(() -> "13800000010".equals(header()));
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        my(R.id.zhuxiao_rl).performClick();
        AlertDialog sure = nextDialog(before);
        // Confirming deletes the account: the header resets, the stored mobile is emptied, and
        // logging in again with the same credentials fails on the server.
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "注册/登录".equals(header()));
        assertFalse(SharedPreferencesUtil.isLogin());
        assertEquals("", SharedPreferencesUtil.getParam("mobile", ""));
        BaseResponse again = UserUtil.getApi().login(new LoginRequestBody("13800000010", PASSWORD)).blockingFirst();
        assertFalse(again.isSuccess());
    }
}
