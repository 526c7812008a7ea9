package com.alvetec.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;
import java.util.List;

/**
 * Payload of the picture-navigation (icon grid) module: the icons split into pages, and the rows a page shows.
 */
public class MGuidanceData {
    /**
     * How many rows of icons one page shows; nothing here checks it against the size of each inner
     * list.
     */
    private int rowQuantity;
    /**
     * The outer list is the pages and each inner list is one page's icons in display order. The
     * getter returns this same list, so callers share it.
     */
    private List<List<GuidanceItem>> guidanceItemSplitList;

    public int getRowQuantity() {
        return rowQuantity;
    }

    public void setRowQuantity(int rowQuantity) {
        this.rowQuantity = rowQuantity;
    }

    public List<List<GuidanceItem>> getGuidanceItemSplitList() {
        return guidanceItemSplitList;
    }

    public void setGuidanceItemSplitList(List<List<GuidanceItem>> guidanceItemSplitList) {
        this.guidanceItemSplitList = guidanceItemSplitList;
    }

    /**
     * One icon of the grid: its caption, picture URL and the jump made on tap.
     */
    public static class GuidanceItem {
        private String itemTitle;
        private String itemIconUrl;
        private JumpBean jumpBean;

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getItemIconUrl() {
            return itemIconUrl;
        }

        public void setItemIconUrl(String itemIconUrl) {
            this.itemIconUrl = itemIconUrl;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }
}
