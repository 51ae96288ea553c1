/*
 * Stores the channel name in the private "Post_Server" preferences under "channel_name".
 * getChannelName returns the stored value, or "" when none is set; when reading the preferences
 * throws, it falls through and returns null. setChannelName writes with apply(), which commits in
 * the background, and it prints and swallows any exception.
 */
package com.pelnemex.apowerscreen.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

public class ChannelPrefs {
    private static ObservableField<Integer> channelObservers;

    public static String getChannelName(Context context) {
        SharedPreferences sp = null;

        try {
            sp = context.getSharedPreferences("Post_Server", Context.MODE_PRIVATE);
            return sp.getString("channel_name", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        channelObservers.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

            }
        });

        return null;
    }

    public static void setChannelName(Context context, String name) {
        try {
            SharedPreferences sp = context.getSharedPreferences("Post_Server", Context.MODE_PRIVATE);
            sp.edit().putString("channel_name", name).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
