/*
 * Turns a list of MultipleItem objects into recycler rows. Each row gets a layout chosen by the
 * item's type id and is filled through a per-type view holder helper. Types 0 to 8 are registered
 * in the constructor, and bindItem switches on the same ids. Goods rows also get a click handler
 * that packs the item's goods into an IntentGoodsDetailBean and opens the goods detail page for
 * them.
 */
package com.alvetec.shoppingguide.page.custom.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.custom.adapter.vh.CustomGoodsListGridVH;
import com.alvetec.shoppingguide.page.custom.adapter.vh.CustomGoodsListLinearVH;
import com.alvetec.shoppingguide.page.custom.adapter.vh.CustomGoodsListVH;
import com.alvetec.shoppingguide.page.custom.adapter.vh.CustomModuleBannerFixVH;
import com.alvetec.shoppingguide.page.custom.obj.MultipleItem;
import com.dtk.lib_base.entity.goods.NormGoodsBeanJava;
import com.jush.shj.R;
import com.umeng.pro.IntentDetailUtils;

import java.util.ArrayList;

public class CustomAlbumQuickAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    public int mode = 0;

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        bindItem(helper, item);
    }

    public CustomAlbumQuickAdapter() {
        // Starts with an empty backing list.
        super(new ArrayList<>());
        addItemType(1, R.layout.item_recycler_norm_goods_list_linear1);
        addItemType(2, R.layout.layout_search_modules_result_list_item_gird_new);
        addItemType(3, R.layout.item_custom_album_style2_1);
        addItemType(4, R.layout.item_custom_album_style2_2);
        addItemType(5, R.layout.item_custom_album_style3_1);
        addItemType(6, R.layout.item_custom_album_style3_2);
        // Types 7 and 8 reuse the layouts of types 3 and 4; CustomGoodsListVH only learns the
        // difference through the item type passed to it.
        addItemType(7, R.layout.item_custom_album_style2_1);
        addItemType(8, R.layout.item_custom_album_style2_2);
        addItemType(0, R.layout.layout_index_home_pick_modules_banner_fix);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, final MultipleItem item) {
        // A new helper wraps the recycled holder on every bind instead of being cached, and a view
        // type outside 0 to 8 leaves the row unbound.
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                CustomModuleBannerFixVH bannerVH = new CustomModuleBannerFixVH(baseViewHolder.itemView, mContext);
                bannerVH.setBannerBackgroundColor(Color.WHITE);
                bannerVH.bindModule(item.getHomePickData(), 0);
                break;
            case 1:
                CustomGoodsListLinearVH linearVH = new CustomGoodsListLinearVH(baseViewHolder, mContext);
                linearVH.setData(item.goodsListArray);
                // The listener is set again on each bind, so a recycled row opens the goods of the
                // item it now shows, not those of an earlier item.
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGoodsDetail(item.goodsListArray);
                    }
                });
                break;
            case 2:
                CustomGoodsListGridVH gridVH = new CustomGoodsListGridVH(baseViewHolder, mContext);
                gridVH.setGoods(item.goodsListArray);
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGoodsDetail(item.goodsListArray);
                    }
                });
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // Passing the item type lets one helper serve all six style layouts.
                CustomGoodsListVH goodsListVH = new CustomGoodsListVH(baseViewHolder, mContext, item.getItemType());
                goodsListVH.setGoods(item.goodsListArray);
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGoodsDetail(item.goodsListArray);
                    }
                });
                break;
        }
    }

    /**
     * Precondition: mContext must be an Activity, or the cast below throws ClassCastException.
     * Numeric values become strings by concatenation with "", e.g. a price of 9.9 becomes "9.9".
     */
    private void openGoodsDetail(NormGoodsBeanJava goodsBean) {
        IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
        detailBean.setId(goodsBean.getId() + "");
        detailBean.setImage(goodsBean.getPic());
        detailBean.setFromType(20011);
        detailBean.setGoodsName(goodsBean.getDtitle());
        detailBean.setPrice(goodsBean.getJiage() + "");
        detailBean.setCoupon_value(goodsBean.getQuanJine() + "");
        detailBean.setSell_num(goodsBean.getXiaoliang() + "");
        IntentDetailUtils.openGoodsDetail((Activity) mContext, detailBean);
    }
}
