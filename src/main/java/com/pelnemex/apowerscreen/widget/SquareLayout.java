package com.pelnemex.apowerscreen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Root of the portrait layouts on a landscape screen. The anchor view gets this layout's sides
 * swapped, is centred in the square whose side is the longer of them, and is turned a quarter
 * turn about its centre, so it shows upright on the screen turned on its side and fills it.
 */
public class SquareLayout extends FrameLayout {
    private View anchorView;

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        // The rotation is set once here; the swapped sides from onMeasure only fit the screen
        // because of this quarter turn.
        anchorView.setRotation(90);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (anchorView != null) {
            // Measured with this layout's sides swapped, e.g. 540x960 inside a 960x540 layout, so
            // that after the turn it covers the layout exactly.
            anchorView.measure(MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (anchorView != null) {
            int width = right - left;
            int height = bottom - top;
            // The box is centred on this layout's centre: for 960x540 it is (210,-210)-(750,750),
            // 540 wide and 960 tall, and the turn about its centre makes it fill 960x540.
            anchorView.layout((width - height) / 2, (height - width) / 2, (width + height) / 2, (height + width) / 2);
        }
    }
}
