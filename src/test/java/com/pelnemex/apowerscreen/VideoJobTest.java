/*
 * Tests the use guide's video tile and VideoPlayActivity's key controls under Robolectric. Time
 * passes only when the main looper is idled, which advances SystemClock.uptimeMillis;
 * GSYVideoManager derives its position from that clock while playing, so positions move exactly by
 * idled time and wrap at the duration when looping. With no registered metadata the duration is
 * the 10000 ms fallback; one test registers a longer duration for the raw resource URI. Each test
 * reads state from the time labels, the seek bar, the play icon and the GSYVideoManager singleton.
 */
package com.pelnemex.apowerscreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnemex.apowerscreen.ui.guide.UseGuideActivity;
import com.pelnemex.apowerscreen.ui.play.VideoPlayActivity;
import com.pelnemex.apowerscreen.widget.seekbar.SignSeekBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // J12: the video-guide tile of the use guide opens the player, which plays raw video_guide looped.
    @Test
    public void videoGuidePlaysFromUseGuide() {
        // Fails whenever the generated id of video_guide differs from this constant.
        assertEquals(2131886080, R.raw.video_guide);
        UseGuideActivity guide = Robolectric.buildActivity(UseGuideActivity.class, new Intent(app, UseGuideActivity.class)).setup().get();
        guide.findViewById(R.id.rl_video_guide).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<VideoPlayActivity> c = Robolectric.buildActivity(VideoPlayActivity.class, next).setup();
        VideoPlayActivity a = c.get();
        idle(0);
        // The 10000 ms fallback duration formats as 00:10.
        assertEquals("00:10", text(a, R.id.tv_max));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_bottom).getVisibility());
        idle(1000);
        assertEquals(View.GONE, a.findViewById(R.id.rl_bottom).getVisibility());
        idle(3500);
        // After 1000 + 3500 ms of play the position is 4500 ms, which shows as 00:04 because
        // seconds are truncated; the bar may lag by up to 200 ms.
        assertEquals("00:04", text(a, R.id.tv_current));
        assertEquals(4500, seekBar(a).getProgress(), 200);
        idle(8000);
        // 12500 ms played wraps at 10000 to 2500, shown as 00:02.
        assertEquals("00:02", text(a, R.id.tv_current));
        key(a, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        key(a, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        // Destroying the player releases the manager, and release resets the duration to 0.
        assertEquals(0, GSYVideoManager.instance().getDuration());
    }

    // OK pauses (ic_play) and Enter resumes (ic_pause); each press shows the bottom bar for 2 s.
    @Test
    public void okAndEnterTogglePlayback() {
        VideoPlayActivity a = open();
        idle(1500);
        key(a, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(R.mipmap.ic_play, icon(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_bottom).getVisibility());
        // Pausing stores the position, so idling further must leave it unchanged.
        long at = GSYVideoManager.instance().getCurrentPosition();
        idle(2000);
        assertEquals(at, GSYVideoManager.instance().getCurrentPosition());
        assertEquals(View.GONE, a.findViewById(R.id.rl_bottom).getVisibility());
        key(a, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        assertEquals(R.mipmap.ic_pause, icon(a));
        idle(1000);
        // After Enter resumes, 1000 ms more play moves the position by 1000, within 50 ms.
        assertEquals(at + 1000, GSYVideoManager.instance().getCurrentPosition(), 50);
    }

    // D-pad right/left move the bar by 2 s (clamped to 0 and the duration); the player seeks on key-up.
    @Test
    public void dpadSeeksOnKeyUp() {
        VideoPlayActivity a = open();
        idle(3000);
        // Pausing first freezes the position, so the seek-bar arithmetic below is exact.
        key(a, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        idle(100);
        long at = GSYVideoManager.instance().getCurrentPosition();
        assertEquals(at, seekBar(a).getProgress());
        key(a, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(a, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Each right press adds 2000 ms to the bar only; the player keeps its old position until
        // key-up.
        assertEquals(at + 4000, seekBar(a).getProgress());
        assertEquals(at, GSYVideoManager.instance().getCurrentPosition());
        key(a, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(at + 4000, GSYVideoManager.instance().getCurrentPosition());
        for (int i = 0; i < 3; i++) key(a, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        // From about 7000 ms, three more presses would reach 13000 but the bar stops at the 10000
        // ms duration.
        assertEquals(10000, seekBar(a).getProgress());
        for (int i = 0; i < 6; i++) key(a, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        key(a, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT);
        // Six left presses take 12000 from 10000, which stops at 0; the key-up seeks the player
        // there.
        assertEquals(0, GSYVideoManager.instance().getCurrentPosition());
        idle(600);
        assertEquals("00:00", text(a, R.id.tv_current));
    }

    // Times read m:ss as two digits each, with hours (h:mm:ss) once the video reaches an hour.
    @Test
    public void timesFormattedWithHours() {
        // readDuration turns the rawresource URL into this android.resource URI, so metadata
        // registered here is found: 3725000 ms is 1 h 2 min 5 s.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app,
                Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.video_guide)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "3725000");
        VideoPlayActivity a = open();
        assertEquals("1:02:05", text(a, R.id.tv_max));
        idle(65500);
        // 65500 ms of play is 65 s; under an hour the current time stays m:ss with two-digit
        // minutes.
        assertEquals("01:05", text(a, R.id.tv_current));
    }

    private VideoPlayActivity open() {
        VideoPlayActivity a = Robolectric.buildActivity(VideoPlayActivity.class, new Intent(app, VideoPlayActivity.class)).setup().get();
        // The player posts its prepare step to the main looper; idling runs it so playback starts.
        idle(0);
        return a;
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static void key(VideoPlayActivity a, int action, int code) {
        a.dispatchKeyEvent(new KeyEvent(action, code));
    }

    private static String text(VideoPlayActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int icon(VideoPlayActivity a) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so the play and
        // pause icons compare by id.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_play)).getDrawable()).getCreatedFromResId();
    }

    private static SignSeekBar seekBar(VideoPlayActivity a) {
        return a.findViewById(R.id.seek_bar);
    }
}
