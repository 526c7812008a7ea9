/*
 * Fills the seller card of the goods detail list from a ShopHolder. bindStore reads the Shop,
 * chooses between the logo plus score block and the tips image by whether the origin equals "dtk",
 * and shrinks the root to zero height when the seller id is empty. Otherwise it shows the name, a
 * jump to the shop link and a store goods list button. Views are injected by ButterKnife in the
 * constructor, and bindStore depends on that. Because a holder is reused for later binds, the root
 * height is put back to WRAP_CONTENT when a seller id is present again.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.detail.StoreGoodsListActivity;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.ShopInfoResponse;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.ShopHolder;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.OpenPlatformGoodsUtil;
import com.umeng.pro.ImageLoader;

/**
 * Description： 获取商家信息
 */
public class GoodsDetailModule3GoodsStore extends RecyclerView.ViewHolder {

    /**
     * The application context taken from the activity in the constructor; it is passed to
     * ImageLoader for the logo.
     */
    private Context context;
    /**
     * Kept for the two click handlers: the shop link navigation and starting
     * StoreGoodsListActivity.
     */
    private Activity activity;
    /**
     * The card's outer view, whose layout height bindStore switches between 0 and WRAP_CONTENT.
     */
    @Bind(R.id.linear_goods_detail_store_root)
    LinearLayout linear_goods_detail_store_root;
//    商家信息部分
    @Bind(R.id.linear_goods_detail_store_base)
    LinearLayout linear_goods_detail_store_base;
    /**
     * Logo view, visible only for the "dtk" origin; bindStore gives it a 2dp corner radius before
     * loading.
     */
    @Bind(R.id.iv_goods_detail_store_icon)
    UImageView iv_goods_detail_store_icon;
    /**
     * Shown instead of the logo when the origin is anything other than "dtk", including null.
     */
    @Bind(R.id.img_tips)
    AppCompatImageView img_tips;
    @Bind(R.id.tv_goods_detail_store_name)
    TextView tv_goods_detail_store_name;
    @Bind(R.id.tv_goto_shop)
    AppCompatTextView tv_goto_shop;
    @Bind(R.id.tv_goto_shop_list)
    AppCompatTextView tv_goto_shop_list;
    /**
     * Container of the three score rows, visible only for the "dtk" origin.
     */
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
     * Views are bound before anything else; activity must be non-null because its application
     * context is read at once.
     */
    public GoodsDetailModule3GoodsStore(View itemView , Activity activity) {
        super(itemView);

        ButterKnife.bind(this , itemView);

        this.activity = activity;
        this.context = this.activity.getApplicationContext();

    }

    /**
     * A null shop hides only the base section and returns at once, so none of the other views are
     * touched on that path.
     */
    public void bindStore(final ShopHolder extraInfo , boolean isCache){
        final ShopInfoResponse.Shop shop = extraInfo.getShop();
        if(shop == null){
            linear_goods_detail_store_base.setVisibility(View.GONE);
            return;
        }
        // The literal is the receiver of equals, so a null origin takes the else branch: logo and
        // score block hidden, tips image shown.
        if("dtk".equals(extraInfo.getOrigin())){
            iv_goods_detail_store_icon.setVisibility(View.VISIBLE);
            img_tips.setVisibility(View.GONE);
            linear_goods_detail_store_kps_base.setVisibility(View.VISIBLE);
        }else{
            iv_goods_detail_store_icon.setVisibility(View.GONE);
            img_tips.setVisibility(View.VISIBLE);
            linear_goods_detail_store_kps_base.setVisibility(View.GONE);
        }

        // Shown here first, and hidden again just below when the seller id is empty.
        linear_goods_detail_store_base.setVisibility(View.VISIBLE);

        // With no seller id the root is given a zero height, so the card takes no space in the
        // list, not just an empty gap. The root's existing layout params are kept; only the height changes.
        if(TextUtils.isEmpty(shop.getSellerId())){
            linear_goods_detail_store_base.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = linear_goods_detail_store_root.getLayoutParams();
            // The root may have no params yet if it was never laid out; a MATCH_PARENT by
            // WRAP_CONTENT set is made so that the zero height can still be applied.
            if(layoutParams == null){
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.height = 0;
            linear_goods_detail_store_root.setLayoutParams(layoutParams);
        }else{
            ViewGroup.LayoutParams rootParams = linear_goods_detail_store_root.getLayoutParams();
            // The height is restored only if a previous bind set it to 0. For example, a holder
            // first bound with an empty seller id and then with a seller id gets WRAP_CONTENT
            // back; any other height is left as it is.
            if(rootParams != null && rootParams.height == 0){
                rootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                linear_goods_detail_store_root.setLayoutParams(rootParams);
            }
            String imageUrl = shop.getShopLogo();
            // No load is started for an empty logo URL; the radius is 2dp converted to pixels by
            // ScreenUtil.
            if(!TextUtils.isEmpty(imageUrl)){
                iv_goods_detail_store_icon.setAllRadius(ScreenUtil.dpToPx(2.0));
                ImageLoader.load(this.context , imageUrl , iv_goods_detail_store_icon);
            }

            tv_goods_detail_store_name.setText(shop.getShopName());

            // The link is held in a final local so the click handler uses the value from this
            // bind; each bind replaces the listener.
            final String link = shop.getShopLink();
            if(TextUtils.isEmpty(link)){
                tv_goto_shop.setVisibility(View.GONE);
            }else{
                tv_goto_shop.setVisibility(View.VISIBLE);
                tv_goto_shop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OpenPlatformGoodsUtil.navigate(activity , link , "" , 30000 , 0);
                    }
                });
            }
            // The list button needs both showButton equal to 1 and the "dtk" origin; any other
            // combination hides it.
            if(shop.getShowButton() == 1 && "dtk".equals(extraInfo.getOrigin())){
                tv_goto_shop_list.setVisibility(View.VISIBLE);
                tv_goto_shop_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The handler reads shop when tapped, which is the Shop captured in this
                        // call to bindStore.
                        Intent intent = new Intent(activity , StoreGoodsListActivity.class);
                        intent.putExtra("intent_tag", shop.getSellerId());
                        intent.putExtra("intent_title", shop.getShopName());
                        intent.putExtra("intent_title", "商家店铺");
                        activity.startActivity(intent);
                    }
                });
            }else{
                tv_goto_shop_list.setVisibility(View.GONE);
            }

//            店铺评分：描述、服务、物流
            if("dtk".equals(extraInfo.getOrigin())) {
                // The three scores arrive as strings and are shown through
                // NumberUtils.formatNumber; the matching levels are ints turned into icons by
                // setScoreLevelIcon.
                String keep_power_describe_str = shop.getDsrScore();
                String keep_power_service_str = shop.getServiceScore();
                String keep_power_logistics_str = shop.getShipScore();
                linear_goods_detail_store_kps_base.setVisibility(View.VISIBLE);
                tv_goods_detail_store_kps_describe.setText(NumberUtils.formatNumber(keep_power_describe_str));
                setScoreLevelIcon(shop.getDsrLevel(), iv_goods_detail_store_kps_describe_icon);
                tv_goods_detail_store_kps_service.setText(NumberUtils.formatNumber(keep_power_service_str));
                setScoreLevelIcon(shop.getServiceLevel(), iv_goods_detail_store_kps_service_icon);
                tv_goods_detail_store_kps_logistics.setText(NumberUtils.formatNumber(keep_power_logistics_str));
                setScoreLevelIcon(shop.getShipLevel(), iv_goods_detail_store_kps_logistics_icon);
            } else {
                linear_goods_detail_store_kps_base.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps level -1 to the low icon, 0 to the balanced icon and 1 to the high icon, set as the
     * view's background. Any other value sets nothing.
     */
    private void setScoreLevelIcon(int level , ImageView mImageView){
        if(level == -1){
            mImageView.setBackgroundResource(R.drawable.detail_icon_point_low);
        }else if(level == 0){
            mImageView.setBackgroundResource(R.drawable.detail_icon_point_blance);
        }else if(level == 1){
            mImageView.setBackgroundResource(R.drawable.detail_icon_point_high);
        }
    }

}
