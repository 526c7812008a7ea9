/*
 * Binds one picture per cell, forcing the cell square to imageSize and loading the path into it.
 * The list being displayed and the full list in images are separate: callers pass a trimmed list
 * as data and the complete list through setImages, and the last visible cell then shows how many
 * were cut off.
 */
package com.alvetec.shoppingguide.page.index.things.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.dtk.lib_view.imageview.ImageLoader;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 优品图片
 */
public class ThingsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Defaults to empty, so no "+N" badge appears unless setImages is called.
     */
    private List<String> images = new ArrayList<>();

    //要使用的图片大小
    private int imageSize;
    private int placeholderCount;
    //最大显示几张
    private int maxVisible;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public ThingsImageAdapter(List<String> data, int imageSize, int maxVisible) {
        super(R.layout.cell_things_image, data);
        this.imageSize = imageSize;
        this.maxVisible = maxVisible;
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final String item) {
        bindImage(viewHolder, item);
    }

    protected void bindImage(final BaseViewHolder viewHolder, final String imgUrl) {
        // A size of zero keeps the size the layout defines.
        if (imageSize != 0) {
            RelativeLayout cardView = (RelativeLayout) viewHolder.getView(R.id.layout_things_img);
            ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
            layoutParams.width = imageSize;
            layoutParams.height = imageSize;
            cardView.setLayoutParams(layoutParams);
        }

        ImageLoader.with(mContext).load(imgUrl, (SuperDraweeView) viewHolder.getView(R.id.imageView));
        // Example: 12 images with maxVisible 9 put "+3" on position 8 only; every other cell hides
        // the badge, which matters for recycled holders.
        if (getImages().size() > maxVisible && viewHolder.getLayoutPosition() == maxVisible - 1) {
            viewHolder.setVisible(R.id.tv_more_count, true);
            viewHolder.setText(R.id.tv_more_count, "+" + (getImages().size() - maxVisible));
        } else {
            viewHolder.setVisible(R.id.tv_more_count, false);
        }
    }
}
