package com.pelnemex.apowerscreen.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player view of the play screens: a GSY player without any controls of its own.
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {
    /**
     * Layout constructor only; all behaviour comes from StandardGSYVideoPlayer.
     */
    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
