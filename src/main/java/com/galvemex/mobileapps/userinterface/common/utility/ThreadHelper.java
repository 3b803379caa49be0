/*
 * Queues a Runnable on the main thread through a new main-looper Handler. It is queued even when
 * called from the main thread.
 */
package com.galvemex.mobileapps.userinterface.common.utility;

import android.os.Handler;
import android.os.Looper;

public final class ThreadHelper {
    private ThreadHelper() {
    }

    public static void postOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
