// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (not served by any registry). No video
// renderer can be had, so this one player decodes nothing: it reads the duration, reports prepared on the main
// looper, and tracks the position by elapsed time while playing (looping at the end); pause, start and seek work.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.util.HashMap;

public class GSYVideoManager {
    // Used when MediaMetadataRetriever gives no duration: always so under Robolectric, whose shadow returns only
    // what a test registered with ShadowMediaMetadataRetriever.addMetadata.
    public static final long FALLBACK_DURATION = 10000;

    private static GSYVideoManager videoManager;

    private GSYMediaPlayerListener listener;
    private Runnable preparing;
    private boolean looping;
    private boolean playing;
    private long duration;
    private long position;
    private long startedAt;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    public static void releaseAllVideos() {
        instance().release();
    }

    // The real one lets the Exo backend open rawresource: URIs; the stand-in reads them through the player's context.
    public void enableRawPlay(Context context) {
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    // Starts playback of url once the main looper runs, then tells the listener it is prepared.
    public synchronized void prepare(Context context, String url, boolean looping) {
        release();
        this.looping = looping;
        duration = readDuration(context, url);
        preparing = new Runnable() {
            @Override
            public void run() {
                synchronized (GSYVideoManager.this) {
                    if (preparing != this) return;
                    preparing = null;
                    start();
                }
                if (listener != null) listener.onPrepared();
            }
        };
        new Handler(Looper.getMainLooper()).post(preparing);
    }

    public synchronized void release() {
        preparing = null;
        playing = false;
        position = 0;
        duration = 0;
    }

    public synchronized void start() {
        if (!playing) {
            startedAt = SystemClock.uptimeMillis();
            playing = true;
        }
    }

    public synchronized void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    public synchronized void seekTo(long time) {
        position = time;
        startedAt = SystemClock.uptimeMillis();
    }

    public synchronized long getDuration() {
        return duration;
    }

    public synchronized long getCurrentPosition() {
        if (!playing || duration <= 0) return position;
        long now = position + SystemClock.uptimeMillis() - startedAt;
        return looping ? now % duration : Math.min(now, duration);
    }

    private static long readDuration(Context context, String url) {
        Uri uri = Uri.parse(url);
        if ("rawresource".equals(uri.getScheme())) {
            uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + uri.getLastPathSegment());
        }
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) retriever.setDataSource(uri.getPath());
            else if (url.startsWith("http")) retriever.setDataSource(url, new HashMap<String, String>());
            else retriever.setDataSource(context, uri);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            if (value != null) return Long.parseLong(value);
        } catch (Exception e) {
            Log.w("GSYVideoManager", "no duration for " + url, e);
        }
        // Here any source the retriever cannot read plays as 10 s, where the library's player
        // would report an error instead.
        return FALLBACK_DURATION;
    }
}
