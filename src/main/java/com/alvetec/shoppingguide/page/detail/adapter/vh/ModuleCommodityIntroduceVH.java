/*
 * Fills the introduction row of a goods detail list from a GoodsDetailInfo. bindItem logs the
 * visible flag and passes the item to bindIntroduce. That method shows the gift block only for a
 * positive getRating() and the editor line only for a non-empty getBrand(). An exception while
 * binding is printed and otherwise ignored, so views set before it keep their new values.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.GoodsDetailInfo;
import com.umeng.pro.GoodsDetailNewPresenterImpl;
import com.umeng.pro.LogUtils;

/**
 * 简介模块
 */

public class ModuleCommodityIntroduceVH extends RecyclerView.ViewHolder {

    @Bind({R.id.tv_top_gift})
    TextView tv_top_gift;

    @Bind({R.id.tv_top_editor})
    TextView tv_top_editor;

    @Bind({R.id.relative_top_gift_base})
    RelativeLayout relative_top_gift_base;

    private Activity activity;
    private Context context;
    private GoodsDetailNewPresenterImpl itemListener;

    public ModuleCommodityIntroduceVH(View view, Activity activity, GoodsDetailNewPresenterImpl itemListener) {
        super(view);
        ButterKnife.bind(this, view);

        this.activity = activity;
        // getApplicationContext() is called on the activity, so construction fails when the
        // activity is null.
        this.context = this.activity.getApplicationContext();

        this.itemListener = itemListener;
    }

    public void bindItem(GoodsDetailInfo dataBean, boolean visible) {
        LogUtils.debug("DetailModule2GoodsInfo--bindItem-visible-->" + visible);

        bindIntroduce(dataBean);
    }

    private void bindIntroduce(final GoodsDetailInfo item) {
        // A null item or an empty getShopName() skips binding, so the views keep whatever the last item set.
        if (item != null && !TextUtils.isEmpty(item.getShopName())) {
            try {
                // Zero or a negative rating hides the whole gift block rather than showing an
                // empty amount.
                double gift = item.getRating();
                if (gift > 0) {
                    relative_top_gift_base.setVisibility(View.VISIBLE);
                    // The rating is made into text by concatenation before formatting, so 3.0 is
                    // passed as "3.0" and NumberUtils.formatNumber decides how it finally reads.
                    tv_top_gift.setText(NumberUtils.formatNumber("" + gift));
                } else
                    relative_top_gift_base.setVisibility(View.GONE);

                // An empty or null getBrand() hides the editor line, so no blank row is left behind.
                if (!TextUtils.isEmpty(item.getBrand())) {
                    tv_top_editor.setVisibility(View.VISIBLE);
                    tv_top_editor.setText(item.getBrand());
                } else
                    tv_top_editor.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
