package com.alvetec.shoppingguide.page.index.home.bean;

import com.alvetec.shoppingguide.page.brand.bean.BrandListItemData;
import java.util.List;

/**
 * Server payload of the brand-sale module: the brands, today's new goods count and the ticker lines.
 */
public class ModuleBrandSaleNew {
    /**
     * An int, so it reads 0 when the payload leaves it out.
     */
    private int newGoodsCountOfToday;
    /**
     * Both lists start null rather than empty when the payload leaves them out. Check them before
     * iterating.
     */
    private List<ReportsBean> reports;
    private List<BrandListItemData> brandDTOS;

    public int getNewGoodsCountOfToday() {
        return newGoodsCountOfToday;
    }

    public void setNewGoodsCountOfToday(int newGoodsCountOfToday) {
        this.newGoodsCountOfToday = newGoodsCountOfToday;
    }

    public List<ReportsBean> getReports() {
        return reports;
    }

    public void setReports(List<ReportsBean> reports) {
        this.reports = reports;
    }

    public List<BrandListItemData> getBrandDTOS() {
        return brandDTOS;
    }

    public void setBrandDTOS(List<BrandListItemData> brandDTOS) {
        this.brandDTOS = brandDTOS;
    }

    /**
     * One ticker line: its text, plus the brand id and type id it points at. Both ids are kept as
     * strings.
     */
    public static class ReportsBean {
        private String label;
        private String brandId;
        private String typeId;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }
}
