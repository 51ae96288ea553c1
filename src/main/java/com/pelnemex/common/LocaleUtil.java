/*
 * Joins the default Locale's language and country, such as "en_US", or "en_" when the country is
 * empty.
 */
package com.pelnemex.common;

import java.util.Locale;

public class LocaleUtil {
    public static String getLocaleTag() {
        return Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
    }
}
