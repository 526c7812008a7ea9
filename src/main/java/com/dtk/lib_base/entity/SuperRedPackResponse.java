package com.dtk.lib_base.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * The super red-packet page: basic settings and the Taobao, JD, Pinduoduo and extra sections.
 */
public class SuperRedPackResponse {

    /**
     * Each platform section is its own nested type and stays null when its key is absent, so check
     * every section before reading it.
     */
    private SuperRedPackResponse.AllsuperredbasicBean allsuperredbasic;
    private SuperRedPackResponse.AllsuperredjdBean allsuperredjd;
    private SuperRedPackResponse.AllsuperredpddBean allsuperredpdd;
    /**
     * The only section sent as a list; null, not empty, when the key is missing.
     */
    private List<SuperRedPackResponse.AllsuperredptBean> allsuperredpt;
    private SuperRedPackResponse.AllsuperredtbBean allsuperredtb;
    /**
     * Top-level strings beside the sections; each is null when its key is absent.
     */
    private String share_url;
    private String tb_pid;
    private String tb_relation_id;

    public SuperRedPackResponse.AllsuperredbasicBean getAllsuperredbasic() {
        return allsuperredbasic;
    }

    public void setAllsuperredbasic(SuperRedPackResponse.AllsuperredbasicBean allsuperredbasic) {
        this.allsuperredbasic = allsuperredbasic;
    }

    public SuperRedPackResponse.AllsuperredjdBean getAllsuperredjd() {
        return allsuperredjd;
    }

    public void setAllsuperredjd(SuperRedPackResponse.AllsuperredjdBean allsuperredjd) {
        this.allsuperredjd = allsuperredjd;
    }

    public SuperRedPackResponse.AllsuperredpddBean getAllsuperredpdd() {
        return allsuperredpdd;
    }

    public void setAllsuperredpdd(SuperRedPackResponse.AllsuperredpddBean allsuperredpdd) {
        this.allsuperredpdd = allsuperredpdd;
    }

    public List<SuperRedPackResponse.AllsuperredptBean> getAllsuperredpt() {
        return allsuperredpt;
    }

    public void setAllsuperredpt(List<SuperRedPackResponse.AllsuperredptBean> allsuperredpt) {
        this.allsuperredpt = allsuperredpt;
    }

    public SuperRedPackResponse.AllsuperredtbBean getAllsuperredtb() {
        return allsuperredtb;
    }

    public void setAllsuperredtb(SuperRedPackResponse.AllsuperredtbBean allsuperredtb) {
        this.allsuperredtb = allsuperredtb;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getTb_pid() {
        return tb_pid;
    }

    public void setTb_pid(String tb_pid) {
        this.tb_pid = tb_pid;
    }

    public String getTb_relation_id() {
        return tb_relation_id;
    }

    public void setTb_relation_id(String tb_relation_id) {
        this.tb_relation_id = tb_relation_id;
    }

    /**
     * Page-wide settings: colour, banner, title and the images offered for sharing.
     */
    public static class AllsuperredbasicBean {

        private String background_color;
        private String banner;
        private String page_title;
        /**
         * Declared as an ArrayList of a Parcelable type, which is the form Bundle and Intent
         * accept in putParcelableArrayList; a plain List would need copying first.
         */
        private ArrayList<SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean> share_info;

        public String getBackground_color() {
            return background_color;
        }

        public void setBackground_color(String background_color) {
            this.background_color = background_color;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getPage_title() {
            return page_title;
        }

        public void setPage_title(String page_title) {
            this.page_title = page_title;
        }

        public ArrayList<SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean> getShare_info() {
            return share_info;
        }

        public void setShare_info(ArrayList<SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean> share_info) {
            this.share_info = share_info;
        }

        /**
         * Parcelable, so instances can be put into an Intent or Bundle; img is the only field
         * parcelled.
         */
        public static class ShareInfoBean implements Parcelable {

            private String img;

            public ShareInfoBean() {
            }

            /**
             * Must read fields in exactly the order writeToParcel writes them; a new field needs a
             * matching read and write at the same position.
             */
            protected ShareInfoBean(Parcel in) {
                img = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(img);
            }

            @Override
            public int describeContents() {
                // No file descriptors are held, so no special content flags are reported.
                return 0;
            }

            /**
             * Android locates this by the exact name CREATOR when unparcelling, so it must stay
             * public static final.
             */
            public static final Creator<ShareInfoBean> CREATOR = new Creator<ShareInfoBean>() {
                @Override
                public ShareInfoBean createFromParcel(Parcel in) {
                    return new ShareInfoBean(in);
                }

                @Override
                public ShareInfoBean[] newArray(int size) {
                    return new ShareInfoBean[size];
                }
            };

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }

    /**
     * Same six fields as the Pinduoduo and Taobao beans, but a separate type; a change meant for
     * all three must be made in each.
     */
    public static class AllsuperredjdBean {

        private String area_img;
        private String copy_button_img;
        private String receive_button_img;
        private String rule_img;
        private String rule_address;
        private String rule_text;

        public String getArea_img() {
            return area_img;
        }

        public void setArea_img(String area_img) {
            this.area_img = area_img;
        }

        public String getCopy_button_img() {
            return copy_button_img;
        }

        public void setCopy_button_img(String copy_button_img) {
            this.copy_button_img = copy_button_img;
        }

        public String getReceive_button_img() {
            return receive_button_img;
        }

        public void setReceive_button_img(String receive_button_img) {
            this.receive_button_img = receive_button_img;
        }

        public String getRule_img() {
            return rule_img;
        }

        public void setRule_img(String rule_img) {
            this.rule_img = rule_img;
        }

        public String getRule_address() {
            return rule_address;
        }

        public void setRule_address(String rule_address) {
            this.rule_address = rule_address;
        }

        public String getRule_text() {
            return rule_text;
        }

        public void setRule_text(String rule_text) {
            this.rule_text = rule_text;
        }
    }

    /**
     * Pinduoduo section; its fields mirror AllsuperredjdBean and AllsuperredtbBean one for one.
     */
    public static class AllsuperredpddBean {

        private String area_img;
        private String copy_button_img;
        private String receive_button_img;
        private String rule_img;
        private String rule_address;
        private String rule_text;

        public String getArea_img() {
            return area_img;
        }

        public void setArea_img(String area_img) {
            this.area_img = area_img;
        }

        public String getCopy_button_img() {
            return copy_button_img;
        }

        public void setCopy_button_img(String copy_button_img) {
            this.copy_button_img = copy_button_img;
        }

        public String getReceive_button_img() {
            return receive_button_img;
        }

        public void setReceive_button_img(String receive_button_img) {
            this.receive_button_img = receive_button_img;
        }

        public String getRule_img() {
            return rule_img;
        }

        public void setRule_img(String rule_img) {
            this.rule_img = rule_img;
        }

        public String getRule_address() {
            return rule_address;
        }

        public void setRule_address(String rule_address) {
            this.rule_address = rule_address;
        }

        public String getRule_text() {
            return rule_text;
        }

        public void setRule_text(String rule_text) {
            this.rule_text = rule_text;
        }
    }

    /**
     * One extra-section entry, carrying just an image.
     */
    public static class AllsuperredptBean {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Taobao section; same fields as the JD and Pinduoduo beans.
     */
    public static class AllsuperredtbBean {

        private String area_img;
        private String copy_button_img;
        private String receive_button_img;
        private String rule_img;
        private String rule_address;
        private String rule_text;

        public String getArea_img() {
            return area_img;
        }

        public void setArea_img(String area_img) {
            this.area_img = area_img;
        }

        public String getCopy_button_img() {
            return copy_button_img;
        }

        public void setCopy_button_img(String copy_button_img) {
            this.copy_button_img = copy_button_img;
        }

        public String getReceive_button_img() {
            return receive_button_img;
        }

        public void setReceive_button_img(String receive_button_img) {
            this.receive_button_img = receive_button_img;
        }

        public String getRule_img() {
            return rule_img;
        }

        public void setRule_img(String rule_img) {
            this.rule_img = rule_img;
        }

        public String getRule_address() {
            return rule_address;
        }

        public void setRule_address(String rule_address) {
            this.rule_address = rule_address;
        }

        public String getRule_text() {
            return rule_text;
        }

        public void setRule_text(String rule_text) {
            this.rule_text = rule_text;
        }
    }
}
