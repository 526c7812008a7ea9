/*
 * Shows a heading row in the brand list: a main title in a font loaded from assets, and a
 * subtitle, both taken from the cell's BrandSortType. The adapter builds the holder with an
 * Activity, whose application context is later used to open the font asset. The adapter then calls
 * bindData for each position, which blanks both views and passes on to bindTitles only when sort
 * data exists.
 */
package com.alvetec.shoppingguide.page.brand.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jush.shj.R;
import com.umeng.pro.BrandListCell;
import com.umeng.pro.BrandSortType;
import com.umeng.pro.LogUtils;

/**
 * 品牌信息标题与副标题
 */
public final class BrandItemOneInfoVH extends RecyclerView.ViewHolder{

    private Context appContext;
    private Activity activity;
    private BrandListCell itemData;
    private BrandSortType infoData;

    @Bind(R.id.tv_brand_item_info_one_title)//品牌信息标题
    TextView tv_brand_item_info_one_title;

    @Bind(R.id.tv_brand_item_info_one_sub_title)//品牌信息子标题
    TextView tv_brand_item_info_one_sub_title;

    public BrandItemOneInfoVH(View view, Activity activity){
        super(view);
        ButterKnife.bind(this,view);
        this.appContext = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * Only a cell with sort data fills the titles. Otherwise the views are left empty.
     */
    public void bindData(BrandListCell item){
        itemData = item;
        // Both views are blanked first because holders are recycled. Without this, a cell with no
        // sort data or no titles would show the previous cell's text.
        tv_brand_item_info_one_title.setText("");
        tv_brand_item_info_one_sub_title.setText("");
        if (itemData != null){
            infoData = itemData.getSort();
            if (infoData != null){
                bindTitles();
            }
        }
    }

    /**
     * An empty title or subtitle leaves that view empty.
     */
    private void bindTitles() {
        String title = infoData.getMainTitle();
        if (!TextUtils.isEmpty(title)){
            // The text is set before the font is loaded, so if the asset cannot be read, the title
            // still shows in the default typeface and the exception is only logged.
            try {
                tv_brand_item_info_one_title.setText(title);//内容描述
                Typeface mtypeface = Typeface.createFromAsset(appContext.getAssets(), "AliHYAiHei.ttf");//设置字体
                tv_brand_item_info_one_title.setTypeface(mtypeface);
            } catch (Exception e) {
                LogUtils.error("BrandItemOneInfoVH-->" + Log.getStackTraceString(e));
            }
        }
        String subTitle = infoData.getSubTitle();
        if (!TextUtils.isEmpty(subTitle)){
            tv_brand_item_info_one_sub_title.setText(subTitle);
        }
    }
}
