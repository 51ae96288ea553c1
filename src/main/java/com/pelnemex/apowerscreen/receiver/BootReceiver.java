/*
 * Starts the splash screen whenever this receiver gets a broadcast, in a new task since a receiver
 * has no activity stack; the stored "keyIsBoot" flag and the action are only logged.
 */
package com.pelnemex.apowerscreen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelnemex.apowerscreen.ui.splash.SplashActivity;
import com.pelnemex.common.log.Logger;
import com.blankj.utilcode.util.SPUtils;

/**
 * 开机自启动
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d("BootReceiver","自启动 onReceive"+intent.getAction());
        Logger.d("BootReceiver","自启动"+SPUtils.getInstance().getBoolean("keyIsBoot",false));
        Intent startIntent = new Intent(context, SplashActivity.class);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(startIntent);
    }
}
