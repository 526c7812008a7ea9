/*
 * Shows a list of goods cards in one of eight layouts and opens a goods detail page when a card is
 * tapped. The constructor registers one layout per item type. On each bind, convert passes the
 * holder to bindViewHolder, which picks a view-holder class by view type and fills it from the
 * item's goods. It also sets a click listener that builds the detail request in openGoodsDetail.
 * The caller chooses each item's type when it builds the MultipleItem.
 */
package com.alvetec.shoppingguide.page.index.home.view.goods;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.custom.adapter.vh.CustomGoodsListGridVH;
import com.alvetec.shoppingguide.page.custom.adapter.vh.CustomGoodsListLinearVH;
import com.alvetec.shoppingguide.page.custom.adapter.vh.CustomGoodsListVH;
import com.alvetec.shoppingguide.page.custom.obj.MultipleItem;
import com.dtk.lib_base.entity.goods.NormGoodsBeanJava;
import com.jush.shj.R;
import com.umeng.pro.IntentDetailUtils;

import java.util.ArrayList;

/**
 * 描    述：商品列表容器
 */
public class HomeAiGoodsAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder>  {

    public int selectedIndex = 0;

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        bindViewHolder(helper, item);
    }

    public HomeAiGoodsAdapter() {
        // Starts with an empty list; the goods arrive later through setNewData.
        super(new ArrayList<MultipleItem>());
        // Each type maps to one layout. Types 3 and 7 share a layout, as do 4 and 8, so each pair
        // looks the same but keeps its own type number.
        addItemType(1, R.layout.item_recycler_norm_goods_list_linear1);//线性列表1
        addItemType(2, R.layout.layout_search_modules_result_list_item_gird_new);//网格列表1
        addItemType(3, R.layout.item_custom_album_style2_1);
        addItemType(4, R.layout.item_custom_album_style2_2);
        addItemType(5, R.layout.item_custom_album_style3_1);
        addItemType(6, R.layout.item_custom_album_style3_2);
        addItemType(7, R.layout.item_custom_album_style2_1);
        addItemType(8, R.layout.item_custom_album_style2_2);
    }

    //绑定
    protected void bindViewHolder(BaseViewHolder helper, MultipleItem item) {
        // The base adapter takes the view type from the item's type, so it matches the layouts
        // registered above; an unregistered type binds nothing.
        switch (helper.getItemViewType()) {
            case 1://线性列表1
                new CustomGoodsListLinearVH(helper, mContext).setData(item.goodsListArray);
                // The listener is replaced on every bind so that a recycled row opens the goods it
                // shows now, not the goods it held before.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       openGoodsDetail(item.goodsListArray);
                    }
                });
                break;
            case 2://网格列表1
                new CustomGoodsListGridVH(helper, mContext).setGoods(item.goodsListArray);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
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
                // Types 3 to 8 share one holder class, which receives the item type to tell the
                // styles apart.
                new CustomGoodsListVH(helper, mContext, item.getItemType()).setGoods(item.goodsListArray);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGoodsDetail(item.goodsListArray);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 打开商品详情
     */
    private void openGoodsDetail(NormGoodsBeanJava goods) {
        // Copies the goods fields into the detail request, turning numeric values into strings by
        // appending "".
        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
        intentGoodsDetailBean.setId(goods.getId() + "");
        intentGoodsDetailBean.setImage(goods.getPic());
        intentGoodsDetailBean.setFromType(20011);
        intentGoodsDetailBean.setGoodsName(goods.getDtitle());
        intentGoodsDetailBean.setPrice(goods.getJiage() + "");
        intentGoodsDetailBean.setCoupon_value(goods.getQuanJine() + "");
        intentGoodsDetailBean.setSell_num(goods.getXiaoliang() + "");
        // Needs the adapter's context to be an Activity; any other context makes this cast throw
        // ClassCastException.
        IntentDetailUtils.openGoodsDetail((Activity) mContext, intentGoodsDetailBean);
    }
}
