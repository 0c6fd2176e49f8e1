package com.zalrotia.adcommon.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class JumpUtils {
    private Context context;

    public JumpUtils(Context context) {
        this.context = context;
    }

    /**
     * Opens a QQ chat with the given number through QQ's intent URI, or tells the user that no
     * app can open it.
     */
    public void jumpQQ(String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("请先安装QQ客户端");
        }
    }
}
