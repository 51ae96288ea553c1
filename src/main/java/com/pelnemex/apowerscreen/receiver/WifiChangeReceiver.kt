package com.pelnemex.apowerscreen.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelnemex.common.network.NetworkUtil

/**
 * Publishes the network state through StateBroadcaster on every Wi-Fi change, so the material
 * download queue pauses when the network is lost and resumes when it comes back.
 */
class WifiChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Publishes on every broadcast without comparing against the previous state.
        StateBroadcaster.getInstance().publishState(NetworkUtil.isNetworkAvailable(context))
    }
}
