/*
 * Derives a device identifier by hashing a digit string built from Build field lengths, joined
 * with a per-device serial. On SDK 26 and below the serial is Build.SERIAL. Above that it comes
 * from PrefsCache, else ANDROID_ID, else a random UUID, and the value found is written back so
 * later calls reuse it.
 */
package com.pelnemex.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.pelnemex.common.hash.Hasher;
import com.pelnemex.common.log.Logger;
import com.pelnemex.common.storage.PrefsCache;

import java.util.UUID;

public class DeviceInfo {
    private static String TAG = "DeviceUtil";

    /**
     * Each Build string adds the last digit of its length, so BRAND "google" (6 chars) adds 6. The
     * result is "35" plus 12 digits, or 15 chars when the flag inserts a 9 after the BRAND digit.
     */
    private static String buildValue(boolean isAddSdkFlag) {
        try {
            StringBuilder value = new StringBuilder();
            value.append("35");
            value.append(Build.BOARD.length() % 10);
            value.append(Build.BRAND.length() % 10);
            if (isAddSdkFlag)
                value.append(9);
            value.append(Build.DEVICE.length() % 10);
            value.append(Build.DISPLAY.length() % 10);
            value.append(Build.HOST.length() % 10);
            value.append(Build.ID.length() % 10);
            value.append(Build.MANUFACTURER.length() % 10);
            value.append(Build.MODEL.length() % 10);
            value.append(Build.PRODUCT.length() % 10);
            value.append(Build.TAGS.length() % 10);
            value.append(Build.TYPE.length() % 10);
            value.append(Build.USER.length() % 10);
            return value.toString();
        } catch (Exception e) {
            // A null Build field fails on length(), and then the empty string below is returned,
            // so the hash depends only on the serial.
            Logger.error(TAG, "calculateBuildValue:" + e.getMessage());
        }
        return "";
    }

    public static String getDeviceId(Context context) {
        final String serial = getSerialId(context);
        // The flag is always true here, so the 9 is always part of the hashed input.
        return Hasher.hash(buildValue(true) + serial);
    }

    private static String getSerialId(Context context) {
        if (Build.VERSION.SDK_INT <= 26)
            return Build.SERIAL;
        String instanceId = PrefsCache.getInstance().getString("base_info", "KEY_UNIQUE_UUID", "");
        Logger.debug(TAG, "instanceId CACHE: " + instanceId);
        // A cached value returns early and is never written again.
        if (!TextUtils.isEmpty(instanceId)) {
            return instanceId;
        }
        try {
            instanceId =
                    Settings.System.getString(
                            context.getContentResolver(), Settings.System.ANDROID_ID);
            // The System table is tried first; Secure.ANDROID_ID is read only when that is empty.
            if (TextUtils.isEmpty(instanceId)) {
                instanceId =
                        Settings.Secure.getString(
                                context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            Logger.debug(TAG, "instanceId ANDROID_ID: " + instanceId);
        } catch (Exception e) {
            Logger.error(TAG, "getSerialId ANDROID_ID: " + e.getMessage());
        }
        if (TextUtils.isEmpty(instanceId)) {
            // With no cache and no ANDROID_ID, a random UUID is used, so the identifier holds only
            // while the stored copy survives.
            instanceId = UUID.randomUUID().toString();
            Logger.debug(TAG, "instanceId UUID: " + instanceId);
        }
        try {
            PrefsCache.getInstance().putString("base_info", "KEY_UNIQUE_UUID", instanceId);
        } catch (Exception e) {
            // A failed save is only logged; the value is still returned, but the next call will
            // derive it again.
            Logger.error(TAG, "getSerialId SAVE: " + e.getMessage());
        }
        return instanceId;
    }

}
