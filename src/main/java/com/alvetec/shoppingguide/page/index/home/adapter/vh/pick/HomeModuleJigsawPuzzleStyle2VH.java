/*
 * Shows up to four banner images in fixed slots of a home page row and turns each one into a
 * tracked link. bindData parses the row's JSON into MTopBannerData, clears all four slots, and
 * then loads each item's image into the slot with the same index and attaches a click handler. A
 * click records an event through StatUtil and then opens the item's JumpBean target with
 * GlobalIntentUtil. setBannerBackground colours the root layout independently of bindData.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MTopBannerData;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.dtk.lib_view.imageview.ImageLoader;
import com.jush.shj.R;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class HomeModuleJigsawPuzzleStyle2VH extends RecyclerView.ViewHolder {


    /**
     * The jump target is opened from this Activity; context, its application context, is used for
     * image loading and tracking.
     */
    private Activity activity;

    @Bind(com.umeng.R.id.root)
    LinearLayout root;

    /**
     * 图片1
     */
    @Bind(R.id.img1)
    SuperDraweeView img1;
    /**
     * 图片2
     */
    @Bind(R.id.img2)
    SuperDraweeView img2;
    /**
     * 图片3
     */
    @Bind(R.id.img3)
    SuperDraweeView img3;
    /**
     * 图片4
     */
    @Bind(R.id.img4)
    SuperDraweeView img4;

    private int spanCount;
    private HomePickData pickData;
    private MTopBannerData bannerData;
    private Context context;
    private String moduleDataJson;
    private String title;

    public HomeModuleJigsawPuzzleStyle2VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    public void bindData(final HomePickData pickData, int spanCount) {
        this.spanCount = spanCount;
        this.pickData = pickData;
        // Reset first so that a parse failure leaves no item from a previous bind; any exception
        // from reading or parsing is swallowed, and the item block is then skipped.
        bannerData = null;
        try {
            title = this.pickData.getModuleTitle();
            moduleDataJson = this.pickData.getModuleDataJsonStr();
            Gson jsonUtils = new Gson();
            bannerData = jsonUtils.fromJson(moduleDataJson,
                    new TypeToken<MTopBannerData>() {
                    }.getType());
        } catch (Exception e) {
        }
        // A recycled holder may still carry images and click handlers from another row; clearing
        // all four slots first leaves unused slots blank and not clickable.
        for (SuperDraweeView slot : new SuperDraweeView[]{img1, img2, img3, img4}) {
            slot.setImageDrawable(null);
            slot.setOnClickListener(null);
        }
        if (bannerData != null
                && bannerData.getBannerItemList() != null
                && !bannerData.getBannerItemList().isEmpty()) {

            List<SuperDraweeView> views = new ArrayList<>();
            views.add(img1);
            views.add(img2);
            views.add(img3);
            views.add(img4);

            // Items past the fourth are skipped because there are only four image slots. Slots
            // with no item were cleared above and stay empty.
            for (int ii = 0; ii < bannerData.getBannerItemList().size(); ii++) {
                if (ii < views.size()) {
                    final MTopBannerData.BannerItem bannerItem = bannerData.getBannerItemList().get(ii);
                    ImageLoader.with(context)
                            .load(bannerItem.getBannerImgUrl(), views.get(ii), 5.0f);
                    // The index is copied into a final local so that the lambda reports this
                    // slot's position; slot 0 is tracked as banner 1.
                    final int position = ii;

                    views.get(ii).setOnClickListener(view -> {
                        // An item without a JumpBean does nothing on click: the handler returns
                        // before tracking or navigation.
                        JumpBean jBean = bannerItem.getJumpBean();
                        if (jBean == null)
                            return;

                        int type = jBean.getJump_type();

                        ActionInfo actionInfo = new ActionInfo();
                        actionInfo.setTitle("click");
                        String s2 = "首页轮播banner" + (position + 1);
                        actionInfo.setUrl(s2);
                        actionInfo.setImage("首页/首页顶部分类1");

                        Properties jProperties = new Properties();
                        // A jump type of 1 is tracked as "goods" with the jump value under "gid".
                        // Any other type is tracked as "normal", with properties filled from the
                        // JumpBean by StatUtil.mergeBeanIntoProps.
                        if (type == 1) {
                            actionInfo.setType("goods");
                            jProperties.put("gid", jBean.getJump_value());
                        } else {
                            actionInfo.setType("normal");
                            jProperties = StatUtil.mergeBeanIntoProps(jProperties, jBean);
                        }
                        actionInfo.setExtras(jProperties);
                        // The event is sent before the jump, with the image and url fields as its
                        // path and the type-dependent properties as extras.
                        StatUtil.trackClick(context, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(),
                                actionInfo.getType(), actionInfo.getExtras());

                        // The image and url fields are joined into the page reference that is
                        // handed to the jump.
                        String curPageRef = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());

                        GlobalIntentUtil.jumpFromActivity(activity, jBean, curPageRef);
                    });
                }

            }
        }
    }

    /**
     * Takes a packed colour int, not a resource id, and needs the constructor's bind to have run
     * because root is a bound field.
     */
    public void setBannerBackground(int colorInt) {
        root.setBackgroundColor(colorInt);
    }
}
