package com.dtk.lib_base.entity;

/**
 * Bean of the cloud-bill (WeChat group sending) screens; fields are named as the JSON keys.
 */
public class MyCloudServiceInfoBean {

    private String tutorialLink;
    /**
     * Null until set, so check it before reading its end_time or slot_id.
     */
    private UserAppInfoBean userAppInfo;

    public String getTutorialLink() {
        return tutorialLink;
    }

    public void setTutorialLink(String tutorialLink) {
        this.tutorialLink = tutorialLink;
    }

    public UserAppInfoBean getUserAppInfo() {
        return userAppInfo;
    }

    public void setUserAppInfo(UserAppInfoBean userAppInfo) {
        this.userAppInfo = userAppInfo;
    }

    public static class UserAppInfoBean {

        /**
         * end_time is kept as sent and never parsed here. slot_id reads 0 until set.
         */
        private String end_time;
        private int slot_id;

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getSlot_id() {
            return slot_id;
        }

        public void setSlot_id(int slot_id) {
            this.slot_id = slot_id;
        }
    }
}
