/*
 * Adapter that shows one image per entry of an MTopBannerData list, sized by splitting the screen
 * width into spanCount columns. setData stores the data and the column count, then refreshes.
 * onCreateViewHolder inflates recycler_view_item2 through createItemViewHolder. onBindViewHolder
 * hands off to bindItemView, which sizes the image, loads its URL and forwards clicks to the
 * registered ItemClickListener.
 */
package com.alvetec.shoppingguide.page.custompage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.page.index.home.obj.MTopBannerData;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.ScreenUtil;

/**
 * 自定义页面图片列表适配器
 */

public class CoustomDetailsStillsAdapter extends RecyclerView.Adapter {

    private Context context;
    private ItemClickListener listener;
    private MTopBannerData bannerData;
    /**
     * Full screen width, read once in the constructor; each column is itemWidth / spanCount wide.
     */
    private int itemWidth;
    /**
     * Every size in bindItemView is divided by this, so setData must supply at least 1 before
     * items bind; 0 makes the integer division throw.
     */
    private int spanCount;

    public CoustomDetailsStillsAdapter(Context context) {
        this.context = context;
        itemWidth = ScreenUtil.getScreenWidth();
    }

    public void setData(MTopBannerData bannerData,int spanCount) {
        this.spanCount = spanCount;
        this.bannerData = bannerData;
        notifyDataSetChanged();
    }

    @NonNull
    public MyViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View headerView = LayoutInflater.from(context).inflate(R.layout.recycler_view_item2, null, false);
        return new MyViewHolder(headerView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemView((MyViewHolder) holder, position);
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void bindItemView(@NonNull MyViewHolder holder, final int position) {
        if (holder.imageView != null) {
            // position is always below getItemCount, so the list is non-null here; a null entry is
            // skipped, and the holder keeps whatever it showed before.
            final MTopBannerData.BannerItem item = bannerData.getBannerItemList().get(position);
            if (item != null) {
                // Without both dimensions only the height is set, to one column width. For
                // example, a 1080 screen with 2 columns gives 540, and the width keeps its layout
                // value.
                if(item.getWidth()==0||item.getHeight()==0){
                    ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
                    params.height=itemWidth/spanCount;
                    holder.imageView.setLayoutParams(params);
                }else {
                    // Scales the item to the column width and keeps its aspect ratio. A 750x500
                    // item on a 1080 screen with 2 columns gets 500 * 1.44 / 2 = 360 high and 540
                    // wide.
                    int height = (int) (item.getHeight() * (itemWidth/(double)item.getWidth())/spanCount);
                    ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
                    params.height = height;
                    params.width = itemWidth/spanCount;
                    holder.imageView.setLayoutParams(params);
                }
                ImageLoader.load(context, item.getBannerImgUrl(), holder.imageView);


                // listener is read at click time, so a listener set after binding still gets
                // clicks; item and position are the ones captured at bind time.
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            listener.onItemClick(item, position);

                        }

                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero items when no data has been set or its list is null, so no bind runs without data.
        if (bannerData != null) {
            if (bannerData.getBannerItemList()!=null) {
                return bannerData.getBannerItemList().size();
            }else{
                return 0;
            }

        } else {
            return 0;
        }

    }




    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null if the item layout lacks the imageview id; bindItemView then leaves the holder
         * untouched.
         */
        private final SuperDraweeView imageView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageview);

        }
    }

    public  interface  ItemClickListener{
        void onItemClick(MTopBannerData.BannerItem bannerItem, int position);
    }
    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
