/*
 * Runs the in-app update flow: UpdateHelper checks for a new version, an UpdateDialogFragment asks
 * the user, and on accept the APK is downloaded to the support download path while a single
 * notification shows progress. The notification's delete, retry and install actions come back as
 * broadcasts carrying this package's action string and are routed by downloadReceiver, which init
 * registers on the application context. Results of a check or download reach an optional
 * UpdateCallback. Construct it with a live activity, then call checkUpdate.
 */
package com.pelnemex.apowerscreen.manager;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentManager;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.dialog.UpdateDialogFragment;
import com.pelnemex.common.FileOpener;
import com.pelnemex.common.LanguageUtil;
import com.pelnemex.common.LocaleUtil;
import app.support.SupportManager;
import app.update.UpdateHelper;
import app.update.UpdateListener;
import app.update.UpdateResponse;

import java.io.File;

public class UpdateManager {

    private Context context;
    private Activity activity;
    private FragmentManager fragmentManager;

    /**
     * Performs both the check and the download; its listener drives the dialog and every
     * notification change.
     */
    private UpdateHelper downloader;

    /**
     * Set from a successful check result and reused by the retry broadcast; stays null until a
     * check finds an update.
     */
    private UpdateResponse.UpdateData upgradeInfo;
    private String savePath;
    private String fileName = "upgrade.apk";

    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    /**
     * A single notification ID, so progress, failure and success updates all replace the same
     * entry.
     */
    private int notificationId = 106;

    public UpdateManager(Activity activity, FragmentManager fragmentManager, int... id) {
        // init must run first, since setupDownloader uses the UpdateHelper that init creates.
        init(activity, fragmentManager);
        setupDownloader(id);
    }

    private void createNotification() {
        // Notification channels exist only from API 26 on, which is above N_MR1; on older versions
        // the builder ignores the channel ID.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            try {
                NotificationChannel channel = new NotificationChannel("313",
                        SupportManager.getInstance().getAppName(),
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.setLightColor(Color.RED);
                channel.setShowBadge(false);
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(channel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The channel ID must match the channel created above.
        notificationBuilder = new NotificationCompat.Builder(context, "313");
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setContentIntent(createActivityIntent(0));
        notificationBuilder.setOngoing(false);
        int notificationIcon = SupportManager.getInstance().getNotificationIcon();
        if (notificationIcon > 0) {
            notificationBuilder.setSmallIcon(notificationIcon);
        }
        notificationBuilder.setContentTitle(context.getString(R.string.server_update_notify_title_wait_download));
        notificationBuilder.setContentText(context.getString(R.string.server_update_notify_download_progress) + "0%");
        notificationBuilder.setTicker(context.getString(R.string.server_update_notify_title_start_download));
        // Starts as a determinate bar at 0 of 100.
        notificationBuilder.setProgress(100, 0, false);
        // Swiping the notification away fires the cancel broadcast, which stops the download.
        notificationBuilder.setDeleteIntent(createCancelIntent());
    }

    private void init(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        context = activity.getApplicationContext();
        savePath = SupportManager.getInstance().getDownloadPath();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        registerReceiver();
        createNotification();
        downloader = new UpdateHelper(context);
    }

    private void installApk() {
        if (savePath == null) {
            savePath = SupportManager.getInstance().getDownloadPath();
        }

        // Opens the same savePath and fileName pair the download wrote, upgrade.apk by default.
        File file = new File(savePath, fileName);
        FileOpener.installApk(context, file);
    }

    private void setupDownloader(int... id) {
        downloader.setListener(new UpdateListener() {

            @Override
            public void onCheckStart() {

            }

            @Override
            public void onCheckResult(int result, Object object) {
                // Only result 1 carries update data; any other result shows nothing.
                if (result != 1) {
                    return;
                }

                upgradeInfo = (UpdateResponse.UpdateData) object;

                String updateVersionMsg = " (v" + upgradeInfo.version + ")";
                String title = context.getString(R.string.server_update_dialog_title) + updateVersionMsg;

                // The message stays null when the changelog is empty, and the dialog then shows
                // empty text.
                final String[] message = new String[1];
                if (!TextUtils.isEmpty(upgradeInfo.changelog)) {
                    String language = LanguageUtil.getCodeForLocale(LocaleUtil.getLocaleTag());
                    // Prefers the text for the device locale's language code and falls back to
                    // English when that is empty.
                    message[0] = upgradeInfo.getFieldValue(language);
                    if (TextUtils.isEmpty(message[0])) {
                        message[0] = upgradeInfo.getFieldValue("en");
                    }
                }


                // No dialog once the activity is finishing or its state is saved, because
                // committing a fragment after state save throws IllegalStateException.
                if (activity == null || activity.isFinishing() || fragmentManager.isStateSaved()) {
                    return;
                }

                final UpdateDialogFragment dialog = new UpdateDialogFragment();
                dialog.setContent(title, message[0]);
                dialog.setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Accepting starts the download and posts the initial 0% notification.
                        downloader.downloadUpdate(upgradeInfo, savePath, fileName);
                        notificationManager.notify(notificationId, notificationBuilder.build());
                    }
                });

                dialog.show(fragmentManager, "mirrorCodeFragmentDialog");
            }

            @Override
            public void onDownloadStart() {

            }

            @Override
            public void onDownloadProgress(int progress, int max) {
                // Computed in long to avoid int overflow, then clamped to 0..100; e.g. 512 of 2048
                // gives 25, and a progress above max still shows 100.
                int percent = (int) (progress * 100L / max);
                percent = Math.min(percent, 100);
                percent = Math.max(percent, 0);
                notificationBuilder.setContentTitle(context.getString(R.string.server_update_notify_title_downloading));
                notificationBuilder.setContentText(context.getString(R.string.server_update_notify_download_progress) + percent + "%");
                notificationBuilder.setContentIntent(createActivityIntent(0));
                notificationBuilder.setProgress(100, percent, false);
                notificationManager.notify(notificationId, notificationBuilder.build());
            }

            @Override
            public void onDownloadError() {
                // The download is cancelled, the notification's tap action switches to the retry
                // broadcast, and the callback and a toast report the failure.
                downloader.cancelDownload();
                String msg = context.getString(R.string.server_update_notify_title_download_fail);
                notificationBuilder.setContentTitle(msg);
                notificationBuilder.setContentIntent(createRetryIntent());
                notificationManager.notify(notificationId, notificationBuilder.build());
                if (callback != null) {
                    callback.onResult(false, msg);
                }
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadSuccess() {
                String msg = context.getString(R.string.server_update_notify_title_download_finish);
                notificationBuilder.setContentTitle(msg);
                notificationBuilder.setContentText(context.getString(R.string.server_update_notify_click_install));
                notificationBuilder.setProgress(100, 100, false);
                // Auto-cancel removes the notification once tapped, and the tap broadcasts the
                // install action.
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentIntent(createInstallIntent());
                notificationManager.notify(notificationId, notificationBuilder.build());
                if (callback != null) {
                    callback.onResult(true, msg);
                }
                // Installation also starts right away, without waiting for a tap.
                installApk();
            }

            @Override
            public void onDownloadCancel() {

            }

            @Override
            public void onNoNewVersion() {
                if (callback != null) {
                    callback.onResult(true, context.getString(R.string.server_update_version_newest));
                }
            }

        });
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        context.unregisterReceiver(downloadReceiver);
    }

    public PendingIntent createActivityIntent(int flags) {
        // Wraps an empty Intent as the notification's tap action; both callers pass 0 as flags.
        return PendingIntent.getActivity(context, 0, new Intent(), flags);
    }

    public PendingIntent createCancelIntent() {
        // All three action intents share this action string and package, so only this app's
        // receiver gets them; request codes 2, 3 and 1 keep the PendingIntents distinct, since
        // extras do not count when PendingIntents are matched.
        Intent intent = new Intent("com.pelnemex.notifications.update.intent.action");
        intent.setPackage(context.getPackageName());
        intent.putExtra("intent_id_tag", 1);
        return PendingIntent.getBroadcast(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent createInstallIntent() {
        Intent intent = new Intent("com.pelnemex.notifications.update.intent.action");
        intent.setPackage(context.getPackageName());
        intent.putExtra("intent_id_tag", 3);
        return PendingIntent.getBroadcast(context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent createRetryIntent() {
        Intent intent = new Intent("com.pelnemex.notifications.update.intent.action");
        intent.setPackage(context.getPackageName());
        intent.putExtra("intent_id_tag", 2);
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.pelnemex.notifications.update.intent.action")) {
                // Values are 1 for cancel, 2 for retry and 3 for install; a missing extra reads as
                // -1 and falls to default.
                int actionId = intent.getIntExtra("intent_id_tag", -1);
                switch (actionId) {
                    case 1:
                        if (downloader != null) {
                            downloader.cancelDownload();
                        }
                        break;
                    case 2:
                        if (upgradeInfo != null) {
                            // Retry reuses the last update data with the same path and file name.
                            downloader.downloadUpdate(upgradeInfo, savePath, fileName);
                        }
                        break;
                    case 3:
                        installApk();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    public void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.pelnemex.notifications.update.intent.action");
        // From API 33 a receiver registered at runtime must declare whether it is exported;
        // NOT_EXPORTED keeps other apps from sending these broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(downloadReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(downloadReceiver, intentFilter);
        }
    }

    public interface UpdateCallback {
        public void onResult(boolean result, String msg);
    }

    public void checkUpdate(boolean isForce) {

        // Results come back through the listener set in setupDownloader.
        downloader.checkUpdate();

    }

    public void setCallback(UpdateCallback callback) {
        // Optional; when null, outcomes show only through the notification and the failure toast.
        this.callback = callback;
    }

    private UpdateCallback callback;

}
