/*
 * Tests a string against a list by substring, exact or prefix match. Each method returns false for
 * an empty name or a null or empty list, and true at the first entry that matches.
 */
package com.pelnemex.common;

import android.text.TextUtils;

public class StringMatchUtil {

    public static boolean containsAny(String name, String[] blockList) {
        if (TextUtils.isEmpty(name) || blockList == null || blockList.length == 0)
            return false;

        for (String block : blockList) {
            // An empty entry in the list matches every non-empty name here and in startsWithAny.
            if (name.contains(block))
                return true;
        }

        return false;
    }

    public static boolean equalsAny(String name, String[] blockList) {
        if (TextUtils.isEmpty(name) || blockList == null || blockList.length == 0)
            return false;

        for (String block : blockList) {
            // Case-sensitive; a null entry never matches, while contains and startsWith would
            // throw on it.
            if (name.equals(block))
                return true;
        }

        return false;
    }

    public static boolean startsWithAny(String name, String[] blockList) {
        if (TextUtils.isEmpty(name) || blockList == null || blockList.length == 0)
            return false;

        for (String block : blockList) {
            if (name.startsWith(block))
                return true;
        }

        return false;
    }
}
