// Stand-in for the Tencent COS SDK (com.tencent.qcloud.core.auth, not served): what signs the
// service's requests. The storage stand-in signs nothing, so it has no members.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
