package com.umeng.pro;

/**
 * What to download for an app update: file name, title, url, expected MD5, version code, and whether the update is forced or may be cancelled.
 */
public class DownloadTaskInfo {

    private String fileName;
    private String title;
    private String downloadUrl;
    /**
     * Expected MD5 of the downloaded file; null until set.
     */
    private String md5;
    private int versionCode;
    /**
     * The two flags are stored independently; this class does not keep forceUpdate and cancelable
     * consistent with each other.
     */
    private boolean forceUpdate;
    private boolean cancelable;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
