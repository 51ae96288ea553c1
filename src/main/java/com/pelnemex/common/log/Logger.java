/*
 * Every level writes to logcat and then calls write(), which appends a timestamped line to a log
 * file. log and debug are aliases of d. exception puts the stack trace into both outputs.
 */
package com.pelnemex.common.log;

import android.util.Log;

import com.pelnemex.apowerscreen.storage.AppStorage;
import com.pelnemex.common.time.DateUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The one logger: android.util.Log, and once AppStorage knows its logs folder (which the feedback job zips) the
 * line is also appended to that day's file there.
 */
public class Logger {
    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
        write("D", tag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
        write("I", tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
        write("E", tag, msg);
    }

    public static void exception(Throwable e, String msg) {
        Log.e("Logger", msg, e);
        write("E", "Logger", msg + "\n" + Log.getStackTraceString(e));
    }

    /**
     * synchronized, so lines written from different threads are not interleaved in the file.
     */
    private static synchronized void write(String level, String tag, String msg) {
        String dir = AppStorage.INSTANCE.getLogsPath();
        // Until the logs path is known, only logcat receives the message.
        if (dir == null) return;
        String time = DateUtil.format(System.currentTimeMillis());
        // The file is named after the first 10 characters of the timestamp and opened in append
        // mode; an I/O failure drops the line and never reaches the caller.
        try (FileWriter writer = new FileWriter(new File(dir, time.substring(0, 10) + ".log"), true)) {
            writer.write(time + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException ignored) {
        }
    }
}
