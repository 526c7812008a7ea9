/*
 * Shows poster images from a list of URLs in a RecyclerView and sizes each cell from the number of
 * images. Each position is its own view type, so the adapter knows the cell's index when it
 * creates the holder and sets that cell's size and margins then. Binding only loads the image at
 * that index.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.share.makeposter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;

import java.util.List;

/**
 * imageUrls can be null; the adapter then reports zero items.
 */
public class MakePosterAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> imageUrls;

    public MakePosterAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    /**
     * Replacing the list triggers a full redraw. Cell sizes are set when a holder is created, not
     * when it is bound.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindPosterImage((PosterViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPosterHolder(parent, viewType);
    }

    @NonNull
    public PosterViewHolder createPosterHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.make_poster_item_layout, parent, false);
        // Size and margins are left as the layout defines them when the list is null.
        if (imageUrls != null) {
            int size = imageUrls.size();
            // four images are laid out two per row
            int itemWidth = calcItemWidth(size == 4 ? 2 : size);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The width is given in dp and turned into pixels by ScreenUtil.a before it is used as a
            // layout size.
            layoutParams.width = ScreenUtil.dpToPx((double) itemWidth);
            layoutParams.height = ScreenUtil.dpToPx((double) itemWidth);
            // For fewer than 4 images, every cell except the last gets a 10 dp right margin. For 4
            // or more, even positions (the left column) get 8 dp on the right.
            if (size < 4) {
                layoutParams.setMargins(0, ScreenUtil.dpToPx(10.0), viewType < size - 1 ? ScreenUtil.dpToPx(10.0) : 0, 0);
            } else {
                layoutParams.setMargins(0, ScreenUtil.dpToPx(5.0), viewType % 2 == 0 ? ScreenUtil.dpToPx(8.0) : 0, 0);
            }
            item.setLayoutParams(layoutParams);
        }
        return new PosterViewHolder(item);
    }

    /**
     * Splits 260 dp among the items with 10 dp gaps between them, as (260 - (size - 1) * 10) /
     * size. Integer division drops the remainder, so size 1 gives 260 and size 2 gives 125.
     */
    private int calcItemWidth(int size) {
        return (260 - size * 10 + 10) / size;
    }

    public void bindPosterImage(@NonNull PosterViewHolder holder, int position) {
        // position indexes imageUrls directly, so the list must not change size without a notify
        // call.
        String imageUrl = imageUrls.get(position);
        ImageLoader.with(context).load(imageUrl, holder.imageView, 5.0F, 5.0F, 5.0F, 5.0F);
    }

    @Override
    public int getItemCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every item its own view type. Holders are then never shared
        // between positions, and createPosterHolder gets the index as viewType.
        return position;
    }

    class PosterViewHolder extends RecyclerView.ViewHolder {

        private SuperDraweeView imageView;

        public PosterViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item layout must contain a SuperDraweeView with this id, or the cast fails.
            imageView = (SuperDraweeView) itemView.findViewById(R.id.imageView);
        }
    }
}
