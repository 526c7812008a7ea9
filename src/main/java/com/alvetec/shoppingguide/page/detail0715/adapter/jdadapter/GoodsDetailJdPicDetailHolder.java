/*
 * Shows a JD goods detail's pictures as full-width square images stacked in one container. The
 * two-argument constructor keeps the activity's application context and takes the screen width as
 * the image side. bindData then adds an ImageView, loaded by Glide with center crop, for each
 * resource of type 1, and does so once per holder.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.jdadapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dtk.lib_base.entity.LocalGoodsResourceBean;
import com.jush.shj.R;
import com.umeng.pro.ShareData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 京东详情图片
 */
public class GoodsDetailJdPicDetailHolder extends RecyclerView.ViewHolder {

  @Bind(R.id.container_layout)
  LinearLayout container_layout;

  private Activity activity;

  private Context context;
  /**
   * Set after the first non-empty resource list is processed; later bindData calls add nothing,
   * even with different data.
   */
  private boolean loaded = false;
  /**
   * Screen width in pixels, used as both the width and the height of each image.
   */
  int imageSize;

  public GoodsDetailJdPicDetailHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }


  public GoodsDetailJdPicDetailHolder(View itemView, Activity activity) {
    super(itemView);

    ButterKnife.bind(this, itemView);
    this.activity = activity;
    context = this.activity.getApplicationContext();
    imageSize = context.getResources().getDisplayMetrics().widthPixels;
  }


  public void bindData(ShareData bean) {
    if (bean!=null){
      if (bean.getLocalResources()!=null){
        if (bean.getLocalResources().size()>0){
          if (!loaded){
            for (LocalGoodsResourceBean item:bean.getLocalResources()
                 ) {
              if (item.getType()==1){
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageSize));
                Glide.with(context).load(item.getUrl())
                        .apply(RequestOptions.centerCropTransform()).into(imageView);
                container_layout.addView(imageView);
              }
            }
            loaded = true;
          }
        }
      }
    }
  }
  /**
   * GONE removes the container from layout, so it takes no space while hidden.
   */
  public void setContainerVisible(boolean visible){
    container_layout.setVisibility(visible?View.VISIBLE:View.GONE);
  }

}
