// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener (not served by any
// registry): how GSYVideoManager tells the player view that playback is prepared.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    /**
     * The library's listener also has completion, error, seek and buffering callbacks; this one
     * keeps only onPrepared.
     */
    void onPrepared();
}
