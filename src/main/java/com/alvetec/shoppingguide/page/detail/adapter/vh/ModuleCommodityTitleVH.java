/*
 * Fills a product title block: a shop type tag, the title indented past that tag, a notice row, a
 * formatted count and a flow of tag labels. A caller constructs the holder, whose views
 * ButterKnife binds, and then calls bindItem for each bind. bindItem stores the notice flag and
 * hands the GoodsDetailInfo to bindGoodsInfo, which applies the custom count color and fills each
 * view from the getters. Several views are written only when their value is present, so a reused
 * holder keeps older content in those views.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.model.SystemDt;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.GoodsDetailInfo;
import com.umeng.pro.GoodsDetailNewPresenterImpl;
import com.umeng.pro.LogUtils;
import com.umeng.pro.ScreenUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 说明：商品标题模块
 */

public class ModuleCommodityTitleVH extends RecyclerView.ViewHolder{
    @Bind(R.id.img_tmall_tag) ImageView img_tmall_tag;
    @Bind(R.id.tv_top_goods_name) TextView tv_top_goods_name;
    @Bind(R.id.flow_layout_top_goods_tag) TagFlowLayout flow_layout_top_goods_tag;
    @Bind(R.id.tv_top_sold_remind) TextView tv_top_sold_remind;
    @Bind(R.id.tv_top_sales_volume) TextView tv_top_sales_volume;
    @Bind(R.id.layout_top_sold_remind) LinearLayout layout_top_sold_remind;

    private Activity activity;
    /**
     * Application context, used by the tag adapter to inflate each label.
     */
    private Context context;
    private GoodsDetailNewPresenterImpl callback;
    /**
     * Set by bindItem before each bind and read by bindGoodsInfo to show or hide the notice row.
     */
    private boolean showSoldRemind = true;


    public ModuleCommodityTitleVH( View itemView, Activity ac, GoodsDetailNewPresenterImpl req ){
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.activity = ac;
        this.context = this.activity.getApplicationContext();
        this.callback = req;
    }

    /**
     * pAuto is only logged. The flag must be stored before bindGoodsInfo runs; if that method then
     * rejects the data, the notice row keeps its earlier visibility.
     */
    public void bindItem(GoodsDetailInfo pModule, boolean pAuto, boolean isShowTip) {
        LogUtils.debug("DetailModule2GoodsInfo--bindItem-visible-->"+pAuto);
        this.showSoldRemind = isShowTip;
        bindGoodsInfo(pModule);

    }

    private void bindGoodsInfo(GoodsDetailInfo goodsDt){
        // Runs before the null check, so the count color is applied even when no data is bound.
        applyTitleColor();
        // Nothing else is touched when goodsDt is null or getShopName() is empty, so a recycled holder keeps
        // its previous content.
        if( goodsDt == null || TextUtils.isEmpty(goodsDt.getShopName()) ){
            return;
        }

        layout_top_sold_remind.setVisibility(showSoldRemind?View.VISIBLE:View.GONE);


        // An exception in the steps below is printed and skips the remaining steps; views set
        // before it keep their new values, and later ones keep their old values.
        try{

            // Only getSales() == 1 selects the Tmall tag; any other value, including 0 or negative, shows
            // the Taobao tag.
            boolean isTm = goodsDt.getSales() == 1;
            if( isTm ){
                img_tmall_tag.setImageResource( R.drawable.view_ic_tmall_tag_long );
            }else{
                img_tmall_tag.setImageResource( R.drawable.view_ic_taobao_tag_long );
            }

            // An empty value leaves the previous title in place.
            String goodsName = goodsDt.getShopLogo();
            if( !TextUtils.isEmpty(goodsName)  ){
                SpannableString spStr = new SpannableString(goodsName);
                // leave room at the start of the title for the shop type tag image
                LeadingMarginSpan.Standard fSpan = new LeadingMarginSpan.Standard( ScreenUtil.dpToPx(27), 0);
                // The leading margin of 27 (converted by ScreenUtil.dpToPx) covers
                // every line's start, which keeps the tag image from overlapping the title text.
                spStr.setSpan(fSpan, 0, spStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE );
                tv_top_goods_name.setText( spStr );
            }

            String soldRemind = goodsDt.getCouponEndTime();
            // An empty value leaves the previous notice text in place.
            if( !TextUtils.isEmpty(soldRemind) ){
                tv_top_sold_remind.setText( soldRemind );
            }

            // getCouponStartTime() is turned into a number string before formatting, so non-numeric input is left
            // to NumberUtils to handle.
            String sValue = NumberUtils.formatNumber( NumberUtils.formatCount(goodsDt.getCouponStartTime()) );
            tv_top_sales_volume.setText(sValue);


            List<String> tags = goodsDt.getImages();
            // A null or empty list skips setAdapter, so the flow keeps its earlier labels.
            if( tags != null && tags.size() > 0 ){
                flow_layout_top_goods_tag.setAdapter( new TagAdapter<String>(tags) {
                    @Override
                    public View getView( FlowLayout parent, int position, String tag ) {
                        // The flow layout is passed only for its layout params; with attachToRoot
                        // false, adding the view is left to the flow layout.
                        View view = LayoutInflater.from(context).inflate(R.layout.item_flow_goods_detail_new_goods_tag, flow_layout_top_goods_tag, false);
                        TextView tv_item_flow_goods_tag_new = (TextView)view.findViewById(R.id.tv_item_flow_goods_tag_new);
                        // The concatenation shows a null tag as the text null.
                        tv_item_flow_goods_tag_new.setText( ""+tag );
                        return view;
                    }
                });
            }

        }catch( Exception ex ){
            ex.printStackTrace();
        }
    }

    /**
     * Applies only when the list holds exactly three colors, and uses only its first entry, for
     * the count text. Color.parseColor throws IllegalArgumentException on a string it cannot
     * parse, and this call runs outside bindGoodsInfo's try block.
     */
    private void applyTitleColor() {
        SystemDt.DataEntity.CustomColorEntity gColor = GuideApplication.getInstance().getCustomColor();
        if( gColor == null || gColor.getColor() == null || gColor.getColor().size() != 3 ){
            return;
        }
        int salesColor = Color.parseColor( gColor.getColor().get(0) );
        tv_top_sales_volume.setTextColor( salesColor );
    }
}
