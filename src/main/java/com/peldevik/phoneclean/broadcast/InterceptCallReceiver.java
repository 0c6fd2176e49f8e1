/*
 * Hangs up incoming calls whose number has a blocking mode in the blacklist store, but only when
 * blocking is switched on. Each broadcast first checks the IS_UNBLOCK preference. For broadcasts
 * that are not outgoing calls, it then checks whether the phone is ringing, looks up the caller's
 * mode and ends the call through HangUpTelephonyUtil. stopCall offers a separate reflection route
 * that ends a call through ITelephony.
 */
package com.peldevik.phoneclean.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;
import com.blankj.utilcode.util.LogUtils;
import com.peldevik.phoneclean.BlackContact.BlackNumberDBOperation;
import com.peldevik.phoneclean.util.HangUpTelephonyUtil;
import com.zalrotia.adcommon.util.KLog;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import java.lang.reflect.Method;

public class InterceptCallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Defaulting to true keeps blocking off until the preference has been stored as false.
        if((Boolean)SharedPreferencesUtil.getParam("IS_UNBLOCK",true)){
            return;
        }
        BlackNumberDBOperation blackNumberDBOperation = new BlackNumberDBOperation(context);
//上面调用方法查找黑名单号码
        if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {

        } else {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Only the ringing state acts; idle and off-hook states fall through the switch with
            // no effect.
            switch (telManager.getCallState()) {
                case TelephonyManager.CALL_STATE_RINGING:
                    //如果是来电
                    String mIncomingNumber = intent.
                            getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                    KLog.e("number-->",mIncomingNumber+"--mIncomingNumber");
                    LogUtils.d(mIncomingNumber);
                    // Modes 1 and 3 trigger a hang-up; any other value, say 2, lets the call keep
                    // ringing.
                    int blackMode =  blackNumberDBOperation.getBlackContactMode(mIncomingNumber);
                    LogUtils.d(blackMode);
                    // 拦截模式 1 和 3 需要挂断来电
                    if (blackMode == 1 || blackMode == 3 ) {
                        // killCall is tried only when endCall returns false, so the second route
                        // never runs after a successful first one.
                        if (!HangUpTelephonyUtil.endCall(context)) {
                            HangUpTelephonyUtil.killCall(context);
                        }
                    }
                    break;
            }
        }

    }

    /**
     * Fetches the telephony binder by reflection on ServiceManager, wraps it as ITelephony and
     * ends the call; every exception is swallowed, so the caller gets no sign of failure.
     */
    public void stopCall() {
        try {
            // 获得ServiceManager类, 反射使用
            Class<?> c = Class.forName("android.os.ServiceManager");
            // 获得ServiceManager的getService方法, 反射使用
            Method method_getService = c.getMethod("getService", String.class);
            // 获得getService的返回值，反射使用
            IBinder iBinder = (IBinder) method_getService.invoke(null, Context.TELEPHONY_SERVICE);
            //将IBinder转换为ITelephony接口
            ITelephony iTelephony = ITelephony.Stub.asInterface(iBinder);
            //断开电话
            iTelephony.endCall();
        } catch (Exception e) {

        }
    }

}
