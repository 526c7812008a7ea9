package com.dtk.lib_base.entity;

/**
 * Bean of the agent earnings pages; fields are named as the JSON keys.
 */
public class ProxyEarningsWithdrawListEntity {

    /**
     * This is an int, while the withdraw info holds accountAmount as a String, so convert before
     * comparing the two.
     */
    private int amount;
    private String createTime;
    /**
     * Reads 0 when the key is missing.
     */
    private int status;
    private String zfbAccount;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getZfbAccount() {
        return zfbAccount;
    }

    public void setZfbAccount(String zfbAccount) {
        this.zfbAccount = zfbAccount;
    }
}
