/*
 * Progress is a float kept between 0 and max, and getProgress rounds it. setProgress, a drag and
 * ConfigBuilder.build all set the progress. A drag calls onProgressChanged on every touch event,
 * then getProgressOnActionUp and getProgressOnFinally when the finger lifts. setProgress calls
 * onProgressChanged and getProgressOnFinally. The track and the thumb position map progress
 * linearly between two points inset by the thumb's radius.
 */
package com.pelnemex.apowerscreen.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar from 0 to max: a track, the part up to the progress and a thumb. Dragging it reports the progress as
 * from the user; setProgress reports it as not from the user.
 */
public class SignSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used to turn dp sizes (thumb 8dp, stroke 3dp, height 24dp) into pixels.
     */
    private final float density = getResources().getDisplayMetrics().density;
    /**
     * The builder keeps its own max, which does not affect the bar until build() is called.
     */
    private final ConfigBuilder configBuilder = new ConfigBuilder();
    private float max = 100;
    private float progress;
    private OnProgressChangedListener listener;

    public SignSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigBuilder getConfigBuilder() {
        return configBuilder;
    }

    public int getProgress() {
        // Math.round, so a stored progress of 49.5 is reported as 50.
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        // Clamped to [0, max]; with max 100, 150 becomes 100 and −5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), this.progress, false);
            listener.getProgressOnFinally(this, getProgress(), this.progress, false);
        }
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is whatever the parent offers; height is 24dp unless the parent's spec forces
        // another size.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 8 * density, y = getHeight() / 2f;
        // Both ends are inset by the radius, so the thumb stays inside the view at 0 and at max.
        float left = getPaddingLeft() + radius, right = getWidth() - getPaddingRight() - radius;
        // With left 10, right 210 and progress 25 of 100, x = 10 + 200 × 0.25 = 60; when max is 0
        // the thumb sits at left instead of dividing by zero.
        float x = left + (right - left) * (max > 0 ? progress / max : 0);
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.GRAY);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(Color.WHITE);
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = 8 * density, left = getPaddingLeft() + radius;
        float width = getWidth() - getPaddingRight() - radius - left;
        // The inverse of the drawing map: a touch at x 110 with left 10 and width 200 gives (110 −
        // 10) / 200 × 100 = 50, clamped to [0, max]; a view with no track width gives 0.
        progress = width > 0 ? Math.max(0, Math.min((event.getX() - left) / width * max, max)) : 0;
        invalidate();
        // Returns true even without a listener, so the view keeps receiving the move and up events
        // of the gesture.
        if (listener == null) return true;
        listener.onProgressChanged(this, getProgress(), progress, true);
        // Only lifting the finger ends a drag and triggers the two end callbacks.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            listener.getProgressOnActionUp(this, getProgress(), progress);
            listener.getProgressOnFinally(this, getProgress(), progress, true);
        }
        return true;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** Collects settings; build() applies them to the bar. */
    public class ConfigBuilder {
        /**
         * Defaults to 100, the same as the bar's own default max.
         */
        private float max = 100;

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public void build() {
            SignSeekBar.this.max = max;
            // Re-clamps the current progress to the new max and notifies the listener as not from
            // the user; for example, progress 80 with a new max of 50 becomes 50.
            setProgress(progress);
        }
    }
}
