/*
 * Fills four fixed image slots from a home-pick module's banner list and turns each filled slot
 * into a tracked navigation link. The constructor inflates and binds the layout, and also keeps
 * the application context and the hosting Activity. setData parses the module JSON into
 * MTopBannerData and assigns banner i to slot i. A tap logs a click event via StatUtil, then
 * GlobalIntentUtil opens the target given by the banner's jump bean.
 */
package com.alvetec.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MTopBannerData;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.dtk.lib_view.imageview.ImageLoader;
import com.jush.shj.R;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.StatUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class JigsawPuzzleStyle4View extends FrameLayout {

    @Bind(R.id.img1)
    SuperDraweeView img1;
    @Bind(R.id.img2)
    SuperDraweeView img2;
    @Bind(R.id.img3)
    SuperDraweeView img3;
    @Bind(R.id.img4)
    SuperDraweeView img4;
    @Bind(com.umeng.R.id.root)
    LinearLayout root;

    private Context context;
    private Activity activity;
    private int position;
    private HomePickData pickData;
    private String moduleTitle, moduleJson;
    private MTopBannerData bannerData;

    public JigsawPuzzleStyle4View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle4View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle4View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, this, true);
        // Must run after inflate, as the binder finds the fields among the children just inflated.
        ButterKnife.bind(this);
        context = getContext().getApplicationContext();
        // The inflating context has to be an Activity, or this cast throws ClassCastException;
        // navigation is started from it.
        activity = (Activity) getContext();

    }

    public void setData(HomePickData data, int pPosition) {
        position = pPosition;
        pickData = data;
        try {
            moduleTitle = pickData.getModuleTitle();
            moduleJson = pickData.getModuleDataJsonStr();
            bannerData = (MTopBannerData) new Gson().fromJson(moduleJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
            // unparsable module data: nothing is shown
        }
        // Nothing is touched unless parsing yielded a non-empty banner list.
        if (bannerData != null && bannerData.getBannerItemList() != null && !bannerData.getBannerItemList().isEmpty()) {
            // The list order maps banner index to slot, from 0 to img1 through 3 to img4.
            List<SuperDraweeView> ivs = new ArrayList<>();
            ivs.add(img1);
            ivs.add(img2);
            ivs.add(img3);
            ivs.add(img4);

            for (int i = 0; i < bannerData.getBannerItemList().size(); i++) {
                // Only the first four banners are used. Six items fill all slots and skip items 4
                // and 5, while three items leave img4 with no image or listener from this call.
                if (i < ivs.size()) {
                    MTopBannerData.BannerItem item = bannerData.getBannerItemList().get(i);
                    ImageLoader.with(context).load(item.getBannerImgUrl(), ivs.get(i), 0.0F);
                    // Copied so the click lambda captures an effectively final index.
                    int finalI = i;
                    ivs.get(i).setOnClickListener(view -> {
                        JumpBean mJumpBean = item.getJumpBean();
                        // Clicks on a banner without a jump bean do nothing.
                        if (mJumpBean != null) {
                            int jump_type = mJumpBean.getJump_type();
                            final ActionInfo actionInfo = new ActionInfo();
                            actionInfo.setTitle("click");
                            // The label carries a 1-based index, so the fourth slot (index 3)
                            // reports suffix 4.
                            actionInfo.setUrl("首页轮播banner" + (finalI + 1));
                            actionInfo.setImage("首页/首页顶部分类1");
                            Properties extras = new Properties();
                            // Type 1 is tracked as goods with the jump value under gid; all other
                            // types are normal and get the jump bean merged into the extras by
                            // StatUtil.
                            if (jump_type == 1) {
                                actionInfo.setType("goods");
                                extras.put("gid", mJumpBean.getJump_value());
                            } else {
                                actionInfo.setType("normal");
                                extras = StatUtil.mergeBeanIntoProps(extras, mJumpBean);
                            }
                            actionInfo.setExtras(extras);
                            StatUtil.trackClick(context, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
                            // The image and url labels are joined into the argument string that is
                            // handed to navigation along with the jump bean.
                            String mArgs = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());
                            GlobalIntentUtil.jumpFromActivity(activity, mJumpBean,mArgs);
                        }
                    });
                }
            }
        }

    }


    @Override
    public void setBackgroundColor(int color) {
        // Colors the inflated root layout rather than this FrameLayout.
        root.setBackgroundColor(color);
    }
}
