package com.dtk.lib_base.entity.goods;

import java.util.List;

/**
 * An image label drawn beside a goods title or price: picture url or drawable, size and margins.
 */
public class ImgLabelBean {

    /**
     * Width and height read 0 when their keys are absent.
     */
    private int height;
    private String img;
    /**
     * Drawable id used instead of img; 0 means none, as 0 is never a valid resource id.
     */
    private int imgResource;
    /**
     * Length and element order are not checked here, and the boxed elements may be null.
     */
    private List<Integer> margin;
    private int width;

    public ImgLabelBean() {
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getImgResource() {
        return imgResource;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }

    public List<Integer> getMargin() {
        return margin;
    }

    public void setMargin(List<Integer> margin) {
        this.margin = margin;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
