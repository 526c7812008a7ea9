/*
 * Shows one detail picture at the full screen width. bindPic scales the bean's height by
 * screenWidth divided by the bean's width, sets the view's layout params and loads the URL through
 * Glide at exactly that size with low priority. The placeholder URL gets zero height and no load.
 * bindPic depends on context and screenWidth, which only the two-argument constructor sets.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.detail.bean.DetailPicBean;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

/**
 * Description：图文详情-Pic
 */
public class GoodsDetailModule5Graphic2 extends RecyclerView.ViewHolder{

    private Context context ;
    private Activity activity ;
    private boolean loaded = false ;
    @Bind(R.id.item_graphic_pic)
    ImageView item_graphic_pic ;
    /**
     * Screen width in pixels from the display metrics; it stays 0 when the one-argument
     * constructor is used.
     */
    int screenWidth ;

    /**
     * Binds the views only; context, activity and screenWidth are left unset.
     */
    public GoodsDetailModule5Graphic2(View itemView) {
        super(itemView);
        ButterKnife.bind(this , itemView);
    }
    public GoodsDetailModule5Graphic2(View itemView , Activity activity) {
        super(itemView);

        ButterKnife.bind(this , itemView);

        this.activity = activity;
        this.context = this.activity.getApplicationContext();

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public void bindPic(DetailPicBean detailPicBean){
        // The cast assumes the picture's parent is a RelativeLayout; any other parent throws
        // ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_graphic_pic.getLayoutParams();

        int picW = detailPicBean.getWidth();
        int picH = detailPicBean.getHeight();
        // The height keeps the picture's aspect ratio at the screen width. For example, with
        // screenWidth 1080 and a 540 by 800 picture, ratio is 2.0 and resultHeight is 1600; the
        // product is truncated to int.
        float ratio = screenWidth / (picW * 1.0f);
        LogUtils.debug("RecGoodsDetailPicListAdapter-screenWidth-->" + screenWidth);
        LogUtils.debug("RecGoodsDetailPicListAdapter-ratio-->" + ratio);
        int resultWidth = screenWidth ;
        int resultHeight = (int) (ratio * picH);
        String picUrl = detailPicBean.getUrl();

        LogUtils.debug("RecGoodsDetailPicListAdapter-picUrl-->" + picUrl);

        // 占位图不显示，高度置 0
        if(picUrl.equals("https://assets.alicdn.com/kissy/1.0.0/build/imglazyload/spaceball.gif")){
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT ;
            layoutParams.height = 0 ;
            item_graphic_pic.setLayoutParams(layoutParams);
        }else{
            // The width is MATCH_PARENT in layout, while the Glide request below uses screenWidth
            // as the pixel width.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT ;
            layoutParams.height = resultHeight ;
            item_graphic_pic.setLayoutParams(layoutParams);

            // override makes Glide size the image to resultWidth by resultHeight, matching the
            // height just set on the view, and LOW priority lets other requests go first.
            Glide.with(context).load(picUrl).apply(new RequestOptions().override(resultWidth , resultHeight).priority(Priority.LOW)).into(item_graphic_pic);
        }
    }

}
