package com.dtk.lib_base.entity;

/**
 * Bean filled from the backend's JSON; fields are named as its keys.
 */
public class ActivityTransJumpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private DataBean.JumpInfo jump;

        public DataBean.JumpInfo getJump() {
            return jump;
        }

        public void setJump(DataBean.JumpInfo jump) {
            this.jump = jump;
        }

        public static class JumpInfo {

            private String jump_value;

            public String getJump_value() {
                return jump_value;
            }

            public void setJump_value(String jump_value) {
                this.jump_value = jump_value;
            }
        }
    }
}
