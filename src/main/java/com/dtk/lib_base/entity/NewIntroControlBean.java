package com.dtk.lib_base.entity;

/**
 * Bean filled from the backend's JSON; fields are named as its keys.
 */
public class NewIntroControlBean {

    /**
     * Both versions are Strings and null until set. Compare them with equals, not ==.
     */
    private String shouldShowVersion;
    private String showedVersion;

    public NewIntroControlBean() {
    }

    public String getShouldShowVersion() {
        return shouldShowVersion;
    }

    public void setShouldShowVersion(String shouldShowVersion) {
        this.shouldShowVersion = shouldShowVersion;
    }

    public String getShowedVersion() {
        return showedVersion;
    }

    public void setShowedVersion(String showedVersion) {
        this.showedVersion = showedVersion;
    }
}
