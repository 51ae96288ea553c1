/*
 * Measures app sessions and reports each one on the next launch. startTracking reads the previous
 * session's start and run time from the "ActionStatisticsLogic" preferences and uploads them on a
 * background thread when the network is up. It then saves the new start with zero run time, and a
 * Timer overwrites that run time with the elapsed time every ten seconds. Static fields hold the
 * current start and timer, shared by all calls.
 */
package app.support.usage;

import android.content.Context;
import android.content.SharedPreferences;

import app.support.http.StatisticsUploader;

import java.util.Timer;
import java.util.TimerTask;

public class UsageTimer {
    /**
     * In-memory start of the current session in epoch milliseconds; it is 0 until startTracking
     * runs.
     */
    private static long startTime; // 启动时间
    private static Timer timer;

    /**
     * 上次运行时间保存值
     */
    public static long getRunTime(Context context) {
        // Returns 0 when context is null, the key is absent, or reading fails.
        long runTime = 0;
        try {
            if (context != null) {
                SharedPreferences pref = context.getSharedPreferences("ActionStatisticsLogic", Context.MODE_PRIVATE);
                runTime = pref.getLong("RunTimeTempCache", runTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return runTime;
    }

    /**
     * 上次启动时间保存值
     */
    public static long getStartTime(Context context) {
        long startTime = 0;
        try {
            if (context != null) {
                SharedPreferences pref = context.getSharedPreferences("ActionStatisticsLogic", Context.MODE_PRIVATE);
                startTime = pref.getLong("StartTimeTempCache", startTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startTime;
    }

    /**
     * 运行时间
     */
    public static long getElapsedTime() {
        // Clamped at 0, so a clock set backwards never yields a negative duration.
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime <= 0) {
            runTime = 0;
        }
        return runTime;
    }

    /**
     * 使用时间
     */
    public static long[] getSessionTimes(Context context) {
        // On first launch nothing is saved yet, so the start falls back to the current session's
        // start and the run time is 0.
        long startTime = getStartTime(context);
        long runTime = getRunTime(context);

        // 程序启动时间
        if (startTime <= 0) {
            startTime = UsageTimer.startTime;
        }

        // 程序运行时间
        if (runTime <= 0) {
            runTime = 0;
        }

        return new long[]{startTime, runTime};
    }

    /**
     * 上次启动时间和运行时间保存值
     */
    private static void saveSession(Context context, long startTime) {
        saveStartTime(context, startTime);
        saveRunTime(context, 0);
    }

    /**
     * 运行时间保存值
     */
    private static void saveRunTime(Context context, long runTime) {
        try {
            if (context != null) {
                SharedPreferences pref = context.getSharedPreferences("ActionStatisticsLogic", Context.MODE_PRIVATE);
                pref.edit().putLong("RunTimeTempCache", runTime).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动时间保存值
     */
    private static void saveStartTime(Context context, long startTime) {
        try {
            if (context != null) {
                SharedPreferences pref = context.getSharedPreferences("ActionStatisticsLogic", Context.MODE_PRIVATE);
                pref.edit().putLong("StartTimeTempCache", startTime).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized static void startTracking(Context context) {
        startTime = System.currentTimeMillis();
        // Read before saveSession overwrites the stored values; reversing the order would upload
        // the new session's zero run time.
        final long[] times = getSessionTimes(context);
        com.pelnemex.common.thread.ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if(!com.pelnemex.common.network.NetworkUtil.isNetworkAvailable(context)){
                    return;
                }

                StatisticsUploader.sendUsage(times);
            }
        });
        saveSession(context, startTime);
        // Cancelling the old timer keeps a repeated call from leaving two tasks writing the run
        // time.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // The first save comes after 5 s and then every 10 s, so up to 10 s can be lost: a process
        // that ends 27 s in has last saved 25000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                saveRunTime(context, getElapsedTime());
            }
        }, 5000, 10000);
    }
}
