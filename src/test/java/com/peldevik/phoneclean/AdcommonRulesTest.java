/*
 * Checks the adcommon library the app builds on. It registers and logs in accounts against the
 * account server that AppTestBase starts before each test, then checks that the login token
 * reaches the user-info call and that the lock flag reads false when its server cannot answer. It
 * also checks keyed delivery on LiveDataBus, typed reads from SharedPreferencesUtil and click
 * binding in ViewAdapter. Each test uses its own keys or numbers, so tests cannot see each other's
 * values.
 */
package com.peldevik.phoneclean;

import android.arch.lifecycle.Observer;
import android.view.View;

import com.zalrotia.adcommon.app.BaseServiceApi;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.http.BaseResponse;
import com.zalrotia.adcommon.login.LoginRequestBody;
import com.zalrotia.adcommon.login.RegistRequestBody;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules of com.zalrotia.adcommon that the My tab and the gate rest on.
 */
public class AdcommonRulesTest extends AppTestBase {

    @Test
    public void userUtil_accountsRefusedAndSessionKept() throws Exception {
        // Clears any token a previous test stored, so registration and the first login run without
        // a session.
        SharedPreferencesUtil.setParam("token", null);
        BaseServiceApi api = UserUtil.getApi();
        assertTrue(api.regist(new RegistRequestBody("13900000001", "right")).blockingFirst().isSuccess());
        // Same number with a different password: the registration is still refused, so the
        // password plays no part in the duplicate check.
        BaseResponse duplicate = api.regist(new RegistRequestBody("13900000001", "other")).blockingFirst();
        assertFalse(duplicate.isSuccess());
        assertEquals("该手机号已注册", duplicate.getMsg());
        BaseResponse wrong = api.login(new LoginRequestBody("13900000001", "wrong")).blockingFirst();
        assertFalse(wrong.isSuccess());
        assertEquals("密码错误", wrong.getMsg());
        BaseResponse unknown = api.login(new LoginRequestBody("13900000002", "right")).blockingFirst();
        assertFalse(unknown.isSuccess());
        assertEquals("该用户不存在", unknown.getMsg());

        // A login's token is sent with later requests: the user's info comes back, not a VIP.
        assertTrue(api.login(new LoginRequestBody("13900000001", "right")).blockingFirst().isSuccess());
        // Stored as true before the info call, so the isVip check at the end shows that the call
        // rewrote the flag from the server's answer.
        SharedPreferencesUtil.setParam("isVip", true);
        final AtomicReference<UserModel.DataBean> info = new AtomicReference<>();
        // The callback fires after the request completes off the main thread, so waitFor idles the
        // looper until the reference is filled.
        UserUtil.getUserInfoCallBack(info::set);
        waitFor(() -> info.get() != null);
        assertEquals("13900000001", info.get().getMobile());
        assertFalse(SharedPreferencesUtil.isVip());

        // The ad lock's server can't be reached: the lock is off.
        final AtomicReference<Boolean> lock = new AtomicReference<>();
        UserUtil.getLockBoolean(lock::set);
        waitFor(() -> lock.get() != null);
        assertFalse(lock.get());
    }

    @Test
    public void liveDataBus_deliversToTheSameKeyOnly() {
        final List<Object> gotA = new ArrayList<>();
        final List<Object> gotB = new ArrayList<>();
        // One observer is typed String and the other Object. The value is posted through the
        // untyped with(key) and must still reach the observer registered through with(key,
        // String.class), so both forms share one channel per key.
        Observer<String> a = gotA::add;
        Observer<Object> b = gotB::add;
        LiveDataBus.get().with("rulesTestKeyA", String.class).observeForever(a);
        LiveDataBus.get().with("rulesTestKeyB").observeForever(b);
        LiveDataBus.get().with("rulesTestKeyA").postValue("hello");
        // postValue delivers through the main looper, so nothing arrives until it is idled.
        idle();
        // Observers are removed before the asserts, so a failed check cannot leave them registered
        // on the bus for later tests.
        LiveDataBus.get().with("rulesTestKeyA", String.class).removeObserver(a);
        LiveDataBus.get().with("rulesTestKeyB").removeObserver(b);
        assertEquals(1, gotA.size());
        assertEquals("hello", gotA.get(0));
        assertTrue(gotB.isEmpty());
    }

    @Test
    public void sharedPreferencesUtil_answersInTheDefaultsType() {
        SharedPreferencesUtil.setParam("rulesTestInt", 7);
        SharedPreferencesUtil.setParam("rulesTestBool", true);
        SharedPreferencesUtil.setParam("rulesTestString", "abc");
        // The default's type sets the type of the answer: 5 gives an Integer, false a Boolean and
        // "" a String.
        assertEquals(Integer.valueOf(7), SharedPreferencesUtil.getParam("rulesTestInt", 5));
        assertEquals(Boolean.TRUE, SharedPreferencesUtil.getParam("rulesTestBool", false));
        assertEquals("abc", SharedPreferencesUtil.getParam("rulesTestString", ""));
        // Writing null makes the next read fall back to the default, here 5 instead of the stored
        // 7.
        SharedPreferencesUtil.setParam("rulesTestInt", null);
        assertEquals(Integer.valueOf(5), SharedPreferencesUtil.getParam("rulesTestInt", 5));
    }

    @Test
    public void viewAdapter_clickRunsTheCommand() {
        final AtomicInteger runs = new AtomicInteger();
        View view = new View(app);
        // performClick runs the listener synchronously, so the counter can be read at once without
        // idling.
        ViewAdapter.onClickCommand(view, new BindingCommand<Void>(runs::incrementAndGet), false);
        view.performClick();
        assertEquals(1, runs.get());

        View other = new View(app);
        // A null command attaches no click listener at all.
        ViewAdapter.onClickCommand(other, null, false);
        assertFalse(other.hasOnClickListeners());
    }
}
