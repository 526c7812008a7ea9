/*
 * Holds the data for one popup: title and subtitle text, an image, a button, a list of entries, an
 * int type and position, an extra string and a JumpBean. There is no logic in it. Every getter
 * returns its field directly and every setter stores the given reference. Unset strings, objects
 * and the list stay null, and unset ints stay 0. The three nested classes describe the image, the
 * button and the list entries, each with the same five string fields.
 */
package com.umeng.pro;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

public class PopupInfo {

    private String title;
    private String subtitle;
    private ImageInfo image;
    private ButtonInfo button;
    private List<ItemData> items;
    /**
     * Defaults to 0 when never set, so an unset type cannot be told apart from an explicit 0.
     */
    private int type;
    /**
     * Also defaults to 0 when never set.
     */
    private int position;
    private String extra;
    private JumpBean jumpBean;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public ImageInfo getImage() {
        return image;
    }

    public void setImage(ImageInfo image) {
        this.image = image;
    }

    public ButtonInfo getButton() {
        return button;
    }

    public void setButton(ButtonInfo button) {
        this.button = button;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object. The
     * result is null if items were never set.
     */
    public List<ItemData> getItems() {
        return items;
    }

    /**
     * Stores the reference without copying it. Later changes to the caller's list are visible
     * here.
     */
    public void setItems(List<ItemData> items) {
        this.items = items;
    }

    public JumpBean getJumpBean() {
        return jumpBean;
    }

    public void setJumpBean(JumpBean jumpBean) {
        this.jumpBean = jumpBean;
    }

    /**
     * Has the same five string fields as ButtonInfo and ItemData but shares no base type with
     * them, so a change to one shape has to be repeated by hand in the others.
     */
    public static class ImageInfo {

        private String name;
        private String value;
        private String text;
        private String url;
        private String remark;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Same field set as ImageInfo. The two classes are separate types and cannot be passed in
     * place of each other.
     */
    public static class ButtonInfo {

        private String name;
        private String value;
        private String text;
        private String url;
        private String remark;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Entry type for the items list. Each field stays null until its setter is called.
     */
    public static class ItemData {

        private String name;
        private String value;
        private String text;
        private String url;
        private String remark;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
