/*
 * Shows the store block of a goods detail page: a fixed store icon, the store name and three score
 * texts taken from the first entry of the detail data. The view fields are filled by ButterKnife
 * in the constructor, and bindStoreInfo then writes data into them. The link to the store and its
 * goods list are always hidden after a successful bind.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.pddadapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.PddGoodsDetailBean;
import com.jush.shj.R;
import com.umeng.pro.ShopHolder;

public class GoodsDetailPddGoodsStore extends RecyclerView.ViewHolder {

    @Bind(R.id.linear_goods_detail_store_root)//头视图根部视图
            LinearLayout linear_goods_detail_store_root;
    @Bind(R.id.linear_goods_detail_store_base)// 店铺基本信息
            LinearLayout linear_goods_detail_store_base;
    @Bind(R.id.iv_goods_detail_store_icon)
    UImageView iv_goods_detail_store_icon;
    @Bind(R.id.tv_goods_detail_store_name)
    TextView tv_goods_detail_store_name;
    @Bind(R.id.tv_goto_shop)
    AppCompatTextView tv_goto_shop;
    @Bind(R.id.linear_goods_detail_to_store_goods_list)
    LinearLayout linear_goods_detail_to_store_goods_list;

    // 店铺动态评分信息
    @Bind(R.id.linear_goods_detail_store_kps_base)
    LinearLayout linear_goods_detail_store_kps_base;
    @Bind(R.id.tv_goods_detail_store_kps_describe)
    TextView tv_goods_detail_store_kps_describe;
    @Bind(R.id.iv_goods_detail_store_kps_describe_icon)
    ImageView iv_goods_detail_store_kps_describe_icon;
    @Bind(R.id.tv_goods_detail_store_kps_service)
    TextView tv_goods_detail_store_kps_service;
    @Bind(R.id.iv_goods_detail_store_kps_service_icon)
    ImageView iv_goods_detail_store_kps_service_icon;
    @Bind(R.id.tv_goods_detail_store_kps_logistics)
    TextView tv_goods_detail_store_kps_logistics;
    @Bind(R.id.iv_goods_detail_store_kps_logistics_icon)
    ImageView iv_goods_detail_store_kps_logistics_icon;

    /**
     * Application context obtained from the activity, so holding it does not keep the activity
     * alive.
     */
    private Context context;
    /**
     * The activity must be non-null, since the constructor reads its application context.
     */
    private Activity activity;


    public GoodsDetailPddGoodsStore(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }


    public void bindStoreInfo(PddGoodsDetailBean pddGoodsDetailBean, boolean isAlive) {

        // With null data, a null list or an empty list, the method returns and leaves the views
        // showing whatever an earlier bind put there. Only element 0 of the list is used.
        if (pddGoodsDetailBean != null && pddGoodsDetailBean.getGoods_details() != null
                && pddGoodsDetailBean.getGoods_details().size() > 0) {

            // 店铺信息
            PddGoodsDetailBean.GoodsDetailsBean goodsDetailsBean = pddGoodsDetailBean.getGoods_details().get(0);
            // The icon is always the same drawable resource and never comes from the bean.
            iv_goods_detail_store_icon.setImageResource(R.drawable.goods_detail_pdd_icon);

            // name
            tv_goods_detail_store_name.setText(goodsDetailsBean.getMall_name());

            // 动态评分信息
            tv_goods_detail_store_kps_describe.setText(goodsDetailsBean.getDesc_txt());
            // The score fields take text straight from the bean with no check for null.
            tv_goods_detail_store_kps_service.setText(goodsDetailsBean.getServ_txt());
            tv_goods_detail_store_kps_logistics.setText(goodsDetailsBean.getLgst_txt());

            // Both navigation views are hidden on every successful bind, so nothing here makes
            // them visible again.
            tv_goto_shop.setVisibility(View.GONE);
            linear_goods_detail_to_store_goods_list.setVisibility(View.GONE);
        }
    }


    // Reserved hook; currently does nothing.
    private void handleReserved(ShopHolder extraInfo) {
    }

    /**
     * Maps a score of -1 to the low drawable, 0 to the balanced one and 1 to the high one. Any
     * other value leaves the image's current background as it is.
     */
    private void setPointBackground(int kps, ImageView pointIcon) {
        if (kps == -1) {
            pointIcon.setBackgroundResource(R.drawable.detail_icon_point_low);
        } else if (kps == 0) {
            pointIcon.setBackgroundResource(R.drawable.detail_icon_point_blance);
        } else if (kps == 1) {
            pointIcon.setBackgroundResource(R.drawable.detail_icon_point_high);
        }
    }
}
