/*
 * Renders a category-page header with three parts: an optional banner image, a grid of
 * second-level categories decoded from the Today_Classify subclass JSON, and a divider whose
 * height and color depend on whether that grid has items. The owner creates the holder with an
 * Activity and calls bindData on each bind. Tapping a grid cell turns the chosen subcategory into
 * a JumpBean, records a click statistic tagged with the pagePath from the latest bindData call,
 * and opens the target through GlobalIntentUtil.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.category;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.model.db.Today_Classify;
import com.alvetec.shoppingguide.page.index.home.adapter.CategoryLevel2Adapter2;
import com.alvetec.shoppingguide.page.index.home.bean.HomeCategoryLevel2;
import com.alvetec.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.alvetec.shoppingguide.widget.NoScrollGridView;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.umeng.pro.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class TodayCategoryListHeader1VH extends RecyclerView.ViewHolder {

    public static int sInstanceCount = 0;

    @Bind(R.id.image_category_list_header1)
    ImageView ivCategoryBanner;
    @Bind(R.id.grid_category_level_2)
    NoScrollGridView gridCategoryLevel2;

    @Bind(R.id.v_divide)
    View vDivide;

    private Context appContext;
    private Activity activity;
    private CategoryLevel2Adapter2 subCategoryAdapter;

    private String title, cid, pagePath;

    /**
     * The Activity is kept for click tracking and navigation, while image loading, resources and
     * the grid adapter use its application context.
     */
    public TodayCategoryListHeader1VH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
    }

    /**
     * Rebinds the recycled holder. When the parsed subclass list is null, it is treated as empty,
     * so the grid is hidden and the divider is reset rather than keeping an earlier bind's state.
     */
    public void bindData(Today_Classify mCategoryBean, String pagePath) {
        this.title = mCategoryBean.getTitle();
        // Concatenating with the empty string turns a null value into the text "null" rather than
        // leaving the field null; this applies here and to pagePath below.
        this.cid = "" + mCategoryBean.getCid();
        this.pagePath = "" + pagePath;

        String imgUrl = mCategoryBean.getApp_pic();
        // A null or empty image URL collapses the banner with GONE, so a recycled holder does not
        // keep showing the previous bind's image.
        if (!TextUtils.isEmpty(imgUrl)) {
            ivCategoryBanner.setVisibility(View.VISIBLE);
            ImageLoader.load(appContext, imgUrl, ivCategoryBanner);
        } else {
            ivCategoryBanner.setVisibility(View.GONE);
        }

//        加载二级分类数据
        Gson gson = new Gson();
        List<ResponseCategoryPro.DataBean.SubClassBean> subClass = new ArrayList<>();
        // Gson returns null for a null or empty subclass string, which the check below replaces
        // with an empty list.
        subClass = (List<ResponseCategoryPro.DataBean.SubClassBean>) gson.fromJson(mCategoryBean.getSubclass(), new TypeToken<List<ResponseCategoryPro.DataBean.SubClassBean>>() {
        }.getType());
        if (subClass == null) {
            subClass = new ArrayList<>();
        }

        // The cast requires the divider's layout params to be LinearLayout params; both branches
        // below write their width and height into this same object.
        LinearLayout.LayoutParams viewParams = (LinearLayout.LayoutParams) vDivide.getLayoutParams();
        viewParams.width = LinearLayout.LayoutParams.MATCH_PARENT;

        if (subClass != null) {
            LogUtils.debug("TodayCategoryListHeader1VH-bindItem---->" + subClass.size());
            if (subClass.size() > 0) {
                gridCategoryLevel2.setVisibility(View.VISIBLE);
                vDivide.setBackgroundColor(appContext.getResources().getColor(R.color.color_norm_bac));
                // With subcategories, the divider becomes a 5 dp band in color_norm_bac.
                viewParams.height = ScreenUtil.dpToPx(5.0);
                vDivide.setLayoutParams(viewParams);


                // Four subcategories per row. For example, 6 items give ceil(1.5) = 2 rows, so the
                // height is ScreenUtil.dpToPx(2 * 85 + 20) = ScreenUtil.dpToPx(190).
                double rows = NumberUtils.ceil(subClass.size() / 4.0d);
                int gridViewHeight = ScreenUtil.dpToPx(rows * 85.0 + 20.0);
                // The grid height is set here from the row count rather than left for the grid to
                // measure.
                gridCategoryLevel2.getLayoutParams().height = gridViewHeight;

                // A new adapter is built on each bind; the click listener reads the
                // subCategoryAdapter field when tapped, so it always looks items up in the adapter
                // from the latest bind.
                subCategoryAdapter = new CategoryLevel2Adapter2(appContext, subClass);
                gridCategoryLevel2.setAdapter(subCategoryAdapter);
                gridCategoryLevel2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ResponseCategoryPro.DataBean.SubClassBean item = subCategoryAdapter.getSubClassItem(position);
                        HomeCategoryLevel2 bean = new HomeCategoryLevel2();
                        bean.setTitle(item.getName());
                        bean.setJump_type(item.getJump_type());
                        bean.setJump_value(item.getJump_value());
                        jumpToSubCategory(position, bean);

                        // The page-show statistic is recorded after navigation has been started,
                        // keyed by the subcategory name.
                        StatEventUtil.trackShowPage(appContext, item.getName());
                    }
                });

            } else {
                // Without subcategories, the grid is hidden and the divider shrinks to a 1 dp
                // white line.
                gridCategoryLevel2.setVisibility(View.GONE);
                vDivide.setBackgroundColor(appContext.getResources().getColor(R.color.color_white));
                viewParams.height = ScreenUtil.dpToPx(1.0);
                vDivide.setLayoutParams(viewParams);
            }


        }

    }

    /**
     * Builds a JumpBean from the tapped subcategory, reports the click and then navigates. The
     * statistic's url is the slot label with a 1-based index, so grid position 0 is reported as
     * slot 1, and its image field carries pagePath.
     */
    private void jumpToSubCategory(int position, final HomeCategoryLevel2 bean) {
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_title(bean.getTitle());
        jumpBean.setJump_type(bean.getJump_type());
        jumpBean.setJump_value(bean.getJump_value());
        int jumpType = jumpBean.getJump_type();
        ActionInfo actionInfo = new ActionInfo();
        actionInfo.setTitle("click");
        actionInfo.setUrl("二级分类坑位" + (position + 1));
        actionInfo.setImage(pagePath);

        Properties props = new Properties();
        // Jump type 1 sends only the goods id as the property. Every other type lets StatUtil.mergeBeanIntoProps build
        // the properties from the JumpBean.
        if (jumpType == 1) {
            actionInfo.setType("goods");
            props.put("gid", jumpBean.getJump_value());
        } else {
            actionInfo.setType("normal");
            props = StatUtil.mergeBeanIntoProps(props, jumpBean);
        }
        actionInfo.setExtras(props);

        StatUtil.trackClick(activity, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
        // The referring-page key joins pagePath and the slot label, the same two values just sent
        // with the click statistic.
        String referPage = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());
        GlobalIntentUtil.jumpFromActivity(activity, jumpBean, referPage);
    }


}
