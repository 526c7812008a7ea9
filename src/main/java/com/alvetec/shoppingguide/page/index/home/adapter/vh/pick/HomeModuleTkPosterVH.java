/*
 * Shows a single poster image inside a home list module, sized from a fixed 710x160 design ratio
 * to the screen width, with an optional background image or color behind it. bindData parses the
 * module JSON into an MTkPoster and then runs bindPoster before updateBackground. That order is
 * needed because setBannerSize stores bannerHeight, which applyBackgroundHeight reads to size the
 * background. Tapping the poster hands its JumpBean to GlobalIntentUtil with this holder's
 * activity.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MTkPoster;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.JumpBean;
import com.jush.shj.R;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * TK 海报
 */
public final class HomeModuleTkPosterVH extends RecyclerView.ViewHolder {

    @Bind(R.id.img_index_home_pick_modules_tk_poster_bac)
    ImageView imgIndexHomePickModulesTkPosterBac;




    @Bind(R.id.linear_index_home_pick_modules_tk_poster_base)
    LinearLayout linear_index_home_pick_modules_tk_poster_base;
    @Bind(R.id.Linear_index_home_pick_modules_tk_poster_item_base)
    LinearLayout Linear_index_home_pick_modules_tk_poster_item_base;

    @Bind(R.id.img_tk_poster)
    UImageView img_tk_poster;
    private Context context;
    private Activity activity;

    private HomePickData pickData;
    private int position;
    private String moduleTitle, jsonStr;

    private MTkPoster poster;
    private MTkPoster.TkPoster tkPoster;

    private String bacImg, bacColor;
    private int bgHeight = 0, topOffset = 0;
    /**
     * Poster height in pixels from the last setBannerSize; if a bind has no TkPoster it keeps the
     * earlier value, or 0 if none.
     */
    private int bannerHeight;

    public HomeModuleTkPosterVH(View rootView, Activity activity) {
        super(rootView);

        ButterKnife.bind(this, rootView);
        // The application context is used for image loading; the activity is kept for starting
        // jumps.
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    public void bindData(HomePickData pickData, int position) {
        this.position = position;
        this.pickData = pickData;
        // A throw inside this block is swallowed. poster then stays the empty object from the line
        // below, so the rest of bindData still runs with it.
        try {
            moduleTitle = this.pickData.getModuleTitle();
            jsonStr = this.pickData.getModuleDataJsonStr();
            Gson util = new Gson();
            poster = new MTkPoster();
            poster = (MTkPoster) util.fromJson(jsonStr, new TypeToken<MTkPoster>() {
            }.getType());
        } catch (Exception ex) {
        }
        // A null parse result skips all view work, so the views keep whatever an earlier bind set.
        if (poster != null) {
            bgHeight = 0;
            bacImg = this.pickData.getModuleBacImg();
            bacColor = this.pickData.getModuleBacColor();
            bindPoster();
            updateBackground();
        }
    }

    /**
     * A background image takes precedence over a color. A color that ColorUtil parses to 0 is
     * treated like no color and hides the background view.
     */
    private void updateBackground() {
        if (!TextUtils.isEmpty(bacImg)) {//背景图
            applyBackgroundHeight();
            imgIndexHomePickModulesTkPosterBac.setVisibility(View.VISIBLE);
            ImageLoader.load(context, bacImg, imgIndexHomePickModulesTkPosterBac);
        } else if (!TextUtils.isEmpty(bacColor)) {
            //背景色
            int color = ColorUtil.parseColor(bacColor);
            if (color != 0) {
                applyBackgroundHeight();
                imgIndexHomePickModulesTkPosterBac.setVisibility(View.VISIBLE);
                imgIndexHomePickModulesTkPosterBac.setBackgroundColor(color);
            } else {
                imgIndexHomePickModulesTkPosterBac.setVisibility(View.GONE);
            }
        } else {
            imgIndexHomePickModulesTkPosterBac.setVisibility(View.GONE);
        }
    }

    private void applyBackgroundHeight() {
        // Background height is banner height plus 10 units converted by ScreenUtil.dpToPx; the two zero terms
        // add nothing.
        bgHeight = bannerHeight + ScreenUtil.dpToPx(10.0) + ScreenUtil.dpToPx(0.0) + ScreenUtil.dpToPx(0.0);
        // Reuses the view's existing layout params object, changing height and width, and sets it
        // back so the new size is applied.
        ViewGroup.LayoutParams params = imgIndexHomePickModulesTkPosterBac.getLayoutParams();
        params.height = bgHeight;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imgIndexHomePickModulesTkPosterBac.setLayoutParams(params);
    }

    /**
     * When the poster object or its image URL is missing, no click listener is set here, so a
     * listener from an earlier bind stays on the container.
     */
    private void bindPoster() {
        tkPoster = poster.getTkPoster();
        if (tkPoster != null) {
            setBannerSize(710, 160);
            // This local poster is the image URL string, not the MTkPoster field.
            String poster = tkPoster.getCabImgUrl();
            if(!TextUtils.isEmpty(poster)){
                ImageLoader.load(context, poster, img_tk_poster);
                Linear_index_home_pick_modules_tk_poster_item_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the tkPoster field at click time, so the jump uses whatever the
                        // latest bind stored.
                        openJump(tkPoster.getJumpBean());
                    }
                });
            }
        }
    }

    private void setBannerSize(int width, int height) {
        LogUtils.debug("HomeModuleCabinetActVH-setBannerParams-api-width--height->" + width + "x" + height);
        // Available width is the window width minus 20 dp converted by ScreenUtil, and the banner
        // keeps the design's aspect ratio within it.
        int wScreen = ScreenUtil.getWindowWidth() - ScreenUtil.dpToPx(20.0);
        int widthAfter = wScreen;

        double rate = widthAfter / (1.00f * width);
        LogUtils.debug("HomeModuleCabinetActVH-setBannerParams-widthAfter-mul->" + widthAfter + "x" + rate);
        // Math.round(x + 0.5) equals floor(x) + 1. Example: window width 1080 with 20 dp as 60 px
        // gives 1020 / 710 = 1.4366, 160 × 1.4366 = 229.86 and heightAfter 230. A width of exactly
        // 710 gives 161.
        int heightAfter = (int) Math.round((height * rate) + 0.5);

        // The item container and the image below both get the computed height with full width, so
        // the tappable area matches the image.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = heightAfter;
        Linear_index_home_pick_modules_tk_poster_item_base.setLayoutParams(params);


        bannerHeight = heightAfter;

        LinearLayout.LayoutParams bannerLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT);
        bannerLp.height = heightAfter;
        LogUtils.debug("HomeModuleCabinetActVH-setBannerParams-height--heightAfter-->" + height + "x" + heightAfter);
        img_tk_poster.setLayoutParams(bannerLp);

    }

    private void openJump(JumpBean bean){
        // The jump target comes from the bean; "home_guidance" is passed as a fixed tag, together
        // with the activity that starts the jump.
        GlobalIntentUtil.jumpWithActivity(bean, "home_guidance", activity);
    }
}
