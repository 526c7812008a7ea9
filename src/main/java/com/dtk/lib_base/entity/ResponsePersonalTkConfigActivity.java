package com.dtk.lib_base.entity;

import java.util.List;

/**
 * Payload of a backend response, named after its JSON keys.
 */
public class ResponsePersonalTkConfigActivity {

    /**
     * Null when the reply carries no data, so check it before reading setting or tools. status
     * reads 0 when absent.
     */
    private ResponsePersonalTkConfigActivity.DataBean data;
    private int status;

    public ResponsePersonalTkConfigActivity.DataBean getData() {
        return data;
    }

    public void setData(ResponsePersonalTkConfigActivity.DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        private SettingBean setting;
        /**
         * Each element is bound with PersonalTkConfigBean's own keys. The getter returns this list
         * itself.
         */
        private List<PersonalTkConfigBean> tools;

        public SettingBean getSetting() {
            return setting;
        }

        public void setSetting(SettingBean setting) {
            this.setting = setting;
        }

        public List<PersonalTkConfigBean> getTools() {
            return tools;
        }

        public void setTools(List<PersonalTkConfigBean> tools) {
            this.tools = tools;
        }

        public static class SettingBean {

            /**
             * This is an int flag, not a boolean. A missing key reads 0.
             */
            private int is_share_open;
            private String share_url;

            public int getIs_share_open() {
                return is_share_open;
            }

            public void setIs_share_open(int is_share_open) {
                this.is_share_open = is_share_open;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }
        }
    }
}
