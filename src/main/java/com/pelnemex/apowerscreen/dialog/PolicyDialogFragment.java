/*
 * Full-screen, non-cancelable consent dialog with privacy and terms links plus agree and disagree
 * buttons. Each link opens WebActivity with the matching URL and title. The buttons only forward
 * the click to the PolicyClickListener the host sets, so dismissing the dialog and recording the
 * choice are up to that listener. The layout is bound in onCreateView, the window is styled after
 * the activity is created, and the default focus is placed in onResume.
 */
package com.pelnemex.apowerscreen.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.pelnemex.apowerscreen.R;
import com.pelnemex.apowerscreen.binding.PrivacyDialogBinding;
import com.pelnemex.apowerscreen.storage.PolicyUrls;
import com.pelnemex.apowerscreen.ui.web.WebActivity;

public class PolicyDialogFragment extends DialogFragment {

    private PrivacyDialogBinding binding;

    private PolicyClickListener listener;

    /**
     * Callback for the two buttons; each method receives the clicked view.
     */
    public interface PolicyClickListener {
        void onDisagree(View view);
        void onAgree(View view);
    }

    private void setupClickListeners() {
        binding.privacyPolicyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra keys come from WebActivity's companion, so both sides read and write
                // the same names.
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra(WebActivity.Companion.getUrlKey(), PolicyUrls.getPrivacyUrl());
                intent.putExtra(WebActivity.Companion.getTitleKey(), getString(R.string.not_translate_privacy_policy_full));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        binding.termsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same request as the privacy link, differing only in the URL and title string.
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra(WebActivity.Companion.getUrlKey(), PolicyUrls.getTermsUrl());
                intent.putExtra(WebActivity.Companion.getTitleKey(), getString(R.string.not_translate_terms_of_service_full));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        binding.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that arrive before setPolicyClickListener is called are ignored, since no
                // listener exists yet.
                if (listener != null) {
                    listener.onAgree(view);
                }
            }
        });

        binding.disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDisagree(view);
                }
            }
        });
    }

    private void setupWindow() {
        Window window = requireDialog().getWindow();
        // Centers the window, drops decor padding and uses a transparent background so the
        // layout's own backdrop fills the screen.
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        //去掉默认内边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置背景为透明色
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置提示框铺满屏幕
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The window layout is applied after super returns, once the dialog and its content exist.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onActivityCreated(savedInstanceState);
        setupWindow();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment_policy_dialog, container, false);
        setupClickListeners();

        // Both the dialog and the fragment are made non-cancelable, so back presses and outside
        // touches leave it open and only the buttons can act.
        requireDialog().setCancelable(false);
        requireDialog().setCanceledOnTouchOutside(false); //点击空白区域不关闭

        setCancelable(false);

        return binding.getRoot();
    }

    /**
     * Index of the control focused on resume: 0 disagree, 1 privacy link, 2 terms link; with the
     * default of 0 the disagree button gets focus.
     */
    private int focusIndex;

    @Override
    public void onResume() {
        super.onResume();
        // 按下标设置默认焦点
        if (focusIndex == 0) {
            binding.disagreeButton.requestFocus();
        } else if (focusIndex == 1) {
            binding.privacyPolicyLink.requestFocus();
        } else if (focusIndex == 2) {
            binding.termsLink.requestFocus();
        }
    }

    public void setPolicyClickListener(PolicyClickListener listener) {
        this.listener = listener;
    }
}
