/*
 * Checks a server for a newer app version, downloads the installer and reports each stage to an
 * UpdateListener. Network callbacks never call the listener directly. They post numbered messages
 * through sendUpdateMessage to a main-looper Handler, which maps each code to one listener method,
 * so listener code runs on the main thread. checkUpdate runs first, and its new-version message
 * carries the UpdateResponse.UpdateData that a caller passes to downloadUpdate. cancelDownload
 * stops a running download through the shared downloading flag, which the progress callback polls.
 */
package app.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.pelnemex.common.LocaleUtil;

import app.support.catalog.EndpointUrls;
import app.support.payload.PayloadBuilder;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Call;

import java.io.File;
import java.util.Map;

public class UpdateHelper {

    private String logTag = "UpdateHelper";
    /**
     * The null check happens when each message is handled, not when it is sent, so messages
     * handled while no listener is set are dropped.
     */
    private UpdateListener listener;
    private Thread downloadThread;
    /**
     * It is volatile because cancelDownload writes it on the caller's thread while the download
     * progress callback reads it on another thread.
     */
    private volatile boolean downloading;
    private UpdateCallback callback;
    /**
     * Bound to the main looper, so every listener method runs on the UI thread whichever thread
     * posted the message; codes missing from the switch are ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (listener == null) return;
            switch (msg.what) {
                case 13:
                    listener.onCheckStart();
                    break;
                case 17:
                    listener.onCheckResult(-1, null);
                    break;
                case 19:
                    listener.onCheckResult(1, msg.obj);
                    break;
                case 21:
                    listener.onNoNewVersion();
                    break;
                case 23:
                    listener.onDownloadStart();
                    break;
                case 25:
                    listener.onDownloadCancel();
                    break;
                case 27:
                    listener.onDownloadProgress(msg.arg1, msg.arg2);
                    break;
                case 29:
                    listener.onDownloadSuccess();
                    break;
                case 33:
                    listener.onDownloadError();
                    break;
            }

        }
    };

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public UpdateHelper(Context context) {
    }

    private void sendUpdateMessage(int messageId, int arg1, int arg2, Object obj) {
        Message msg = handler.obtainMessage();
        msg.what = messageId;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = obj;
        // 进度消息立即发送，其余消息延迟发送
        if (messageId == 27) {
            handler.sendMessage(msg);
        } else {
            // Only progress skips the 500 ms delay. Progress posted soon after the start message
            // (code 23) can therefore reach the listener before onDownloadStart, and cancel or
            // success arrives half a second after it happens.
            handler.sendMessageDelayed(msg, 500);
        }
    }

    // 取消下载
    public void cancelDownload() {
        // Clearing the flag stops the transfer: the next inProgress call sees it, cancels the HTTP
        // call and reports code 25.
        downloading = false;
        if (downloadThread != null && downloadThread.isAlive()) {
            downloadThread.interrupt();
        }
    }

    // 检查是否存在新版本
    public void checkUpdate() {
        // 检查更新
        sendUpdateMessage(13, 0, 0, null);

        // The endpoint depends on the product id, and the query carries the product parameters
        // built by PayloadBuilder.
        String url = EndpointUrls.getUpdatesUrl(PayloadBuilder.getProductInfo().productId);
        Map<String, String> params = PayloadBuilder.buildProductParams();
        GetBuilder okHttpRequest = OkHttpUtils.get();
        okHttpRequest.url(url);
        okHttpRequest.params(params);
        okHttpRequest.build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d(logTag, "checkUpdate onError: " + (e == null ? "" : e.getMessage()));
                        sendUpdateMessage(17, 0, 0, null);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(logTag, "onResponse: " + response);
                        try {
                            UpdateResponse updateResponse = UpdateResponse.parse(response);
                            // Status "-102" means no new version, and "200" with a data object
                            // means a new version. Any other status, a null parse result or a 200
                            // without data falls through to code 17, which the listener receives
                            // as onCheckResult(-1, null).
                            if (updateResponse != null && updateResponse.status != null) {
                                if (updateResponse.status.equals("-102")) {
                                    sendUpdateMessage(21, 0, 0, null);
                                    if (callback != null) callback.onStatusChanged(21);
                                    return;
                                }
                                if (updateResponse.status.equals("200") && updateResponse.data != null) {
                                    sendUpdateMessage(19, 0, 0, updateResponse.data);
                                    if (callback != null) callback.onStatusChanged(35);
                                    return;
                                }
                            }
                            sendUpdateMessage(17, 0, 0, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            sendUpdateMessage(17, 0, 0, null);
                            // Only this exception path notifies the callback of a failure; the
                            // fall-through failure above sends code 17 without calling it.
                            if (callback != null) callback.onStatusChanged(17);
                        }
                    }
                });

    }

    // 下載安裝包
    public void downloadUpdate(UpdateResponse.UpdateData update, final String saveDir, final String apkFileName) {
        final String url = update.url;
        // An empty url reports a download error at once, without starting a thread or changing the
        // downloading flag.
        if (TextUtils.isEmpty(url)) {
            sendUpdateMessage(33, 0, 0, null);
            return;
        }

        // Set before the thread starts, so a cancelDownload call made after this point stops the
        // new download.
        downloading = true;
        downloadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                sendUpdateMessage(23, 0, 0, null);
                GetBuilder requestBuilder = OkHttpUtils.get();
                requestBuilder.url(url);
                requestBuilder.addHeader("Accept-Language", LocaleUtil.getLocaleTag());
                final RequestCall downloadCall = requestBuilder.build();
                downloadCall.execute(new FileCallBack(saveDir, apkFileName) {
                    // Fraction of the file at the last report, on the same 0 to 1 scale as the
                    // progress value passed to inProgress.
                    private float lastProgress = 0;
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        synchronized (this) {
                            if (!downloading) {
                                downloadCall.cancel();

                                // The cancel report carries the bytes received so far, progress
                                // times total, as arg1.
                                sendUpdateMessage(25, (int) (progress * total),
                                        (int) total, null);
                                return;
                            }
                            // Progress is reported only after it has grown by at least 0.05. With
                            // lastProgress at 0.10, a value of 0.13 is skipped, and 0.16 sends
                            // arg1 = (int)(total * 0.16) bytes of total and becomes the new
                            // baseline.
                            if (progress - lastProgress >= 0.05f) {
                                //0.05f=5%
                                sendUpdateMessage(27, (int) (total * progress),
                                        (int) total, null);
                                lastProgress = progress;
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        sendUpdateMessage(33, 0, 0, null);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        // The saved file's absolute path goes in obj, or an empty string when the
                        // callback gives no file.
                        String filePath = response == null ? "" : response.getAbsolutePath();
                        sendUpdateMessage(29, 100, 100, filePath);
                    }
                });
            }
        });
        downloadThread.start();
    }

    public interface UpdateCallback {
        void onStatusChanged(int status);
    }
}
