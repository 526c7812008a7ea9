package com.dtk.lib_base.entity;

/**
 * Reply of the login and register routes: code, status, message and the user.
 */
public class ResponseUser {

    private int code;
    /**
     * Stays null when the reply has no data key, so check it before reading the user.
     */
    private ResponseUser.Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResponseUser.Data getData() {
        return data;
    }

    public void setData(ResponseUser.Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Data {

        private String alipayAccount;
        private String alipayName;
        private String avatar;
        /**
         * integral is a String here but a long in PointInfoBean's userIntegral, so converting
         * between them needs parsing.
         */
        private String integral;
        private String inviteCode;
        private String invokeToken;
        /**
         * isAuthorized and isBindAlipay are int flags, not booleans. They read 0 when the reply
         * omits them.
         */
        private int isAuthorized;
        private int isBindAlipay;
        private String mtaId;
        private String neighbourSiteId;
        private String nick;
        /**
         * ratio is a String. Parse it before any arithmetic, and expect null when it is absent.
         */
        private String ratio;
        /**
         * sex and show_regret_window read 0 when their keys are absent, the same as an explicit 0.
         */
        private int sex;
        private int show_regret_window;
        /**
         * uid is a String, so compare it with equals, not ==.
         */
        private String uid;

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public String getAlipayName() {
            return alipayName;
        }

        public void setAlipayName(String alipayName) {
            this.alipayName = alipayName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getInvokeToken() {
            return invokeToken;
        }

        public void setInvokeToken(String invokeToken) {
            this.invokeToken = invokeToken;
        }

        public int getIsAuthorized() {
            return isAuthorized;
        }

        public void setIsAuthorized(int isAuthorized) {
            this.isAuthorized = isAuthorized;
        }

        public int getIsBindAlipay() {
            return isBindAlipay;
        }

        public void setIsBindAlipay(int isBindAlipay) {
            this.isBindAlipay = isBindAlipay;
        }

        public String getMtaId() {
            return mtaId;
        }

        public void setMtaId(String mtaId) {
            this.mtaId = mtaId;
        }

        public String getNeighbourSiteId() {
            return neighbourSiteId;
        }

        public void setNeighbourSiteId(String neighbourSiteId) {
            this.neighbourSiteId = neighbourSiteId;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getShow_regret_window() {
            return show_regret_window;
        }

        public void setShow_regret_window(int show_regret_window) {
            this.show_regret_window = show_regret_window;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
