package com.alvetec.shoppingguide.page.index.home.bean;

import com.dtk.lib_base.entity.JumpBean;
import java.util.List;

/**
 * Server payload of the headlines module.
 */
public class ModuleNewFlash {
    /**
     * Null when never set, and then getConfig().getList() throws, so check each level.
     */
    private ConfigBean config;

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public static class ConfigBean {
        private List<ListBean> list;

        /**
         * The headlines appear in this list's order. The list is null when never set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String tag;
            private String name;
            /**
             * May be null; an entry can show its tag and name without a tap target.
             */
            private JumpBean jump;

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
