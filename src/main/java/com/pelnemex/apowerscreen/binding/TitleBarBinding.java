/*
 * Looks up a title bar's four child views by id and, when all of them exist, wraps the ImageView
 * and the title TextView in an immutable holder; the other two views are only checked for
 * presence.
 */
package com.pelnemex.apowerscreen.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.widget.StatusBarHeightView;

public final class TitleBarBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView titleText;

    private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack, @NonNull ImageView ivBack, @NonNull StatusBarHeightView statusBar, @NonNull TextView tvTitle) {
        this.backIcon = ivBack;
        this.titleText = tvTitle;
    }

    /**
     * Checks ids in a fixed order: fl_back, iv_back, status_bar, tv_title. The first missing one
     * is named in the NullPointerException; for example, a layout with no iv_back reports iv_back
     * even if tv_title is also absent. The cast to LinearLayout throws ClassCastException if the
     * view is of another type.
     */
    @NonNull
    public static TitleBarBinding bind(@NonNull View view) {
        int missingId;
        FrameLayout flBack = view.findViewById(R.id.fl_back);
        if (flBack != null) {
            ImageView ivBack = view.findViewById(R.id.iv_back);
            if (ivBack != null) {
                StatusBarHeightView statusBar = view.findViewById(R.id.status_bar);
                if (statusBar != null) {
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        return new TitleBarBinding((LinearLayout) view, flBack, ivBack, statusBar, tvTitle);
                    } else {
                        missingId = R.id.tv_title;
                    }
                } else {
                    missingId = R.id.status_bar;
                }
            } else {
                missingId = R.id.iv_back;
            }
        } else {
            missingId = R.id.fl_back;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
