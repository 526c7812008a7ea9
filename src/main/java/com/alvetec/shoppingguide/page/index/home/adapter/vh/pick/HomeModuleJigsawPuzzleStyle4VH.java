/*
 * Home-page row that shows up to four banner images, each opening a jump target when tapped.
 * bindData sizes the root to the screen width and parses the module JSON into MTopBannerData. It
 * loads one image per item into img1 to img4 and attaches a click listener that records a
 * statistics event and navigates. Unlike the three-image holder, it logs its layout params on
 * every bind and logs parse failures instead of dropping them silently.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.umeng.pro.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 首页模块 -  拼图样式 - 四图
 */
public final class HomeModuleJigsawPuzzleStyle4VH extends RecyclerView.ViewHolder {

    @Bind(com.umeng.R.id.root)
    LinearLayout root;
    @Bind(R.id.img1)
    SuperDraweeView img1;
    @Bind(R.id.img2)
    SuperDraweeView img2;
    @Bind(R.id.img3)
    SuperDraweeView img3;
    @Bind(R.id.img4)
    SuperDraweeView img4;

    private Activity activity;
    private Context context;
    private HomePickData pickData;
    private String moduleTitle;
    private String moduleDataJson;
    private MTopBannerData bannerData;
    private int position;

    /**
     * The application context serves image loading and statistics; the Activity is kept to start
     * the jump.
     */
    public HomeModuleJigsawPuzzleStyle4VH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    public void bindData(HomePickData pickData, int position) {
        // Writes the root's current layout params to the info log on each bind.
        Log.i("==========", "====xxxx========" + root.getLayoutParams());
        // Missing params get new RecyclerView params of screen width and wrapped height; existing
        // RecyclerView params only have their width replaced, and params of any other type are
        // left as they are.
        if (root.getLayoutParams() == null) {
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ScreenUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            root.setLayoutParams(layoutParams);
        } else {
            if (root.getLayoutParams() != null && root.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                ((RecyclerView.LayoutParams) root.getLayoutParams()).width = ScreenUtil.getScreenWidth();
            }
        }
        this.position = position;
        this.pickData = pickData;
        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleDataJson = this.pickData.getModuleDataJsonStr();
            Gson jsonUtils = new Gson();
            bannerData = jsonUtils.fromJson(moduleDataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
            // After a parse failure the message is logged and bannerData keeps whatever the
            // previous bind stored.
            Log.i("========", "========" + e.getMessage());
        }

        // No data, a null list or an empty list ends the bind without touching the images.
        if (bannerData == null || bannerData.getBannerItemList() == null || bannerData.getBannerItemList().isEmpty()) {
            return;
        } else {
            List<SuperDraweeView> imageViews = new ArrayList<>();
            imageViews.add(img1);
            imageViews.add(img2);
            imageViews.add(img3);
            imageViews.add(img4);
            //遍历列表展示数据
            for (int i1 = 0; i1 < bannerData.getBannerItemList().size(); i1++) {
                // Four image views cap the display: a six-item list fills img1 to img4 and skips
                // items 4 and 5.
                if (i1 < imageViews.size()) {
                    MTopBannerData.BannerItem bannerItem = bannerData.getBannerItemList().get(i1);
                    //加载滑动图片
                    ImageLoader.with(context).load(bannerItem.getBannerImgUrl(),
                            imageViews.get(i1), 0f);
                    // The index is captured for the lambda, so the third image reports banner
                    // position 3 in its tracking text.
                    final int index = i1;
                    imageViews.get(index).setOnClickListener(view -> {
                        JumpBean jumpBean = bannerItem.getJumpBean();
                        if (jumpBean != null) {
                            int jump_type = jumpBean.getJump_type();
                            ActionInfo track = new ActionInfo();
                            track.setTitle("click");
                            track.setUrl("首页轮播banner" + (index + 1));
                            track.setImage("首页/首页顶部分类1");
                            Properties extras = new Properties();
                            // Jump type 1 is tracked as goods with the jump value under gid; other
                            // types are tracked as normal with the bean's fields merged into the
                            // extras.
                            if (jump_type == 1) {
                                track.setType("goods");
                                extras.put("gid", jumpBean.getJump_value());
                            } else {
                                track.setType("normal");
                                extras = StatUtil.mergeBeanIntoProps(extras, jumpBean);
                            }
                            track.setExtras(extras);

                            // The event is recorded first, then the page and detail labels are
                            // joined into the key string passed along with the jump.
                            StatUtil.trackClick(context,
                                    /* 点击文字 */track.getTitle(),
                                    /* 详细描述 */track.getUrl(),
                                    /* 当前页面 */track.getImage(),
                                    /*后续页面*/track.getType(),
                                    /* 附加字段 */ track.getExtras());

                            String pageKeys = StatUtil.joinKeys(false, /* 当前页面 */track.getImage(), /* 详细描述 */track.getUrl());
                            GlobalIntentUtil.jumpFromActivity(activity, jumpBean, pageKeys);
                        }
                    });
                }
            }
        }
    }

    public void setRootBackgroundColor(int backgroundColor) {
        root.setBackgroundColor(backgroundColor);
    }

}
