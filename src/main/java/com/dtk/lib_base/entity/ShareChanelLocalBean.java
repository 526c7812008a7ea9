package com.dtk.lib_base.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A share channel button: icon resource and label.
 */
public class ShareChanelLocalBean implements Parcelable {

    private String label;
    private int pid;
    private int type;

    public ShareChanelLocalBean() {
    }

    /**
     * Leaves type at 0.
     */
    public ShareChanelLocalBean(int pid, String label) {
        this.pid = pid;
        this.label = label;
    }

    /**
     * Reads label, pid and type in the same order writeToParcel writes them; changing one order
     * without the other mixes up the values.
     */
    protected ShareChanelLocalBean(Parcel in) {
        label = in.readString();
        pid = in.readInt();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeInt(pid);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<ShareChanelLocalBean> CREATOR = new Creator<ShareChanelLocalBean>() {
        @Override
        public ShareChanelLocalBean createFromParcel(Parcel in) {
            return new ShareChanelLocalBean(in);
        }

        @Override
        public ShareChanelLocalBean[] newArray(int size) {
            return new ShareChanelLocalBean[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
