/*
 * Groups five link strings under one bean, which CommonData stores as default_address. Each string
 * is null until set, and nothing checks its format. Callers should test a link before they use it.
 */
package com.alvetec.shoppingguide.model;

/**
 * Only getters and setters. Every value is stored and returned as given.
 */
public class CommonUrl {
    private String nine;
    private String ddq;

    private String discount;
    private String academy;
    private String rights;

    public String getNine() {
        return nine;
    }

    public void setNine(String nine) {
        this.nine = nine;
    }

    public String getDdq() {
        return ddq;
    }

    public void setDdq(String ddq) {
        this.ddq = ddq;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getAcademy() {
        return academy;
    }

    public void setAcademy(String academy) {
        this.academy = academy;
    }

    public String getRights() {
        return rights;
    }

    public void setRights(String rights) {
        this.rights = rights;
    }
}
