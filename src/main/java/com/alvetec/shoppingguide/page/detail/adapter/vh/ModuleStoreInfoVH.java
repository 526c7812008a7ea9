/*
 * Shows a shop card in a product detail list: the logo, the name, a Tmall or Taobao icon, and
 * three scores, each with a level icon. bindData passes a StoreGoodsBean to bindStoreInfo, which
 * reads the DetailStoreBean from getDict() and writes each view from its getters. setLevelIcon
 * maps a level of -1, 0 or 1 to one of three drawables.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.detail.bean.DetailStoreBean;
import com.alvetec.shoppingguide.page.detail.bean.StoreGoodsBean;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;

/**
 * 说明：店铺信息
 */

public class ModuleStoreInfoVH extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_goods_detail_store_icon) UImageView iv_goods_detail_store_icon;
    @Bind(R.id.tv_goods_detail_store_name) TextView tv_goods_detail_store_name;
    @Bind(R.id.iv_goods_detail_store_type_icon) ImageView iv_goods_detail_store_type_icon;
    @Bind(R.id.linear_goods_detail_to_store_goods_list) LinearLayout linear_goods_detail_to_store_goods_list;
    @Bind(R.id.linear_goods_detail_store_kps_base) LinearLayout linear_goods_detail_store_kps_base;
    @Bind(R.id.tv_goods_detail_store_kps_describe) TextView tv_goods_detail_store_kps_describe;
    @Bind(R.id.iv_goods_detail_store_kps_describe_icon) ImageView iv_goods_detail_store_kps_describe_icon;
    @Bind(R.id.tv_goods_detail_store_kps_service) TextView tv_goods_detail_store_kps_service;
    @Bind(R.id.iv_goods_detail_store_kps_service_icon) ImageView iv_goods_detail_store_kps_service_icon;
    @Bind(R.id.tv_goods_detail_store_kps_logistics) TextView tv_goods_detail_store_kps_logistics;
    @Bind(R.id.iv_goods_detail_store_kps_logistics_icon) ImageView iv_goods_detail_store_kps_logistics_icon;

    /**
     * Used only to derive the application context in the constructor.
     */
    private Activity activity;
    /**
     * Application context passed to ImageLoader for the logo.
     */
    private Context context;

    public ModuleStoreInfoVH( View itemView, Activity ac ){
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.activity = ac;
        this.context = this.activity.getApplicationContext();
    }

    public void bindData(StoreGoodsBean storeGoodsBean){
        bindStoreInfo(storeGoodsBean);
    }

    private void bindStoreInfo( StoreGoodsBean data ){
        // data must not be null. A null getDict() leaves every view as it was, so a reused holder
        // keeps showing the previous shop.
        DetailStoreBean storeInfo = data.getDict();
        if( storeInfo != null ){
            String shopLogo = storeInfo.getShop_logo();
            if( !TextUtils.isEmpty(shopLogo) ){
                // The radius is set before the load starts. An empty logo skips both steps and
                // leaves the previous image in place.
                this.iv_goods_detail_store_icon.setAllRadius( ScreenUtil.dpToPx(2.0) );
                ImageLoader.load(this.context, shopLogo, this.iv_goods_detail_store_icon);
            }

            String shopName = storeInfo.getShop_name();
            // Set even when null, which a TextView shows as empty text.
            this.tv_goods_detail_store_name.setText(shopName);

            // is_tmall是否天猫：1 天猫，其他为淘宝
            int is_tmall = storeInfo.getIs_tmall();
            if( is_tmall == 1 ){
                this.iv_goods_detail_store_type_icon.setBackgroundResource(R.drawable.icon_detail_tmall);
            }else{
                this.iv_goods_detail_store_type_icon.setBackgroundResource(R.drawable.icon_detail_taobao);
            }

            // 前往店铺商品列表
            this.linear_goods_detail_to_store_goods_list.setVisibility(View.GONE);

            // 综合评分
            double descPont = storeInfo.getDsr();               // 描述相符
            double servicePont = storeInfo.getService();        // 卖家服务
            double logisticsPont = storeInfo.getDelivery();     // 物流服务

            this.linear_goods_detail_store_kps_base.setVisibility(View.VISIBLE);

            // 店铺描述相符评分
            String sDPoint = NumberUtils.formatNumber( ""+descPont );
            this.tv_goods_detail_store_kps_describe.setText(sDPoint);
            // Each score's level picks its icon separately from the score value.
            int DLevel = storeInfo.getDsr_level();
            setLevelIcon(DLevel, this.iv_goods_detail_store_kps_describe_icon);

            // 店铺卖家服务评分
            String sServicePoint = NumberUtils.formatNumber( ""+servicePont );
            this.tv_goods_detail_store_kps_service.setText(sServicePoint);
            int ServiceLevel = storeInfo.getService_level();
            setLevelIcon(ServiceLevel, this.iv_goods_detail_store_kps_service_icon);

            // 店铺物流服务评分
            String sLogisticsPont = NumberUtils.formatNumber( ""+logisticsPont );
            this.tv_goods_detail_store_kps_logistics.setText(sLogisticsPont);
            int logisticsLevel = storeInfo.getDelivery_level();
            setLevelIcon(logisticsLevel, this.iv_goods_detail_store_kps_logistics_icon);
        }
    }

    /**
     * A level other than -1, 0 or 1 leaves the icon's background unchanged, so a reused holder may
     * still show the previous shop's level.
     */
    private void setLevelIcon( int pointLevel, ImageView img ){
        if( pointLevel == -1 ){
            img.setBackgroundResource(R.drawable.icon_detail_point_low);
        }else if( pointLevel == 0 ){
            img.setBackgroundResource(R.drawable.icon_detail_point_blance);
        }else if( pointLevel == 1 ){
            img.setBackgroundResource(R.drawable.icon_detail_point_high);
        }
    }

}
