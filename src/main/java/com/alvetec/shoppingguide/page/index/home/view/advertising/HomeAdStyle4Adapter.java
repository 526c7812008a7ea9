/*
 * Feeds the four-column ad grid: it shows each banner bean as a rounded image and forwards row
 * taps to one OnItemClickListener. The list comes in through the constructor or setBanners.
 * RecyclerView then creates holders from home_module_ad_windows_item4 and binds each one:
 * GuidanceSlideViewHolder loads the image, and the row gets a tap handler. getBanner gives
 * listeners the bean at a tapped index from the same list.
 */
package com.alvetec.shoppingguide.page.index.home.view.advertising;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dtk.lib_base.entity.HomeModuleAdvertisingSpaceBean;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;

import java.util.List;

public class HomeAdStyle4Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Read directly by getItemCount and getBanner, so it must be set before the RecyclerView lays
     * out. setBanners replaces it and refreshes every row.
     */
    private List<HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean> banners;

    private OnItemClickListener itemClickListener;
    private int screenWidth = ScreenUtil.getWindowWidth();

    public HomeAdStyle4Adapter() {
    }

    public HomeAdStyle4Adapter(Context context, List<HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean> banners) {
        this.context = context.getApplicationContext();
        this.banners = banners;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params on the XML root are not resolved against
        // the RecyclerView.
        View rootView = View.inflate(parent.getContext(), R.layout.home_module_ad_windows_item4, null);
        return new GuidanceSlideViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HomeAdStyle4Adapter.GuidanceSlideViewHolder) {
            HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean bean = banners.get(position);
            GuidanceSlideViewHolder holder = (GuidanceSlideViewHolder) viewHolder;
            holder.bindBanner(position, bean);
            // Marks the holder as not reusable. With one view type per position, a row's holder is
            // never rebound to a different banner.
            holder.setIsRecyclable(false);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's position at the moment of the tap. The outer position
                    // parameter is shadowed here and not read.
                    int position = viewHolder.getLayoutPosition();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each index is its own type (row 5 is type 5), which keeps RecyclerView from sharing
        // holders between rows.
        return position; //每个位置各用一个类型
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    class GuidanceSlideViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        SuperDraweeView img;

        public GuidanceSlideViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindBanner(int position, HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean bean) {
            if (bean != null) {
                String url = bean.getBannerImgUrl();
                // A null bean is skipped, so the view keeps any image it already had. Otherwise
                // the image is loaded with corner radius 8.
                ImageLoader.loadRoundImage(context, url, img, 8);
            }

        }
    }

    public HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean getBanner(int position) {
        return banners.get(position);
    }


    public void setBanners(List<HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean> banners) {
        this.banners = banners;
        this.notifyDataSetChanged();
    }

    /**
     * 对外提供的设置监听的方法
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
