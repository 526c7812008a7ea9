/*
 * Shows a set of navigation tiles from a list of NineNewNavigationBean, each tile an image with a
 * title and a subtitle. onBindViewHolder passes the bean and its position to
 * NavigationViewHolder.bindData. bindData sizes the image from the screen width and the position,
 * loads the image, and colors both text lines and their backgrounds from the bean's optional color
 * strings. Text gradients wait for the next layout pass because they need the measured text width,
 * while backgrounds are colored at once. Taps go to the single listener set through
 * setOnItemClickListener.
 */
package com.alvetec.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.nine.bean.NineNewNavigationBean;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;
import com.dtk.lib_base.log.LogUtil;
import com.jush.shj.R;

import java.util.List;

public class RecNineNewNavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private Context context;
    private List<NineNewNavigationBean> items;
    private String source;

    public RecNineNewNavigationAdapter(Activity mActivity, List<NineNewNavigationBean> items,
                                       String source) {
        this.activity = mActivity;
        // The application context, not the activity, serves the screen metrics and ImageLoader in
        // bindData.
        this.context = activity.getApplicationContext();
        this.items = items;
        this.source = source;
    }

    /**
     * Replaces the list by reference and redraws every tile; items must not be null, since
     * getItemCount reads its size.
     */
    public void setItems(List<NineNewNavigationBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so RecyclerView reuses a
        // holder only for the same position, and the position-based sizing and shaders stay tied
        // to one slot.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.item_recycler_nine_new_top_211, parent,
                                          false);
        return new NavigationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof NavigationViewHolder) {

            NineNewNavigationBean item = items.get(position);
            NavigationViewHolder navigationViewHolder = (NavigationViewHolder) holder;
            navigationViewHolder.bindData(position, item);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so the
                    // reported index follows later moves of the item.
                    int pos = holder.getLayoutPosition();
                    // itemClickListener is read only when a tile is tapped, so
                    // setOnItemClickListener must have been called before any tap.
                    itemClickListener.onItemClick(v, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public NineNewNavigationBean getItem(int position) {
        return items.get(position);
    }

    class NavigationViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_recycler_nine_new_top_bg)
        ImageView imgBg;
        @Bind(R.id.item_recycler_nine_new_top_title_base)
        LinearLayout linearTitleBase;
        @Bind(R.id.tv_recycler_nine_new_top_title)
        TextView tvTitle;
        @Bind(R.id.tv_recycler_nine_new_top_sub_title)
        TextView tvSubTitle;


        NavigationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Lays out and styles one tile: its size and padding follow the position, the image and
         * texts come from item, and each optional color pair becomes a solid color or a
         * left-to-right gradient. Any color string that Color.parseColor rejects is caught and
         * logged, and that part is left unstyled.
         */
        public void bindData(int pos, final NineNewNavigationBean item) {

            int itemWidth;
            int paddingLeft;
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // Tiles are a quarter of the screen wide and tall, except positions 0 and 3, which are
            // half the screen wide. On a 1080 px screen, position 0 gets 540 × 270 px and position
            // 1 gets 270 × 270 px.
            int itemHeight = screenWidth / 4;
            if (pos == 0 || pos == 3) {
                itemWidth = screenWidth / 2;
                // Wide tiles indent their title block 15 dp and narrow ones 6 dp;
                // ScreenUtil.dpToPx turns these into pixels.
                paddingLeft = ScreenUtil.dpToPx(15.0);
            } else {
                itemWidth = screenWidth / 4;
                paddingLeft = ScreenUtil.dpToPx(6.0);
            }
            // The cast needs imgBg's parent in the layout to be a RelativeLayout; the params are
            // changed in place and set back so the new size takes effect.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgBg.getLayoutParams();

            layoutParams.height = itemHeight;
            layoutParams.width = itemWidth;

            LogUtil.log("RecNineNewNavigationAdapter-screenWidth-->" + screenWidth);
            LogUtil.log("RecNineNewNavigationAdapter-itemWidth-->" + itemWidth);
            imgBg.setLayoutParams(layoutParams);


            ImageLoader.load(context, item.getImage(), imgBg);

            // Only the left padding varies; the top, right and bottom padding are set to 0.
            linearTitleBase.setPadding(paddingLeft, 0, 0, 0);

            final String title = item.getTitle();
            tvTitle.setText(title);

            // The text gradient needs the title's measured width, which exists only after layout,
            // so the styling waits for the next global layout pass.
            tvTitle.getViewTreeObserver()
                   .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                       @Override
                       public void onGlobalLayout() {
                           // Removing the listener first makes it run once per bind, so later
                           // layout passes do not rebuild the shader.
                           tvTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                           int width = tvTitle.getWidth();
                           int height = tvTitle.getHeight();
                           LogUtil.log("RecNineNewNavigationAdapter---tvTitle-width-->" + width);

                           int start = -1;
                           int end = -1;
                           String title_border_color_start = item.getTitle_color_start();
                           // With no start color the text color stays unchanged; a start color
                           // alone gives a solid text color.
                           if (!TextUtils.isEmpty(title_border_color_start)) {
                               try {
                                   start = Color.parseColor(title_border_color_start);
                                   String title_border_color_end = item.getTitle_color_end();
                                   if (!TextUtils.isEmpty(title_border_color_end)) {
                                       end = Color.parseColor(title_border_color_end);
                                       // The gradient runs along x from 0 to the title's width,
                                       // placing start at the left edge and end at the right;
                                       // REPEAT tiles it if text draws past that width.
                                       LinearGradient fullBorderRectColor = new LinearGradient(0, 0, width, 0,
                                               start, end, Shader.TileMode.REPEAT);    // 一个材质,打造出颜色线性渐变效果
                                       tvTitle.getPaint()
                                              .setShader(fullBorderRectColor);    // 设置画笔的 Shader

                                       // Setting the same text again makes the view redraw with
                                       // the new shader.
                                       tvTitle.setText(title);
                                   } else {
                                       tvTitle.setTextColor(start);
                                   }
                               } catch (Throwable e) {
                                   // Logging is the only handling here: a bad end color after a
                                   // valid start also lands here, so no text color is applied at
                                   // all.
                                   LogUtil.e("RecNineNewNavigationAdapter---Exception--->" + e.getMessage());
                               }
                           }
                       }
                   });
            // The background needs no measured size, so it is styled at once: two colors give a
            // left-to-right GradientDrawable that fills the view, and one color gives a flat fill.
            String title_background_color_start = item.getTitle_bg_start();
            if (!TextUtils.isEmpty(title_background_color_start)) {
                try {
                    int start = Color.parseColor(title_background_color_start);
                    String title_background_color_end = item.getTitle_bg_end();
                    if (!TextUtils.isEmpty(title_background_color_end)) {
                        int end = Color.parseColor(title_background_color_end);

                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{start, end});

                        tvTitle.setBackgroundDrawable(gradientDrawable);
                    } else {
                        tvTitle.setBackgroundColor(start);
                    }
                } catch (Throwable e) {
                    LogUtil.e("RecNineNewNavigationAdapter---Exception--->" + e.getMessage());
                }
            }

            // The subtitle goes through the same steps as the title, using its own color fields.
            final String subtitle = item.getSubtitle();
            tvSubTitle.setText(subtitle);

            tvSubTitle.getViewTreeObserver()
                      .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                          @Override
                          public void onGlobalLayout() {
                              tvSubTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                              int width = tvSubTitle.getWidth();
                              int height = tvSubTitle.getHeight();
                              LogUtil.log("RecNineNewNavigationAdapter---tvSubTitle-width-->" + width);

                              int start = -1;
                              int end = -1;
                              String subtitle_border_color_start = item.getSubtitle_color_start();
                              if (!TextUtils.isEmpty(subtitle_border_color_start)) {
                                  try {
                                      start = Color.parseColor(subtitle_border_color_start);
                                      String subtitle_border_color_end = item.getSubtitle_color_end();
                                      if (!TextUtils.isEmpty(subtitle_border_color_end)) {
                                          end = Color.parseColor(subtitle_border_color_end);
                                          LinearGradient fullBorderRectColor = new LinearGradient(0, 0, width, 0,
                                                  start, end, Shader.TileMode.REPEAT);    // 一个材质,打造出颜色线性渐变效果
                                          tvSubTitle.getPaint()
                                                    .setShader(fullBorderRectColor);    // 设置画笔的 Shader

                                          tvSubTitle.setText(subtitle);
                                      } else {
                                          tvSubTitle.setTextColor(start);
                                      }
                                  } catch (Throwable e) {
                                      LogUtil.e("RecNineNewNavigationAdapter---Exception--->" + e.getMessage());
                                  }
                              }
                          }
                      });
            // For the subtitle background, two colors make a left-to-right gradient, a start color
            // alone makes a flat fill, and no start color leaves it unchanged.
            String subtitle_background_color_start = item.getSubtitle_bg_start();
            if (!TextUtils.isEmpty(subtitle_background_color_start)) {
                try {
                    int start = Color.parseColor(subtitle_background_color_start);
                    String subtitle_background_color_end = item.getSubtitle_bg_end();
                    if (!TextUtils.isEmpty(subtitle_background_color_end)) {
                        int end = Color.parseColor(subtitle_background_color_end);

                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{start, end});

                        tvSubTitle.setBackgroundDrawable(gradientDrawable);
                    } else {
                        tvSubTitle.setBackgroundColor(start);
                    }
                } catch (Throwable e) {
                    LogUtil.e("RecNineNewNavigationAdapter---Exception--->" + e.getMessage());
                }
            }
        }

    }

    /**
     * 条目点击事件
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped tile's view and its adapter position at the time of the tap.
         */
        void onItemClick(View view, int position);
    }

    private RecNineNewNavigationAdapter.OnItemClickListener itemClickListener;

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(RecNineNewNavigationAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
