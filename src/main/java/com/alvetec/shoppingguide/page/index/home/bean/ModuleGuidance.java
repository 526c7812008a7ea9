package com.alvetec.shoppingguide.page.index.home.bean;

import com.dtk.lib_base.entity.JumpBean;
import java.util.List;

/**
 * Server payload of the icon-grid module.
 */
public class ModuleGuidance {
    /**
     * Null when never set, and then getConfig().getData() throws, so check each level.
     */
    private ConfigBean config;

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public static class ConfigBean {
        private List<DataBean> data;

        /**
         * The icons appear in this list's order. The list is null when never set.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String name;
            private String address;
            /**
             * May be null; a tap handler has to check it before use.
             */
            private JumpBean jump;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public JumpBean getJump() {
                return jump;
            }

            public void setJump(JumpBean jump) {
                this.jump = jump;
            }
        }
    }
}
