/*
 * Queues a task on the main looper; it runs later and never inline, even when called from the main
 * thread.
 */
package com.vivo.unionsdk.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    public static void runOnUiThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
