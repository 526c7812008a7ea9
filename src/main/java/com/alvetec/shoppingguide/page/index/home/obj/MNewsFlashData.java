package com.alvetec.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;
import java.util.List;

/**
 * Payload of the headlines (news flash) module: the lines that flip by, and how long each stays.
 */
public class MNewsFlashData {
    /**
     * How long each line stays before the next flips in. The unit is not set here, and zero or
     * negative values are not rejected.
     */
    private int flipperTime;
    /**
     * Lines in display order; null until set.
     */
    private List<NewsFlashItem> newsFlashItemList;

    public int getFlipperTime() {
        return flipperTime;
    }

    public void setFlipperTime(int flipperTime) {
        this.flipperTime = flipperTime;
    }

    public List<NewsFlashItem> getNewsFlashItemList() {
        return newsFlashItemList;
    }

    public void setNewsFlashItemList(List<NewsFlashItem> newsFlashItemList) {
        this.newsFlashItemList = newsFlashItemList;
    }

    /**
     * One headline: a short tag shown beside the title, the title itself, and the jump made on
     * tap.
     */
    public static class NewsFlashItem {
        private String itemTitleTag;
        private String itemTitle;
        private JumpBean jumpBean;

        public String getItemTitleTag() {
            return itemTitleTag;
        }

        public void setItemTitleTag(String itemTitleTag) {
            this.itemTitleTag = itemTitleTag;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }
}
