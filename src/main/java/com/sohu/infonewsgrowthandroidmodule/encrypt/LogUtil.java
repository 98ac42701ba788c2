/*
 * Logs a caught exception at error level under EncryptUtil.TAG, with an empty message.
 */
package com.sohu.infonewsgrowthandroidmodule.encrypt;

import android.util.Log;

public class LogUtil {
    public static void printeException(Exception e) {
        Log.e(EncryptUtil.TAG, "", e);
    }
}
