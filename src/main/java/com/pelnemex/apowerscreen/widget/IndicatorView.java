/*
 * setUpWithViewpager takes the page count from the pager's adapter and the current page at that
 * moment. It also registers a callback that moves the white dot and redraws whenever a page is
 * selected. onMeasure sizes a single row of dots, and onDraw centres that row in the view.
 */
package com.pelnemex.apowerscreen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page indicator: one dot per page of a ViewPager2, the dot of the current page drawn white and
 * the others grey.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A radius of 4dp, converted to pixels.
     */
    private final float radius = 4 * getResources().getDisplayMetrics().density;
    private int count;
    private int selected;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUpWithViewpager(ViewPager2 viewPager) {
        // Without an adapter the count is zero, so no dots are drawn and the measured width is 0.
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
        selected = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                invalidate();
            }
        });
        // The width depends on count, so a new layout pass is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    /**
     * The width covers 2n−1 diameters: n dots with n−1 equal gaps between them. For example, 3
     * dots at radius 4px give 8 × 5 = 40px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dots are spaced one diameter apart.
        setMeasuredDimension(resolveSize((int) (radius * 2 * Math.max(2 * count - 1, 0)), widthMeasureSpec),
                resolveSize((int) (radius * 2), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the row: with width 100, count 3 and radius 4, the row starts at (100 − 40) / 2
        // = 30.
        float left = (getWidth() - radius * 2 * (2 * count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.WHITE : Color.GRAY);
            // Centres are 4 radii apart (one dot plus one gap); with left 30 and radius 4 they
            // fall at 34, 50 and 66.
            canvas.drawCircle(left + radius + i * radius * 4, getHeight() / 2f, radius, paint);
        }
    }
}
