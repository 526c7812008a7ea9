/*
 * Renders a home module's two-tab title row and restyles both tabs whenever the selected tab or
 * the module's bottom color changes. One tab uses the findGoods views and the other uses the
 * picked views. The selected tab lives in ViewThemesPreferences as 0 or 1 and is read back by
 * applyColors, so that preference, not this holder, is the shared state. bindData parses the
 * module JSON into an MFindGoodsTitle, takes its bottom color and recolors. A tab click writes the
 * preference, calls the ClickCallback, then recolors, so setCallback must be called before any tab
 * is clicked.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MFindGoodsTitle;
import com.jush.shj.R;
import com.umeng.pro.ViewThemesPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 发现好货
 */
public final class HomeModuleRecommendTitleNewVH extends RecyclerView.ViewHolder {
    /**
     * Application context; it is only used to resolve color resources.
     */
    private Context context;
    private Activity activity;
    private ClickCallback callback;
    private HomePickData pickData;
    private String moduleTitle, jsonStr;

    private MFindGoodsTitle goodsTitle;

    LinearLayout findGoodsLayout;
    TextView findGoodsTitle;
    LinearLayout findGoodsSubLayout;
    TextView findGoodsSubTitle;
    LinearLayout pickedLayout;
    TextView pickedTitle;
    LinearLayout pickedSubLayout;
    TextView pickedSubTitle;

    View rootView;

    public HomeModuleRecommendTitleNewVH(View rootView, Activity activity) {
        super(rootView);
        ButterKnife.bind(this, rootView);
        this.context = activity.getApplicationContext();
        this.activity = activity;

        findGoodsLayout = (LinearLayout) rootView.findViewById(R.id.linear_home_title_find);
        findGoodsTitle = (TextView) rootView.findViewById(R.id.tv_home_title_find);

        findGoodsSubLayout = (LinearLayout) rootView.findViewById(R.id.linear_home_title_find_sub);
        findGoodsSubTitle = (TextView) rootView.findViewById(R.id.tv_home_title_find_sub);

        pickedLayout = (LinearLayout) rootView.findViewById(R.id.linear_home_title_picked);
        pickedTitle = (TextView) rootView.findViewById(R.id.tv_home_title_picked);

        pickedSubLayout = (LinearLayout) rootView.findViewById(R.id.linear_home_title_picked_sub);
        pickedSubTitle = (TextView) rootView.findViewById(R.id.tv_home_title_picked_sub);

        // The view with id root from the com.umeng resources inside the item, not the item view
        // passed in; getRootView returns this one.
        this.rootView = rootView.findViewById(com.umeng.R.id.root);
    }

    public View getRootView() {
        return rootView;
    }

    public void bindData(HomePickData pickData) {

        // Listeners are replaced on every bind. In each one the preference is written before
        // applyColors reads it, so the recolor reflects the new tab.
        findGoodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0 selects the find-goods tab.
                ViewThemesPreferences.setLayoutHomePickTitle(0);
                callback.onTitleClick();
                applyColors();
            }
        });

        pickedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 selects the picked tab; applyColors treats 1 as picked and any other value as
                // find-goods.
                ViewThemesPreferences.setLayoutHomePickTitle(1);
                callback.onTitleClick();
                applyColors();
            }
        });

        this.pickData = pickData;
        try {
            moduleTitle = this.pickData.getModuleTitle();
            jsonStr = this.pickData.getModuleDataJsonStr();
            Gson util = new Gson();
            // If fromJson throws, goodsTitle stays this empty object and loadBottomColor still
            // runs. If fromJson returns null, loadBottomColor does nothing and bottomColor keeps
            // its value from an earlier bind.
            goodsTitle = new MFindGoodsTitle();
            goodsTitle = (MFindGoodsTitle) util.fromJson(jsonStr, new TypeToken<MFindGoodsTitle>() {
            }.getType());
        } catch (Exception ex) {
        }
        loadBottomColor();
    }

    /**
     * The selected tab gets the stronger style and the other tab gets the muted one. With a bottom
     * color, both titles are white, the selected subtitle gets the light shape with logout-colored
     * text, and the other gets subtitle1 with white text. Without one, the selected title uses the
     * logout color with the subtitle shape and white subtitle text, and the other uses the
     * big-title color with subtitle1 and tag-colored text.
     */
    public void applyColors() {
        if (ViewThemesPreferences.getLayoutHomePickTitle() == 1) {
            if (hasBottomColor()) {
                pickedTitle.setTextColor(context.getResources().getColor(R.color.white));
                pickedSubLayout.setBackgroundResource(R.drawable.shape_radius_home_cabinet_subtitle_light);
                pickedSubTitle.setTextColor(context.getResources().getColor(R.color.color_setting_logout));

                findGoodsTitle.setTextColor(context.getResources().getColor(R.color.white));
                findGoodsSubLayout.setBackgroundResource(R.drawable.shape_radius_home_cabinet_subtitle1);
                findGoodsSubTitle.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                findGoodsTitle.setTextColor(context.getResources().getColor(R.color.color_big_title));
                findGoodsSubLayout.setBackgroundResource(R.drawable.shape_radius_home_cabinet_subtitle1);
                findGoodsSubTitle.setTextColor(context.getResources().getColor(R.color.color_every_item_tag_text));

                pickedTitle.setTextColor(context.getResources().getColor(R.color.color_setting_logout));
                pickedSubLayout.setBackgroundResource(R.drawable.shape_radius_home_cabinet_subtitle);
                pickedSubTitle.setTextColor(context.getResources().getColor(R.color.color_white));
            }
        } else {
            if (hasBottomColor()) {
                findGoodsTitle.setTextColor(context.getResources().getColor(R.color.white));
                findGoodsSubLayout.setBackgroundResource(R.drawable.shape_radius_home_cabinet_subtitle_light);
                findGoodsSubTitle.setTextColor(context.getResources().getColor(R.color.color_setting_logout));

                pickedTitle.setTextColor(context.getResources().getColor(R.color.white));
                pickedSubLayout.setBackgroundResource(R.drawable.shape_radius_home_cabinet_subtitle1);
                pickedSubTitle.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                findGoodsTitle.setTextColor(context.getResources().getColor(R.color.color_setting_logout));
                findGoodsSubLayout.setBackgroundResource(R.drawable.shape_radius_home_cabinet_subtitle);
                findGoodsSubTitle.setTextColor(context.getResources().getColor(R.color.color_white));

                pickedTitle.setTextColor(context.getResources().getColor(R.color.color_big_title));
                pickedSubLayout.setBackgroundResource(R.drawable.shape_radius_home_cabinet_subtitle1);
                pickedSubTitle.setTextColor(context.getResources().getColor(R.color.color_every_item_tag_text));
            }
        }

    }

    /**
     * Only emptiness matters: any non-empty value picks the white-text styles, and the color
     * itself is never parsed here.
     */
    private String bottomColor;

    /**
     * Runs at the end of every bind and recolors only when a title object exists, so a bind that
     * yields no title leaves the previous colors in place.
     */
    private void loadBottomColor() {
        if (goodsTitle != null) {
            bottomColor = goodsTitle.getBottomColor();
            applyColors();
        }
    }

    private boolean hasBottomColor() {
        if (TextUtils.isEmpty(bottomColor)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Must be set before the first tab click, since both click listeners call the callback without
     * a check.
     */
    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    public interface ClickCallback {
        void onTitleClick();
    }
}
