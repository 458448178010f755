/*
 * Forwards messages to Android's log at error level under the given tag.
 */
package com.vivo.unionsdk.utils;

import android.util.Log;

public class LOG {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
