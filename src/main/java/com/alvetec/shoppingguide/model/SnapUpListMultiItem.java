/*
 * Wraps a ranking row for a multi-type list. A top row holds a list of SnapUpListItemEntity, and a
 * list row holds one. The constructor fixes the style, which getItemType returns so the adapter
 * can choose the layout.
 */
package com.alvetec.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dtk.lib_base.entity.SnapUpListItemEntity;

import java.util.ArrayList;
import java.util.List;

public class SnapUpListMultiItem implements MultiItemEntity {

    public static final int TOP_STYLE = 1;
    public static final int LIST_STYLE = 2;
    /**
     * Starts as an empty ArrayList, so getRanktTopSnap returns a list until setRanktTopSnap(null)
     * replaces it. The setter stores the given reference and does not copy it.
     */
    List<SnapUpListItemEntity> ranktTopSnap = new ArrayList<>();
    /**
     * Null until setRanktListSnap is called, so top-style rows usually leave it empty.
     */
    SnapUpListItemEntity ranktListSnap;
    private int style;

    @Override
    public int getItemType() {
        return style;
    }

    /**
     * The style is fixed at construction. setStyle can change it later.
     */
    public SnapUpListMultiItem(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public List<SnapUpListItemEntity> getRanktTopSnap() {
        return ranktTopSnap;
    }

    public void setRanktTopSnap(List<SnapUpListItemEntity> ranktTopSnap) {
        this.ranktTopSnap = ranktTopSnap;
    }

    public SnapUpListItemEntity getRanktListSnap() {
        return ranktListSnap;
    }

    public void setRanktListSnap(SnapUpListItemEntity ranktListSnap) {
        this.ranktListSnap = ranktListSnap;
    }
}
