/*
 * Full-screen update prompt showing a title, an HTML changelog and two buttons whose click
 * listeners the caller supplies. setContent and both listener setters must be called before the
 * fragment creates its view, because populateViews copies those fields into the views during
 * onCreateView. The layout comes from the app-wide orientation mode: the portrait variant only
 * when the mode is portrait and landscape is not forced, otherwise the landscape one.
 */
package com.pelnemex.apowerscreen.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.binding.SquareUpdateDialogBaseBinding;
import com.pelnemex.apowerscreen.binding.UpdateDialogBaseBinding;
import com.pelnemex.apowerscreen.base.GlobalApplication;
import com.pelnemex.apowerscreen.storage.ListTagHandler;

public class UpdateDialogFragment extends DialogFragment {

    private String content;
    private String title;

    private TextView messageView;
    private TextView leftButton;
    private TextView rightButton;
    private TextView titleView;

    /**
     * A null listener leaves that button with no click action.
     */
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;

    private void populateViews() {

        leftButton.setOnClickListener(leftClickListener);
        rightButton.setOnClickListener(rightClickListener);
        titleView.setText(title);
        // Focus starts on the right button, which UpdateManager wires to start the download.
        rightButton.requestFocus();
        // content is null for an update without a changelog and for a dialog the system restored
        Log.e("SS", String.valueOf(content));
        // The changelog is parsed as HTML with no image getter and with ListTagHandler for tags
        // the parser hands to its tag handler.
        messageView.setText(content == null ? "" : Html.fromHtml(content,  null, new ListTagHandler()));
    }

    private void setupWindow() {
        Window window = requireDialog().getWindow();
        // Same window treatment as the consent dialog: centered, no decor padding, transparent
        // background, then stretched to MATCH_PARENT both ways.
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        //去掉默认内边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置背景为透明色
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //设置提示框铺满屏幕
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        this.leftClickListener = listener;
    }

    /**
     * Only stores the values; call before show so that onCreateView can apply them.
     */
    public void setContent(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public void setRightClickListener(View.OnClickListener listener) {
        this.rightClickListener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The no-title full-screen style is set before super, and the window is adjusted after it,
        // once the dialog exists.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        setupWindow();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;
        // For example, a portrait mode with forced landscape still gets the landscape layout.
        if (GlobalApplication.Companion.getInstance().getOrientationMode() == Configuration.ORIENTATION_PORTRAIT && !GlobalApplication.Companion.getInstance().isForceLandscape()) {
            SquareUpdateDialogBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.letsview_tv_dialog_update_portrait, container, false);
            view = binding.getRoot();

            messageView = binding.messageText;
            leftButton = binding.leftButton;
            rightButton = binding.rightButton;
            titleView = binding.titleText;

            // Only the portrait layout ties followView to anchorView.
            binding.followView.setAnchorView(binding.anchorView);
        } else {
            UpdateDialogBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.letsview_tv_dialog_update, container, false);
            view = binding.getRoot();
            messageView = binding.messageText;
            leftButton = binding.leftButton;
            rightButton = binding.rightButton;
            titleView = binding.titleText;
        }
        // Both branches set all four view fields before populateViews reads them.
        populateViews();
        return view;
    }
}
