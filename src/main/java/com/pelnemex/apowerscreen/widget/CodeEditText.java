/*
 * Reads the code length once, at construction. After every text change it calls the finish
 * listener, if one is set, whenever the text length equals that code length.
 */
package com.pelnemex.apowerscreen.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a binding code. Once the text reaches the code's length (the layout's
 * android:maxLength, 6 when unset), the finish listener gets the code.
 */
public class CodeEditText extends AppCompatEditText {
    private final int codeLength;
    private OnTextFinishListener onTextFinishListener;

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the raw attribute from the view's XML tag, so a maxLength that comes from a style
        // is not seen and 6 is used instead.
        codeLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The test is equality, so the listener fires again each time an edit brings the text back
        // to full length; for example, deleting the sixth digit of a 6-digit code and typing
        // another one fires it a second time.
        if (onTextFinishListener != null && text.length() == codeLength) {
            onTextFinishListener.onTextFinish(text, text.length());
        }
    }

    public interface OnTextFinishListener {
        void onTextFinish(CharSequence code, int length);
    }
}
