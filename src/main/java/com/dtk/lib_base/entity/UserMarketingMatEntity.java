package com.dtk.lib_base.entity;

/**
 * Marketing material of the user centre: strategy banner and pictures, and the cloud-disk link with its code.
 */
public class UserMarketingMatEntity {

    /**
     * Belongs with baiduCloudDiskUrl; one without the other gives an incomplete cloud-disk entry.
     */
    private String baiduCloudDiskExtractCode;
    private String baiduCloudDiskUrl;
    private String contentPic;
    private String contentPic2;
    private String strategyBanner;
    private String strategyContentPic;
    private String strategyName;

    /**
     * Leaves every field null until the setters fill it.
     */
    public UserMarketingMatEntity() {
    }

    /**
     * Seven String parameters in an order unlike the field order; swapping two still compiles, so
     * match each argument by name.
     */
    public UserMarketingMatEntity(String strategyName, String strategyBanner, String strategyContentPic, String contentPic, String contentPic2, String baiduCloudDiskUrl, String baiduCloudDiskExtractCode) {
        this.strategyName = strategyName;
        this.strategyBanner = strategyBanner;
        this.strategyContentPic = strategyContentPic;
        this.contentPic = contentPic;
        this.contentPic2 = contentPic2;
        this.baiduCloudDiskUrl = baiduCloudDiskUrl;
        this.baiduCloudDiskExtractCode = baiduCloudDiskExtractCode;
    }

    public String getBaiduCloudDiskExtractCode() {
        return baiduCloudDiskExtractCode;
    }

    public void setBaiduCloudDiskExtractCode(String baiduCloudDiskExtractCode) {
        this.baiduCloudDiskExtractCode = baiduCloudDiskExtractCode;
    }

    public String getBaiduCloudDiskUrl() {
        return baiduCloudDiskUrl;
    }

    public void setBaiduCloudDiskUrl(String baiduCloudDiskUrl) {
        this.baiduCloudDiskUrl = baiduCloudDiskUrl;
    }

    public String getContentPic() {
        return contentPic;
    }

    public void setContentPic(String contentPic) {
        this.contentPic = contentPic;
    }

    public String getContentPic2() {
        return contentPic2;
    }

    public void setContentPic2(String contentPic2) {
        this.contentPic2 = contentPic2;
    }

    public String getStrategyBanner() {
        return strategyBanner;
    }

    public void setStrategyBanner(String strategyBanner) {
        this.strategyBanner = strategyBanner;
    }

    public String getStrategyContentPic() {
        return strategyContentPic;
    }

    public void setStrategyContentPic(String strategyContentPic) {
        this.strategyContentPic = strategyContentPic;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }
}
