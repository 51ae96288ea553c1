package com.pelnemex.apowerscreen.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view that shows the device's binding code on the second guide page.
 */
public class ConnerItemTextView extends AppCompatTextView {

    /**
     * Inflated from layouts only; there is no single-argument constructor.
     */
    public ConnerItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
