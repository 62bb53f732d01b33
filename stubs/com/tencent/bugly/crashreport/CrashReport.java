package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Bugly's crash reporting (an outside service whose SDK uploads to its own servers,
 * which can't be reached here): initialisation does nothing; nothing is uploaded.
 */
public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String id, boolean debug) {
    }
}
