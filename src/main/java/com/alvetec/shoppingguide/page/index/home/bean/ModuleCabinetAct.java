package com.alvetec.shoppingguide.page.index.home.bean;

import com.dtk.lib_base.entity.JumpBean;
import java.util.List;

/**
 * Server payload of the cabinet module: pictures with where a tap leads.
 */
public class ModuleCabinetAct {
    /**
     * Null rather than empty when never set. Each entry pairs a picture address with a tap target
     * that may also be null.
     */
    private List<ConfigBean> config;

    public List<ConfigBean> getConfig() {
        return config;
    }

    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    public static class ConfigBean {
        private String address;
        private JumpBean jump;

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
