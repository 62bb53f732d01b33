// Stand-in for the Tencent COS SDK (com.tencent.qcloud.core.auth, not served): a fixed key pair
// whose signatures last the given number of seconds. The storage stand-in checks no signature.
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider implements QCloudCredentialProvider {
    public ShortTimeCredentialProvider(String secretId, String secretKey, long keyDuration) {
    }
}
