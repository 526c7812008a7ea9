/*
 * Data holder for a list of TkTools entries, each pairing a title and an image URL with a
 * JumpBean. The accessors only read and write fields, with no copying or checks, so anything never
 * set reads as null.
 */
package com.alvetec.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

public class MTkTools
{
    private List<TkTools> tkTools;

    public List<TkTools> getTkTools()
    {
        return tkTools;
    }

    public void setTkTools(List<TkTools> tkTools)
    {
        this.tkTools = tkTools;
    }

    /**
     * The fields are package-private, so code in this package can set them without going through
     * the setters.
     */
    public static class TkTools
    {
        String      cabTitle;
        String      cabImgUrl;
        JumpBean    jumpBean;

        public String getCabTitle()
        {
            return cabTitle;
        }

        public void setCabTitle(String cabTitle)
        {
            this.cabTitle = cabTitle;
        }

        public String getCabImgUrl()
        {
            return cabImgUrl;
        }

        public void setCabImgUrl(String cabImgUrl)
        {
            this.cabImgUrl = cabImgUrl;
        }

        public JumpBean getJumpBean()
        {
            return jumpBean;
        }

        public void setJumpBean(JumpBean jumpBean)
        {
            this.jumpBean = jumpBean;
        }
    }
}
