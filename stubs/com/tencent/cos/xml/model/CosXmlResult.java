// Stand-in for the Tencent COS SDK (com.tencent.cos.xml, not served): a request's result.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    /** URL at which the object can be read. */
    public String accessUrl;
}
