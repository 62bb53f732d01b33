// Stand-in for the Tencent COS SDK (com.tencent.cos.xml, not served): download of an object to a
// local folder (only held as a field by the app; the service has no download call here).
package com.tencent.cos.xml.model.object;

public class GetObjectRequest {
}
