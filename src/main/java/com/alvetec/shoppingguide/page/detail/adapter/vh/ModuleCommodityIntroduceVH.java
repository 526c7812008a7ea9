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
import com.umeng.pro.adz;
import com.umeng.pro.aee;
import com.umeng.pro.axz;
import com.umeng.pro.bpr;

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
    private aee itemListener;

    public ModuleCommodityIntroduceVH(View view, Activity activity, aee itemListener) {
        super(view);
        ButterKnife.bind(this, view);

        this.activity = activity;
        this.context = this.activity.getApplicationContext();

        this.itemListener = itemListener;
    }

    /**
     * The visible flag is only written to the log and has no effect on what is shown.
     */
    public void bindItem(adz dataBean, boolean visible) {
        axz.c("DetailModule2GoodsInfo--bindItem-visible-->" + visible);

        bindIntroduce(dataBean);
    }

    private void bindIntroduce(final adz item) {
        // A null item or an empty h() skips binding, so the views keep whatever the last item set.
        if (item != null && !TextUtils.isEmpty(item.h())) {
            try {
                double gift = item.x();
                // The gift row appears only for an amount above zero; zero or a negative value
                // hides it.
                if (gift > 0) {
                    relative_top_gift_base.setVisibility(View.VISIBLE);
                    // Concatenating with "" turns the double into text, e.g. 5.0 becomes "5.0",
                    // before it is formatted.
                    tv_top_gift.setText(NumberUtils.formatNumber("" + gift));
                } else
                    relative_top_gift_base.setVisibility(View.GONE);

                // An empty or null y() hides the editor line, so no blank row is left behind.
                if (!TextUtils.isEmpty(item.y())) {
                    tv_top_editor.setVisibility(View.VISIBLE);
                    tv_top_editor.setText(item.y());
                } else
                    tv_top_editor.setVisibility(View.GONE);
            } catch (Exception e) {
                bpr.b(e);
            }
        }
    }
}
