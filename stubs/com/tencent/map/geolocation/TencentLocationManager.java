// Stand-in for the Tencent location SDK (com.tencent.map.geolocation; the served SDK needs a device,
// its maker's location servers and Android native libraries, which can't run here): the device's
// position source. A test sets the fix with setTestLocation; without one every request gets an
// error callback. Callbacks are posted to the given (or main) looper, once per request.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    private static boolean privacyAgreed;
    private static volatile TencentLocation testLocation;

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) { privacyAgreed = agree; }

    public static boolean getUserAgreePrivacy() { return privacyAgreed; }

    /** The fix the device reports from now on; null for none (tests). */
    public static void setTestLocation(double latitude, double longitude, String province, String city, String address) {
        testLocation = new TencentLocation() {
            public double getLatitude() { return latitude; }
            public double getLongitude() { return longitude; }
            public String getCity() { return city; }
        };
    }

    public static void clearTestLocation() { testLocation = null; }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        deliver(listener, looper != null ? looper : Looper.getMainLooper());
        return 0;
    }

    private void deliver(TencentLocationListener listener, Looper looper) {
        TencentLocation fix = testLocation;
        new Handler(looper).post(() -> {
            if (fix != null) listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
            else listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location fix");
        });
    }
}
