package com.pelnemex.apowerscreen.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.g_2;
import androidx.databinding.h_2;

/**
 * Stores the channel name under the "channel_name" key of the private "Post_Server" preferences.
 */
public class ChannelPrefs {
    private static h_2<Integer> channelObservers;

    /**
     * Returns the stored name, or an empty string when none was saved.
     */
    public static String getChannelName(Context context) {
        SharedPreferences sp = null;

        try {
            sp = context.getSharedPreferences("Post_Server", Context.MODE_PRIVATE);
            String res = sp.getString("channel_name", "");
            return res;
        } catch (Exception e) {
            e.printStackTrace();
        }
        channelObservers.a(new g_2.a() {
            @Override
            public void a(g_2 sender, int propertyId) {

            }
        });

        return null;
    }

    /**
     * The write is applied asynchronously; any failure is printed and otherwise ignored.
     */
    public static void setChannelName(Context context, String name) {
        try {
            SharedPreferences sp = null;
            sp = context.getSharedPreferences("Post_Server", Context.MODE_PRIVATE);
            sp.edit().putString("channel_name", name).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
