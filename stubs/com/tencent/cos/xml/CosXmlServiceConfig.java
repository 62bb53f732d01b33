// Stand-in for the Tencent COS SDK (com.tencent.cos.xml, not served): service settings, built with
// Builder. Region and https do not matter to the stand-in, so none is kept.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private CosXmlServiceConfig() {
    }

    public static class Builder {
        public Builder setRegion(String region) { return this; }

        public Builder isHttps(boolean https) { return this; }

        public CosXmlServiceConfig builder() { return new CosXmlServiceConfig(); }
    }
}
