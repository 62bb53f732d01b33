// Stand-in for the Tencent location SDK (com.tencent.map.geolocation; the served SDK needs a device,
// its maker's location servers and Android native libraries, which can't run here): receives fixes.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /** error is TencentLocation.ERROR_OK for a fix; otherwise location is null and reason says why. */
    void onLocationChanged(TencentLocation location, int error, String reason);
}
