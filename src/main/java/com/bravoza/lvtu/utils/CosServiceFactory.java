package com.bravoza.lvtu.utils;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

/**
 * Builds the COS client for the region the app's buckets are in.
 */
public final class CosServiceFactory {

    private static final String REGION = "ap-chengdu";

    private CosServiceFactory() {
    }

    /** A client signing with a permanent key pair. */
    public static CosXmlService getCosXmlServiceWithForeverKey(Context context, String appid, String secretId,
                                                               String secretKey, boolean isHttps) {
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder().setRegion(REGION).isHttps(isHttps).builder();
        QCloudCredentialProvider credentialProvider = new ShortTimeCredentialProvider(secretId, secretKey, 300);
        return new CosXmlService(context.getApplicationContext(), config, credentialProvider);
    }
}
