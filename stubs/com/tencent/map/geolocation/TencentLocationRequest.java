// Stand-in for the Tencent location SDK (com.tencent.map.geolocation; the served SDK needs a device,
// its maker's location servers and Android native libraries, which can't run here): request options.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }
}
