package com.pelnemex.common.cache;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/** Java-serialises a list to a private file of the app. */
public class CacheFileUtil {
    /** The list saved under name; null when there is none or it cannot be read. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> readList(Context context, String name) {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(name))) {
            return (List<T>) in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Replaces the file's content; if the list or any item is not Serializable it returns false.
     */
    public static boolean saveList(Context context, List<?> list, String name) {
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE))) {
            out.writeObject(list);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
