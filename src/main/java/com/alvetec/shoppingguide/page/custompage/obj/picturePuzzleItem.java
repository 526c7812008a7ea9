/*
 * A single picture entry that pairs an image string with a top-level Rotation_urlEntity link, and
 * unlike Module1's items it has no url_name.
 */
package com.alvetec.shoppingguide.page.custompage.obj;

public class picturePuzzleItem {

    /**
     * Both fields stay null until their setters are called.
     */
    private String Rotation_img;
    private Rotation_urlEntity Rotation_url;

    public void setRotation_img(String Rotation_img) {
        this.Rotation_img = Rotation_img;
    }

    public void setRotation_url(Rotation_urlEntity Rotation_url) {
        this.Rotation_url = Rotation_url;
    }

    public String getRotation_img() {
        return Rotation_img;
    }

    public Rotation_urlEntity getRotation_url() {
        return Rotation_url;
    }

}
