// Stand-in for GSYVideoPlayer's debug log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String TAG = "GSYVideoPlayer";

    /**
     * Logs every call; the library's Debuger logs only after Debuger.enable().
     */
    public static void printfError(String message) {
        Log.e(TAG, message);
    }
}
