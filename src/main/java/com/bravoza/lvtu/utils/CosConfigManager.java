package com.bravoza.lvtu.utils;

/**
 * Holds the COS account settings (app id, key pair).
 */
public final class CosConfigManager {

    private static final CosConfigManager INSTANCE = new CosConfigManager();

    private String appid;
    private String secretId;
    private String secretKey;

    private CosConfigManager() {
    }

    public static CosConfigManager getInstance() {
        return INSTANCE;
    }

    public String getAppid() { return appid; }

    public void setAppid(String appid) { this.appid = appid; }

    public String getSecretId() { return secretId; }

    public void setSecretId(String secretId) { this.secretId = secretId; }

    public String getSecretKey() { return secretKey; }

    public void setSecretKey(String secretKey) { this.secretKey = secretKey; }

    /** Not kept: the client signs with the permanent key pair (CosServiceFactory), not through a signing URL. */
    public void setSignUrl(String signUrl) { }
}
