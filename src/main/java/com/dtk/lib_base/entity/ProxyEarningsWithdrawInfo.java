package com.dtk.lib_base.entity;

/**
 * Bean of the agent earnings pages; fields are named as the JSON keys.
 */
public class ProxyEarningsWithdrawInfo {

    /**
     * All values here, amounts and limits included, are Strings. Compare them only after parsing,
     * and expect null when a key is absent.
     */
    private String accountAmount;
    private String withdrawableDay;
    private String withdrawableLimit;
    /**
     * zfbAccount and zfbName are bound separately, and nothing here requires both to be set.
     */
    private String zfbAccount;
    private String zfbName;

    public String getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(String accountAmount) {
        this.accountAmount = accountAmount;
    }

    public String getWithdrawableDay() {
        return withdrawableDay;
    }

    public void setWithdrawableDay(String withdrawableDay) {
        this.withdrawableDay = withdrawableDay;
    }

    public String getWithdrawableLimit() {
        return withdrawableLimit;
    }

    public void setWithdrawableLimit(String withdrawableLimit) {
        this.withdrawableLimit = withdrawableLimit;
    }

    public String getZfbAccount() {
        return zfbAccount;
    }

    public void setZfbAccount(String zfbAccount) {
        this.zfbAccount = zfbAccount;
    }

    public String getZfbName() {
        return zfbName;
    }

    public void setZfbName(String zfbName) {
        this.zfbName = zfbName;
    }
}
