/*
 * Persists app-wide settings as one LitePal table row: extending DataSupport lets the library map
 * the private fields to columns and save or query instances, while the accessors here only copy
 * values in and out. Strings stay null and ints stay 0 on a fresh object until their setters run.
 */
package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * - App配置
 */
public class App_Config extends DataSupport {
    /**
     * Server, name, logo and url are raw strings, and nothing here checks that a url or address is
     * well formed.
     */
    private String app_server;
    private String app_name;
    private String app_about_us;
    private String app_logo;
    private String app_url;
    /**
     * Mode and priority are bare int codes with no values listed here, so 0 is also what an unset
     * field reports.
     */
    private int pic_model;
    private int details_load_priority;
    /**
     * The share settings are plain strings that this class never parses or fills.
     */
    private String goods_share_model;
    private String app_share_model;
    private String app_share_download;
    /**
     * This field is separate from app_about_us, and each has its own accessor pair, so setting one
     * leaves the other unchanged.
     */
    private String about;
    private String policy;
    /**
     * Policy, protocol and saving text are each stored whole as a string, so a long document lives
     * in a single column value.
     */
    private String protocol;
    private String saving;

    public String getApp_server() {
        return app_server;
    }

    public void setApp_server(String app_server) {
        this.app_server = app_server;
    }

    public String getApp_about_us() {
        return app_about_us;
    }

    public void setApp_about_us(String app_about_us) {
        this.app_about_us = app_about_us;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }


    public int getDetails_load_priority() {
        return details_load_priority;
    }

    public void setDetails_load_priority(int details_load_priority) {
        this.details_load_priority = details_load_priority;
    }

    public int getPic_model() {
        return pic_model;
    }

    public void setPic_model(int pic_model) {
        this.pic_model = pic_model;
    }

    public String getGoods_share_model() {
        return goods_share_model;
    }

    public void setGoods_share_model(String goods_share_model) {
        this.goods_share_model = goods_share_model;
    }

    public String getApp_share_model() {
        return app_share_model;
    }

    public void setApp_share_model(String app_share_model) {
        this.app_share_model = app_share_model;
    }

    public String getApp_share_download() {
        return app_share_download;
    }

    public void setApp_share_download(String app_share_download) {
        this.app_share_download = app_share_download;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getSaving() {
        return saving;
    }

    public void setSaving(String saving) {
        this.saving = saving;
    }
}
