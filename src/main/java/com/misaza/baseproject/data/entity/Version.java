/*
 * Read-only description of the newest server version; AppUpdateDialog shows versionName and
 * content, then opens downloadUrl.
 */
package com.misaza.baseproject.data.entity;

/**
 * 服务器上的最新版本
 */
public class Version {
    private int versionCode;
    private String versionName;
    private String content;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
