/*
 * Shows the rebate rows of a product detail entry: a current rebate and, for some items, a higher
 * value with a row that calls the adapter's listener when tapped. bindData hides all three rows
 * first and then reveals them from the GoodsDetailInfo getters, so each bind starts from a hidden
 * state.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.jush.shj.R;
import com.umeng.pro.GoodsDetailInfo;

public class ModuleDetailRightVH extends RecyclerView.ViewHolder {
    /**
     * Used only to derive the application context in the constructor.
     */
    private Activity activity;

    private Context context;
    @Bind(R.id.linear_goods_detail_proxy_rebate_base)
    LinearLayout linear_goods_detail_proxy_rebate_base;
    @Bind(R.id.tv_goods_detail_proxy_rebate_now)
    TextView tv_goods_detail_proxy_rebate_now;
    @Bind(R.id.linear_goods_detail_proxy_rebate_high_base)
    LinearLayout linear_goods_detail_proxy_rebate_high_base;
    @Bind(R.id.tv_goods_detail_proxy_rebate_high)
    TextView tv_goods_detail_proxy_rebate_high;
    @Bind(R.id.linear_goods_detail_proxy_rebate_go_high)
    LinearLayout linear_goods_detail_proxy_rebate_go_high;
    public ModuleDetailRightVH(View itemView, Activity ac) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = ac;
        this.context = this.activity.getApplicationContext();
    }

    /**
     * goodsDt must not be null, because getType() is called on it without a check. Example: a type
     * of "5%" with getStatus() 1 shows all three rows, the same type with status 0 shows only the
     * first row, and an empty or null type leaves all three hidden.
     */
    public void bindData(GoodsDetailInfo goodsDt, RecGoodDetailNewAdapter.RightActionListener listener) {
        // Hiding everything first resets a reused holder, so no row shown for earlier data stays
        // visible.
        this.linear_goods_detail_proxy_rebate_base.setVisibility(View.GONE);
        this.linear_goods_detail_proxy_rebate_high_base.setVisibility(View.GONE);
        this.linear_goods_detail_proxy_rebate_go_high.setVisibility(View.GONE);


        // 返利
        String rebateNow = goodsDt.getType();
        if (!TextUtils.isEmpty(rebateNow)) {
            this.linear_goods_detail_proxy_rebate_base.setVisibility(View.VISIBLE);
            this.tv_goods_detail_proxy_rebate_now.setText(rebateNow);

            int isAuth = goodsDt.getStatus();
            // The higher rebate row and its action appear only when getStatus() is 1 and the current
            // rebate is non-empty.
            if (isAuth == 1) {
                this.linear_goods_detail_proxy_rebate_high_base.setVisibility(View.VISIBLE);
                String proxyRebate = goodsDt.getRemark();
                // A yen sign is prefixed; a null getRemark() would show as the text null.
                this.tv_goods_detail_proxy_rebate_high.setText("\u00a5" + proxyRebate);
                this.linear_goods_detail_proxy_rebate_go_high.setVisibility(View.VISIBLE);
                // Each qualifying bind replaces the old listener. When the row is hidden, an older
                // listener may remain, but a GONE view receives no taps.
                this.linear_goods_detail_proxy_rebate_go_high.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is checked at tap time, so a null listener makes the tap do
                        // nothing.
                        if (listener != null) {
                            listener.onRightAction();
                        }
                    }
                });

            }
        }
    }

}
