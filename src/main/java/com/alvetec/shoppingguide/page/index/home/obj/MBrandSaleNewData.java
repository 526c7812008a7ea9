package com.alvetec.shoppingguide.page.index.home.obj;

import com.alvetec.shoppingguide.page.brand.bean.BrandListItemData;
import com.alvetec.shoppingguide.page.index.home.bean.ModuleBrandSaleNew;
import java.util.List;

/**
 * Payload of the brand-sale module as its view holder reads it: the brands, today's new goods count and the ticker lines.
 */
public class MBrandSaleNewData {
    /**
     * An int that reads 0 when never set, the same as a real zero count.
     */
    private int newGoodsCountOfToday;
    /**
     * Holds the server's ModuleBrandSaleNew.ReportsBean type directly, so a change to that class
     * changes this payload too.
     */
    private List<ModuleBrandSaleNew.ReportsBean> reports;
    /**
     * Null when never set.
     */
    private List<BrandListItemData> brandDTOS;

    public int getNewGoodsCountOfToday() {
        return newGoodsCountOfToday;
    }

    public void setNewGoodsCountOfToday(int newGoodsCountOfToday) {
        this.newGoodsCountOfToday = newGoodsCountOfToday;
    }

    public List<ModuleBrandSaleNew.ReportsBean> getReports() {
        return reports;
    }

    public void setReports(List<ModuleBrandSaleNew.ReportsBean> reports) {
        this.reports = reports;
    }

    public List<BrandListItemData> getBrandDTOS() {
        return brandDTOS;
    }

    public void setBrandDTOS(List<BrandListItemData> brandDTOS) {
        this.brandDTOS = brandDTOS;
    }
}
