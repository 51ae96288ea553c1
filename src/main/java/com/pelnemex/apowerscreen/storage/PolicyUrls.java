/*
 * Returns the fixed addresses of the privacy and terms pages; each method returns the same string
 * whatever the device locale.
 */
package com.pelnemex.apowerscreen.storage;

import java.util.Locale;

public class PolicyUrls {
    public static String getPrivacyUrl(){
        Locale.getDefault().getLanguage().toUpperCase();
        return "https://www.screen-app.example/digital-signage-privacy";
    }

    public static String getTermsUrl() {
        Locale.getDefault().getLanguage().toUpperCase();
        return "https://www.screen-app.example/digital-signage-terms";
    }
}
