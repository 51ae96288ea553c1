// Stand-in for GSYVideoPlayer's player view com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (not served by
// any registry). A plain black view without controls: it sets up a URL, hands playback to GSYVideoManager and
// passes its prepared report on to the VideoAllCallBack.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {
    private String url;
    private String title;
    private boolean looping;
    private VideoAllCallBack videoAllCallBack;

    /**
     * Only the layout constructor exists here; the library's view can also be built from a Context
     * alone.
     */
    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    // cacheWithPlay: the real player caches a remote video while playing; the stand-in loads nothing to cache.
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        return true;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void startPlayLogic() {
        if (videoAllCallBack != null) videoAllCallBack.onStartPrepared(url, title, this);
        GSYVideoManager.instance().setListener(this);
        GSYVideoManager.instance().prepare(getContext(), url, looping);
    }

    @Override
    public void onPrepared() {
        if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title, this);
    }

    public int getDuration() {
        return (int) GSYVideoManager.instance().getDuration();
    }

    public int getCurrentPositionWhenPlaying() {
        return (int) GSYVideoManager.instance().getCurrentPosition();
    }
}
