/*
 * Shows tab indicators in a RecyclerView, one item per IndexIndicatorBean. onCreateViewHolder
 * inflates item_custom_tab_index, and onBindViewHolder passes the bean to IndicatorVH.bind, which
 * sizes and loads the normal and selected icons, colors the title and draws the subtitle badge. It
 * also attaches a click handler that reports the holder's layout position to the registered
 * listener. The bean's isCurrent flag decides which icon shows and which colors apply, and
 * setIndicatorBeans swaps the list and redraws every item.
 */
package com.alvetec.shoppingguide.page.index.aindex.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.model.SystemDt;
import com.alvetec.shoppingguide.page.index.aindex.bean.IndexIndicatorBean;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.LogUtils;

import java.util.List;

public class RecIndexIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<IndexIndicatorBean> indicatorBeans;
    private Activity activity;
    /**
     * Application context, used for image loading and for color resources.
     */
    private Context context;
    /**
     * Null until setOnItemClickListener runs; clicks call it without a check, so it must be set
     * before items can be tapped.
     */
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener{
        void onItemClick(View v, int pos);
    }

    public RecIndexIndicatorAdapter(final Activity activity,final List<IndexIndicatorBean> indicatorBeans) {
        this.activity = activity;
        context = activity.getApplicationContext();
        this.indicatorBeans = indicatorBeans;
    }

    public void setIndicatorBeans(final List<IndexIndicatorBean> indicatorBeans) {
        this.indicatorBeans = indicatorBeans;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_tab_index, parent, false);
        return new IndicatorVH(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof IndicatorVH){
            final IndexIndicatorBean bean = indicatorBeans.get(position);
            ((IndicatorVH)holder).bind(bean);
            // The handler reads getLayoutPosition at click time, not the bound position, so the
            // reported index follows the item's current place in the layout.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(v, pos);
                }
            });
        }
    }

    /**
     * Grows the view from 80% to full size around its center over 200 ms.
     */
    private void scaleUp(View view) {
        Animation mAnimation = new ScaleAnimation(0.8f, 1.f,0.8f, 1.f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(200);
        view.setAnimation(mAnimation);

    }

    /**
     * Shrinks the view from full to half size around its center, with the default duration.
     */
    private void scaleDown(View view) {
        Animation mAnimation = new ScaleAnimation(1.f, 0.5f,1.f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        view.setAnimation(mAnimation);
    }

    /**
     * Positions reported by the click listener can be looked up here.
     */
    public IndexIndicatorBean getIndicatorBean(final int position) {
        return indicatorBeans.get(position);
    }

    @Override
    public int getItemCount() {
        return indicatorBeans.size();
    }

    public void setOnItemClickListener(final OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Its annotated fields are filled by the generated ViewBinder when the constructor calls
     * ButterKnife.bind.
     */
    class IndicatorVH extends RecyclerView.ViewHolder {
        @Bind(R.id.img_tab)
        SuperDraweeView imgTabIcon;
        @Bind(R.id.index_tab_base)
        LinearLayout indexTabBase;
        @Bind(R.id.img_tab_selected)
        SuperDraweeView imgTabIconSelected;
        @Bind(R.id.tv_tab)
        TextView tvTabTitle;
        @Bind(R.id.linear_notification_bg)
        LinearLayout linear_notification_bg;
        @Bind(R.id.tv_notification)
        TextView tv_notification;

        IndicatorVH(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


        /**
         * Binds the tab icons, the title and the subtitle badge.
         */
        public void bind(final IndexIndicatorBean bean) {
            bindIcons(bean);


            bindTitle(bean);
            bindSubTitle(bean);

        }

        private void bindIcons(IndexIndicatorBean bean) {
            String tabTitle = bean.getTabTitle();
            int height = bean.getHeight();
            int width = bean.getWidth();
            // Used when the bean's height is 0, giving a 29x29 dp icon.
            int mHeight = 29;
            int mWidth = 29;

            // Only height is checked; a non-zero height with zero width gives a zero-width icon.
            // Example: 58x44 becomes 29x22 before conversion by ScreenUtil.dpToPx.
            if (height != 0){
                mHeight = height / 2;
                mWidth = width / 2;

            }
            // The cast requires the icon's parent to be a RelativeLayout; the same params object
            // then sizes both icons, so they overlap exactly.
            final RelativeLayout.LayoutParams imgTabIconLayoutParams = (RelativeLayout.LayoutParams) imgTabIcon.getLayoutParams();

            final int wPx = ScreenUtil.dpToPx(mWidth);
            final int hPx = ScreenUtil.dpToPx(mHeight);
            imgTabIconLayoutParams.width = wPx;
            imgTabIconLayoutParams.height = hPx;
            // A tab without a title gets 2 dp of bottom padding.
            if (TextUtils.isEmpty(tabTitle)){
                indexTabBase.setPadding(0,0,0,ScreenUtil.dpToPx(2.0));
            }
            imgTabIcon.setLayoutParams(imgTabIconLayoutParams);
            imgTabIconSelected.setLayoutParams(imgTabIconLayoutParams);


            //icon
            boolean isResId = bean.isResId();
            boolean isCurrent = bean.isCurrent();
            String imgUrlNor = bean.getTabIconUrl();
            String imgUrlSelected = bean.getTabIconUrlSelected();
            LogUtils.debug("RecIndexIndicatorAdapter-imgUrlNor-->"+imgUrlNor);
            LogUtils.debug("RecIndexIndicatorAdapter-imgUrlSelected-->"+imgUrlSelected);

            // A URL is used only when isResId is false and the URL is non-empty; otherwise the
            // bean's resource id is shown. The tag holds the last loaded URL, so rebinding with
            // the same URL skips the reload, e.g. a tag of "a.png" and a URL of "a.png" load
            // nothing. The tag must be a String or null for the cast.
            if (!isResId && !TextUtils.isEmpty(imgUrlSelected)){
                String urlTag = (String) imgTabIconSelected.getTag();
                if (TextUtils.isEmpty(imgUrlSelected) || !imgUrlSelected.equals(urlTag)) {
                    ImageLoader.with(context)
                            .load(imgUrlSelected,imgTabIconSelected);

                    imgTabIconSelected.setTag(imgUrlSelected);
                }
            }else {
                imgTabIconSelected.setImageResource(bean.getTabIconResIdSelected());
            }

            if (!isResId && !TextUtils.isEmpty(imgUrlNor)){
                String urlTag = (String) imgTabIcon.getTag();
                if (TextUtils.isEmpty(imgUrlNor) || !imgUrlNor.equals(urlTag)) {
                    ImageLoader.with(context)
                            .load(imgUrlNor,imgTabIcon);

                    imgTabIcon.setTag(imgUrlNor);
                }
            }else {
                imgTabIcon.setImageResource(bean.getTabIconResId());
            }
            // Both icons sit in the same place; INVISIBLE keeps the hidden one's space, so
            // toggling selection does not shift the layout.
            if (isCurrent){
                imgTabIconSelected.setVisibility(View.VISIBLE);
                imgTabIcon.setVisibility(View.INVISIBLE);
            }else {
                imgTabIconSelected.setVisibility(View.INVISIBLE);
                imgTabIcon.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Catching Throwable covers a null list, an empty list and an unparsable first entry, each
         * giving color_index_tab_normal.
         */
        private int customColorOrNormal(SystemDt.DataEntity.CustomColorEntity colors) {
            try {
                return Color.parseColor(colors.getColor().get(0));
            } catch (Throwable throwable) {
                LogUtils.error("RecIndexIndicatorAdapter---Exception--->"+throwable.getMessage());
                return context.getResources().getColor(R.color.color_index_tab_normal);
            }
        }

        /**
         * For the current tab the color comes from the bean's selected color, then the app's
         * custom color, then color_index_tab_normal. For other tabs it comes from the bean's
         * normal color, then color_index_tab_selected. For example, "#FF0000" or a name such as
         * "red" parses, while "zz" throws and falls through to the next choice.
         */
        private void bindTitle(IndexIndicatorBean bean) {
            String tabTitle = bean.getTabTitle();
            if (!TextUtils.isEmpty(tabTitle)) {
                tvTabTitle.setVisibility(View.VISIBLE);
                tvTabTitle.setText(tabTitle);
                //设置字体颜色
                boolean isResId = bean.isResId();
                boolean isCurrent = bean.isCurrent();
                String tabTvColor = bean.getTabTvColor();
                String tabTvColorSelected = bean.getTabTvColorSelected();
                LogUtils.debug("RecIndexIndicatorAdapter-tvColorNorStr-->"+tabTvColor);
                LogUtils.debug("RecIndexIndicatorAdapter-tvColorSelectedStr-->"+tabTvColorSelected);
                if (isCurrent){
                    // Fetched once so both the empty-string path and the parse-failure path can
                    // use it.
                    SystemDt.DataEntity.CustomColorEntity colors = GuideApplication.getInstance().getCustomColorEntity();
                    if (isResId || TextUtils.isEmpty(tabTvColorSelected)){
                        if (colors != null) {
                            // A malformed or empty custom color list falls back to
                            // color_index_tab_normal.
                            tvTabTitle.setTextColor(customColorOrNormal(colors));
                        }else {
                            tvTabTitle.setTextColor(context.getResources().getColor(R.color.color_index_tab_normal));
                        }
                    }else {
                        try {
                            int color = Color.parseColor(tabTvColorSelected);
                            tvTabTitle.setTextColor(color);
                        }catch (Throwable throwable){
                            LogUtils.error("RecIndexIndicatorAdapter---Exception--->"+throwable.getMessage());
                            if (colors != null) {
                                tvTabTitle.setTextColor(customColorOrNormal(colors));
                            }else {
                                tvTabTitle.setTextColor(context.getResources().getColor(R.color.color_index_tab_normal));
                            }
                        }
                    }
                }else {
                    if (isResId || TextUtils.isEmpty(tabTvColor)){
                        tvTabTitle.setTextColor(context.getResources().getColor(R.color.color_index_tab_selected));
                    }else {
                        try {
                            int color = Color.parseColor(tabTvColor);
                            tvTabTitle.setTextColor(color);
                        }catch (Throwable throwable){
                            LogUtils.error("RecIndexIndicatorAdapter---Exception--->"+throwable.getMessage());
                            tvTabTitle.setTextColor(context.getResources().getColor(R.color.color_index_tab_selected));
                        }
                    }
                }

            } else {
                // GONE frees the title's space, unlike the INVISIBLE used for the icons.
                tvTabTitle.setVisibility(View.GONE);
            }
        }

        private void bindSubTitle(IndexIndicatorBean bean) {
            String tabSubTitle = bean.getTabSubTitle();
            // INVISIBLE keeps the badge's space, so tabs with and without a subtitle keep the same
            // layout.
            if (TextUtils.isEmpty(tabSubTitle)){
                linear_notification_bg.setVisibility(View.INVISIBLE);
            }else {
                linear_notification_bg.setVisibility(View.VISIBLE);
                tv_notification.setText(tabSubTitle);
                String colorStr = bean.getTabSubTitleColor();
                // If the color is null or unparsable, the text keeps whatever color it already
                // had.
                try {
                    int cPx = Color.parseColor(colorStr);
                    tv_notification.setTextColor(cPx);
                }catch (Throwable e){
                    LogUtils.error("RecIndexIndicatorAdapter---Exception--->"+e.getMessage());
                }

                String bgStr = bean.getTabSubTitleBgColor();
                // The badge is a rounded rectangle with an 8 dp corner radius, filled with the
                // bean's background color or #FE0000 if that fails to parse.
                GradientDrawable gradientDrawable = new GradientDrawable();
                int cornerRadi = ScreenUtil.dpToPx(8.0);
                int strokePx = Color.parseColor("#FFFFFF");
                int color = Color.parseColor("#FE0000");
                try {
                    color = Color.parseColor(bgStr);
                } catch (Throwable e) {
                    LogUtils.error("RecIndexIndicatorAdapter---Exception--->"+e.getMessage());
                }
                gradientDrawable.setColor(color);
                gradientDrawable.setCornerRadius(cornerRadi);
                int strokeWidth = 0;
                gradientDrawable.setStroke(strokeWidth, strokePx);
                linear_notification_bg.setBackgroundDrawable(gradientDrawable);

            }
        }

    }
}
