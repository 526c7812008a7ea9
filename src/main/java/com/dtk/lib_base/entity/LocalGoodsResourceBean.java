package com.dtk.lib_base.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture (type 1) or video (type 3) of a goods detail header, with the video's cover url.
 */
public class LocalGoodsResourceBean implements Parcelable {

    private String videoUrl;
    private int type;
    private String url;

    /**
     * Leaves videoUrl null.
     */
    public LocalGoodsResourceBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public LocalGoodsResourceBean(int type, String url, String videoUrl) {
        this.type = type;
        this.url = url;
        this.videoUrl = videoUrl;
    }

    public LocalGoodsResourceBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: videoUrl, type, url. Changing one side
     * without the other shifts every field.
     */
    protected LocalGoodsResourceBean(Parcel in) {
        videoUrl = in.readString();
        type = in.readInt();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString both carry null, so an unset videoUrl round-trips as null.
        dest.writeString(videoUrl);
        dest.writeInt(type);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks this creator up by the exact public static field name CREATOR.
     */
    public static final Creator<LocalGoodsResourceBean> CREATOR = new Creator<LocalGoodsResourceBean>() {
        @Override
        public LocalGoodsResourceBean createFromParcel(Parcel in) {
            return new LocalGoodsResourceBean(in);
        }

        @Override
        public LocalGoodsResourceBean[] newArray(int size) {
            return new LocalGoodsResourceBean[size];
        }
    };

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
