// Stand-in for the Tencent location SDK (com.tencent.map.geolocation; the served SDK needs a device,
// its maker's location servers and Android native libraries, which can't run here): one position fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    String getCity();
}
