// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, not served): request options.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }
}
