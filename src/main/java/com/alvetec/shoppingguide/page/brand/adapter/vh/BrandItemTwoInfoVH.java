package com.alvetec.shoppingguide.page.brand.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jush.shj.R;
import com.umeng.pro.BrandListCell;
import com.umeng.pro.BrandFilterType;

/**
 * Holds one brand info row; binding is a no-op until bindItem gets a non-null item whose getFilter() is
 * non-null, so views keep whatever text the layout gave them.
 */
public final class BrandItemTwoInfoVH extends RecyclerView.ViewHolder {
    private Context appContext;
    private BrandListCell brandInfo;
    private Activity activity;

    private BrandFilterType infoData;

    @Bind(R.id.tv_brand_item_info_two_title)  TextView    tv_brand_item_info_two_title;
    @Bind(R.id.tv_brand_item_info_two_sub_title)    TextView tv_brand_item_info_two_sub_title;

    @Bind(R.id.tv_tip1)TextView tv_tip1;
    @Bind(R.id.tv_tip2)TextView tv_tip2;
    @Bind(R.id.tv_tip3)TextView tv_tip3;

    public BrandItemTwoInfoVH(View itemView ,Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        appContext = activity.getApplicationContext();
        this.activity = activity;

    }
    /**
     * A null item or null getFilter() leaves the previous texts in place, since nothing is cleared before
     * the early return.
     */
    public void bindItem(BrandListCell info) {
        this.brandInfo = info;

        if (brandInfo == null) {
            return;
        }
        infoData = brandInfo.getFilter();

        if (infoData != null) {
            bindTexts();
        }
    }
    private void bindTexts() {

        dealWithText(tv_tip1);
        dealWithText(tv_tip2);
        dealWithText(tv_tip3);

        // Empty title or subtitle keeps the old text rather than blanking it, which matters when
        // this holder is recycled.
        String title = infoData.getMainTitle();
        if (!TextUtils.isEmpty(title)) {
            tv_brand_item_info_two_title.setText(title);
        }

        String subTitle = infoData.getSubTitle();
        if (!TextUtils.isEmpty(subTitle)) {
            tv_brand_item_info_two_sub_title.setText(subTitle);
        }
    }

    /**
     * The gradient runs top to bottom over one text-size height; with CLAMP, any pixels below that
     * height keep the end color.
     */
    public void dealWithText(TextView viewById) {
        LinearGradient linearGradient = new LinearGradient(0, 0, 0f, viewById.getPaint().getTextSize(), Color.parseColor("#FF7F7F"), Color.parseColor("#FF3978"), Shader.TileMode.CLAMP);
        viewById.getPaint().setShader(linearGradient);
    }
}
