/*
 * Converts between locale strings and short language codes, and maps a code to an English language
 * name. A static block fills two HashMaps in both directions. getCodeForLocale keeps the country
 * part only for Chinese. getLanguageName accepts both codes and several locale language tags and
 * falls back to English.
 */
package com.pelnemex.common;

import java.util.HashMap;
import java.util.Map;

public class LanguageUtil {

    /**
     * Keys are bare languages such as "sv", except the three Chinese entries, which keep their
     * country as "zh_CN", "zh_TW" and "zh_HK".
     */
    private static final Map<String, String> localeToCode = new HashMap<String, String>();
    /**
     * Inverse of localeToCode, keyed by code, for example "jp" to "ja".
     */
    private static final Map<String, String> codeToLocale = new HashMap<String, String>();

    static {
        addMapping("fr", "fr"); // French
        addMapping("zh_CN", "zh"); // Chinese simplified
        addMapping("zh_TW", "tw"); // Chinese traditional TW
        addMapping("zh_HK", "hk"); // Chinese traditional HK
        addMapping("cs", "cz"); // Czech
        addMapping("da", "da"); // Danish
        addMapping("nl", "nl"); // Dutch
        addMapping("en", "en"); // English
        addMapping("fi", "fi"); // Finnish
        addMapping("fr", "fr"); // French
        addMapping("de", "de"); // German
        addMapping("el", "gr"); // Greek
        addMapping("hu", "hu"); // Hungarian
        addMapping("it", "it"); // Italian
        addMapping("ja", "jp"); // Japanese
        addMapping("no", "no"); // Norwegian
        addMapping("pl", "pl"); // Polish
        addMapping("pt", "pt"); // Portuguese
        addMapping("sl", "sl"); // Slovenian
        addMapping("es", "es"); // Spanish
        addMapping("sv", "se"); // Swedish
        addMapping("tr", "tr"); // Turkish
        addMapping("ru", "ru"); // Russian
    }

    /**
     * HashMap.put overwrites, so a later call with the same locale or code replaces the earlier
     * entry.
     */
    private static void addMapping(String locale, String code) {
        localeToCode.put(locale, code);
        codeToLocale.put(code, locale);
    }

    /**
     * Examples: "zh_HK" gives "hk", "sv_SE" gives "se", and "ko_KR" gives null. A bare "zh" has no
     * "zh_" prefix and is not a key, so it also gives null. A null locale throws.
     */
    public static String getCodeForLocale(String locale) {
        if (locale.startsWith("zh_")) {
            return localeToCode.get(locale);
        } else {
            // split keeps the language before the first underscore, and a string with no
            // underscore, such as "de", stays whole.
            String language = locale.split("_")[0];
            return localeToCode.get(language);
        }
    }

    /**
     * Null and any unlisted value both give "English".
     */
    public static String getLanguageName(String code) {

        if (code == null) {
            return "English";
        }
        // Codes and locale languages share cases, so "cz" and "cs" both return Czech. "ko" is
        // named here although getCodeForLocale never produces it.
        switch (code) {
            case "cz":
            case "cs":
                return "Czech";
            case "da":
            case "dk":
                return "Danish";
            case "de":
                return "German";
            case "en":
                return "English";
            case "es":
                return "Spanish";
            case "fr":
                return "French";
            case "it":
                return "Italian";
            case "hu":
                return "Hungarian";
            case "nl":
                return "Dutch";
            case "no":
                return "Norwegian";
            case "pl":
                return "Polish";
            case "pt":
                return "Portuguese";
            case "ru":
                return "Russian";
            case "se":
            case "sv":
                return "Swedish";
            case "fi":
                return "Finnish";
            case "tr":
                return "Turkish";
            case "jp":
            case "ja":
                return "Japanese";
            case "sl":
                return "Slovenian";
            case "gr":
            case "el":
                return "Greek";
            case "cn":
            case "zh":
                return "ChineseSimplified";

            case "ko":
                return "Korean";
            case "tw":
            case "hk":
                return "ChineseTraditional";
            default:
                return "English";
        }
    }

}
