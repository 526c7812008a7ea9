package com.alvetec.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;
import java.util.List;

/**
 * Payload of the cabinet (activity pictures) module: a top picture and the pictures under it.
 */
public class MCabinetActBean {
    /**
     * 0 when never set.
     */
    private int cabinetType;
    /**
     * Kept apart from cabinetActList and may be null even when the list has entries.
     */
    private CabinetAct cabinetActTop;
    /**
     * Null when never set.
     */
    private List<CabinetAct> cabinetActList;

    public int getCabinetType() {
        return cabinetType;
    }

    public void setCabinetType(int cabinetType) {
        this.cabinetType = cabinetType;
    }

    public CabinetAct getCabinetActTop() {
        return cabinetActTop;
    }

    public void setCabinetActTop(CabinetAct cabinetActTop) {
        this.cabinetActTop = cabinetActTop;
    }

    public List<CabinetAct> getCabinetActList() {
        return cabinetActList;
    }

    public void setCabinetActList(List<CabinetAct> cabinetActList) {
        this.cabinetActList = cabinetActList;
    }

    public static class CabinetAct {
        private String cabTitle;
        private String cabImgUrl;
        /**
         * May be null when a picture has no tap target.
         */
        private JumpBean jumpBean;

        public String getCabTitle() {
            return cabTitle;
        }

        public void setCabTitle(String cabTitle) {
            this.cabTitle = cabTitle;
        }

        public String getCabImgUrl() {
            return cabImgUrl;
        }

        public void setCabImgUrl(String cabImgUrl) {
            this.cabImgUrl = cabImgUrl;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }
}
