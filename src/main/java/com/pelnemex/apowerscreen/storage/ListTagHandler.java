/*
 * Html tag handler that turns list markup into plain text: each opening li adds a new line, a tab
 * and a bullet, and each closing ul adds a line break.
 */
package com.pelnemex.apowerscreen.storage;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class ListTagHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if(tag.equals("ul") && !opening) {
            output.append("\n");
        }
        if(tag.equals("li") && opening) {
            output.append("\n\t\u2022");
        }
    }
}
