/*
 * Decides from a stored preference flag whether the terms consent dialog should appear, and clears
 * that flag once it need not show again.
 */
package com.pelnemex.apowerscreen.base.session;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

/**
 * 隐私政策同意弹窗的公共类
 */
public class TermsUtils {

    public static boolean shouldShowTerms(Context context) {
        try {
            //用于标注是否需要显示
            boolean showTerms = SPUtils.getInstance().getBoolean("FLAG_SHOW_TERMS_DIALOG", true);
            // The flag defaults to true, so the dialog keeps showing until disableTermsDialog
            // stores false.
            return isTermsSupported(context) && showTerms;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void disableTermsDialog() {
        SPUtils.getInstance().put("FLAG_SHOW_TERMS_DIALOG", false);
    }

    public static boolean isTermsSupported(Context context) {
        return true;
    }

}
