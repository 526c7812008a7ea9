package com.dtk.lib_base.entity;

/**
 * Bean filled from the backend's JSON; fields are named as its keys.
 */
public class TbActivityPrivilege {

    private String link;
    /**
     * Camel case, unlike most beans here; the JSON key must match this spelling exactly.
     */
    private String newTpwd;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getNewTpwd() {
        return newTpwd;
    }

    public void setNewTpwd(String newTpwd) {
        this.newTpwd = newTpwd;
    }
}
