/*
 * Holds update information as a LitePal row that also implements Serializable, so instances can
 * pass through Java serialization, such as into an Android Bundle, as well as being stored in the
 * local table. The accessors copy values in and out with no checks.
 */
package com.alvetec.shoppingguide.model.db;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * - 更新实体Bean
 */
public class Update_Info_Bean extends DataSupport implements Serializable {
    /**
     * An int code that is read back as set, and comparing it with the installed version is left to
     * callers.
     */
    private int latest_version_code;
    private String latest_version_name;
    private String apk_name;
    private String update_description;
    /**
     * The two download fields are kept separately, and neither setter touches the other.
     */
    private String apk_download;
    private String apk_download_url;
    /**
     * This is an Integer, so it stays null until set, and unboxing getIs_force() into an int at
     * that point throws NullPointerException.
     */
    private Integer is_force ; //是否强制更新更新    1强制  2  非强制  更新
    /**
     * Defaults to 0, which is outside the listed range of 1 to 4.
     */
    private int cycle; //更新周期  1分钟 2小时 3天 4周
    /**
     * Starts at 0, which is neither of the listed values.
     */
    private int is_remember = 0 ; //是否选择不再提醒  更新  1不再提醒  2继续提醒
    /**
     * The value is only stored here, and this class computes no digest.
     */
    private String md5_file;
    /**
     * Starts at a fixed nonzero value, so a fresh object never reports 0 before setTime runs.
     */
    private int time = 1488857486; //更新请求时间   登录就存更新，

    public int getLatest_version_code() {
        return latest_version_code;
    }

    public void setLatest_version_code(int latest_version_code) {
        this.latest_version_code = latest_version_code;
    }

    public String getApk_download_url() {
        return apk_download_url;
    }

    public void setApk_download_url(String apk_download_url) {
        this.apk_download_url = apk_download_url;
    }

    public String getApk_download() {
        return apk_download;
    }

    public void setApk_download(String apk_download) {
        this.apk_download = apk_download;
    }

    public String getUpdate_description() {
        return update_description;
    }

    public void setUpdate_description(String update_description) {
        this.update_description = update_description;
    }

    public String getLatest_version_name() {
        return latest_version_name;
    }

    public void setLatest_version_name(String latest_version_name) {
        this.latest_version_name = latest_version_name;
    }

    public String getApk_name() {
        return apk_name;
    }

    public void setApk_name(String apk_name) {
        this.apk_name = apk_name;
    }

    public Integer getIs_force() {
        return is_force;
    }

    public void setIs_force(Integer is_force) {
        this.is_force = is_force;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getIs_remember() {
        return is_remember;
    }

    public void setIs_remember(int is_remember) {
        this.is_remember = is_remember;
    }

    public String getMd5_file() {
        return md5_file;
    }

    public void setMd5_file(String md5_file) {
        this.md5_file = md5_file;
    }
}
