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
    private final java.util.Set<TencentLocationListener> active = new java.util.HashSet<>();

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
            public String getProvince() { return province; }
            public String getCity() { return city; }
            public String getAddress() { return address; }
        };
    }

    public static void clearTestLocation() { testLocation = null; }

    /** Returns 0 (request accepted); the current fix (or error) comes to the listener unless removed first. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        active.add(listener);
        deliver(listener, Looper.getMainLooper(), true);
        return 0;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        deliver(listener, looper != null ? looper : Looper.getMainLooper(), false);
        return 0;
    }

    private void deliver(TencentLocationListener listener, Looper looper, boolean onlyIfActive) {
        TencentLocation fix = testLocation;
        new Handler(looper).post(() -> {
            if (onlyIfActive && !active.contains(listener)) return;
            if (fix != null) listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
            else listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location fix");
        });
    }

    public void removeUpdates(TencentLocationListener listener) {
        active.remove(listener);
    }
}
