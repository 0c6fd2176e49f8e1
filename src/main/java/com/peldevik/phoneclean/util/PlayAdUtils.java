/*
 * Gates an action behind a free-use counter kept in SharedPreferencesUtil. VIP users pass straight
 * through. Other users spend one use per call, and once none are left an ad dialog is shown
 * instead of running the action.
 */
package com.peldevik.phoneclean.util;

import android.content.Context;

import com.peldevik.phoneclean.view.ZipPasswordDialog;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

public class PlayAdUtils {

    public static void playAd(Context context, PlayAdListener listener){
        if (SharedPreferencesUtil.isVip()){
            listener.doNext();
        }else {
            // remaining free uses before an ad has to be watched
            int playAdNumber= (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING,5);
            // Worked case: a stored 1 takes the else branch and becomes 0, so the next call lands
            // here.
            if (playAdNumber<=0){
                ToastUtils.show("免费次数已用完");
                ZipPasswordDialog zipPasswordDialog = new ZipPasswordDialog();
                // On confirm, UserUtil.getLockBoolean gets the listener's playAd as its boolean
                // callback.
                zipPasswordDialog.showAd(context, confirm -> UserUtil.getLockBoolean(listener::playAd));
            }else {
                // doNext runs before the decremented count is saved.
                listener.doNext();
                playAdNumber--;
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING,playAdNumber);
                // Posts on UPDATE_USETIMES so observers of that channel can redraw the remaining
                // count.
                LiveDataBus.get().with("UPDATE_USETIMES").postValue(null);
            }
        }
    }

    public interface PlayAdListener {
        void playAd(boolean is);

        void doNext();
    }

}
