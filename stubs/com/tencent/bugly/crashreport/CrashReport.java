package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Bugly's crash reporting (com.tencent.bugly:crashreport is served, but once initialised
 * it sends start-up and crash reports to its maker's servers from background threads, and no run or
 * test here may contact an outside host): initialisation does nothing; nothing is uploaded.
 */
public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String id, boolean debug) {
    }
}
