package com.alvetec.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;
import java.util.List;

/**
 * Payload of the cabinet and timed-rush module: the rush rounds and the two cabinet pictures beside them.
 */
public class MCabinetDdqData {
    private String ddqDesc;
    /**
     * Null when never set; the rounds keep this list's order.
     */
    private List<RoundBean> roundList;
    /**
     * Either side picture may be null independently of the other.
     */
    private CabinetPic cabinetPicLeft;
    private CabinetPic cabinetPicRight;

    public String getDdqDesc() {
        return ddqDesc;
    }

    public void setDdqDesc(String ddqDesc) {
        this.ddqDesc = ddqDesc;
    }

    public List<RoundBean> getRoundList() {
        return roundList;
    }

    public void setRoundList(List<RoundBean> roundList) {
        this.roundList = roundList;
    }

    public CabinetPic getCabinetPicLeft() {
        return cabinetPicLeft;
    }

    public void setCabinetPicLeft(CabinetPic cabinetPicLeft) {
        this.cabinetPicLeft = cabinetPicLeft;
    }

    public CabinetPic getCabinetPicRight() {
        return cabinetPicRight;
    }

    public void setCabinetPicRight(CabinetPic cabinetPicRight) {
        this.cabinetPicRight = cabinetPicRight;
    }

    public static class RoundBean {
        /**
         * Status is kept both as a number and as display text, so set the two together or they can
         * disagree.
         */
        private int roundStatus;
        private String roundStatusStr;
        private String roundShow;
        private String roundShowIntent;
        /**
         * The round's goods as raw JSON text, parsed later; null when never set.
         */
        private String roundGoodsListJsonStr;

        public int getRoundStatus() {
            return roundStatus;
        }

        public void setRoundStatus(int roundStatus) {
            this.roundStatus = roundStatus;
        }

        public String getRoundStatusStr() {
            return roundStatusStr;
        }

        public void setRoundStatusStr(String roundStatusStr) {
            this.roundStatusStr = roundStatusStr;
        }

        public String getRoundShow() {
            return roundShow;
        }

        public void setRoundShow(String roundShow) {
            this.roundShow = roundShow;
        }

        public String getRoundShowIntent() {
            return roundShowIntent;
        }

        public void setRoundShowIntent(String roundShowIntent) {
            this.roundShowIntent = roundShowIntent;
        }

        public String getRoundGoodsListJsonStr() {
            return roundGoodsListJsonStr;
        }

        public void setRoundGoodsListJsonStr(String roundGoodsListJsonStr) {
            this.roundGoodsListJsonStr = roundGoodsListJsonStr;
        }
    }

    public static class CabinetPic {
        private String cabImage;
        private String cabTitle;
        /**
         * May be null when a picture has no tap target.
         */
        private JumpBean jumpBean;

        public String getCabImage() {
            return cabImage;
        }

        public void setCabImage(String cabImage) {
            this.cabImage = cabImage;
        }

        public String getCabTitle() {
            return cabTitle;
        }

        public void setCabTitle(String cabTitle) {
            this.cabTitle = cabTitle;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }
}
