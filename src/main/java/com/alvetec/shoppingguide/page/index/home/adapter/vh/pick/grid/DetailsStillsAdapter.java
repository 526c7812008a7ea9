/*
 * Shows a module's banner images as grid cells. setData parses the module JSON into MTopBannerData
 * and refreshes the list. Each cell's height follows the cell width and the item's declared aspect
 * ratio. Clicks are reported to an optional listener with the item and its position. spanCount
 * must match the grid's real column count for the computed cell width to fit.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MTopBannerData;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.pro.ScreenUtil;

/**
 * Grid of banner images parsed from a module's JSON. Images load with the adapter's context.
 */
public class DetailsStillsAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private Context context;
    private Context imageContext;
    private int screenWidth;
    private OnBannerClickListener listener;
    private HomePickData pickData;
    private String moduleTitle;
    private String moduleDataJson;
    private MTopBannerData bannerData;
    private int spanCount;

    public DetailsStillsAdapter(Context context) {
        this.context = context;
        this.imageContext = context;
        screenWidth = ScreenUtil.getScreenWidth();
    }

    public interface OnBannerClickListener {
        void onBannerClick(MTopBannerData.BannerItem bannerItem, int position);
    }


    /**
     * spanCount must be positive, because bindHolder divides by it. If parsing throws, bannerData
     * keeps its previous value, and the list is refreshed either way.
     */
    public void setData(HomePickData pickData,int spanCount) {
        this.spanCount=spanCount;
        this.pickData = pickData;
        try {
            this.moduleTitle = pickData.getModuleTitle();
            this.moduleDataJson = pickData.getModuleDataJsonStr();
            Gson jsonUtils2 = new Gson();
            bannerData = jsonUtils2.fromJson(moduleDataJson, new TypeToken<MTopBannerData>() {
            }.getType());

        } catch (Exception e) {
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final SuperDraweeView imageView;

        public MyViewHolder(@NonNull View view) {
            super(view);
            imageView = (SuperDraweeView) view.findViewById(R.id.imageview);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public MyViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_view_item, null, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        bindHolder((MyViewHolder) holder, position);
    }

    /**
     * bannerData cannot be null here, because getItemCount returns 0 then and no rows are bound.
     */
    public void bindHolder(@NonNull final MyViewHolder holder, final int position) {
        if (holder.imageView != null) {
            final MTopBannerData.BannerItem bannerItem = bannerData.getBannerItemList().get(position);
            if (bannerItem != null) {
                // Items with a zero width or height get a square cell, which also keeps the
                // division below from having a zero divisor.
                if (bannerItem.getWidth()!=0&&bannerItem.getHeight()!=0){
                    ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
                    // Cell width is the screen width minus a 10 px gap between columns, split
                    // evenly. Multiplying before dividing keeps integer precision: with a 1080 px
                    // screen and 2 columns the cell is 535 px wide, and a 750x1000 item gives
                    // 535*1000/750 = 713 px high.
                    params.height = (screenWidth - 10 * (spanCount - 1)) / spanCount * bannerItem.getHeight() / bannerItem.getWidth();
                    holder.imageView.setLayoutParams(params);
                }else {
                    ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
                    params.height = (screenWidth - 10 * (spanCount - 1)) / spanCount;
                    holder.imageView.setLayoutParams(params);
                }

                ImageLoader.with(imageContext).load(bannerItem.getBannerImgUrl(), holder.imageView, 0.0F);
                // listener is read when the click happens, so a listener set after binding still
                // receives clicks on rows already shown.
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onBannerClick(bannerItem, position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when parsing has not produced data or the item list is missing.
        if (bannerData!=null&&bannerData.getBannerItemList()!=null){
            return bannerData.getBannerItemList().size();
        }
        return 0;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }
}
