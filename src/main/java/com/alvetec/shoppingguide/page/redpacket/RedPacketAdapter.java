/*
 * Renders the red-packet page list. Each SuperRedPacketMultEntity carries an item type that picks
 * one of five cell layouts, and bindItemView fills that cell from the shared SuperRedPackResponse
 * or, for picture rows, from the entity's own picture bean. Types 1 to 3 share one view scheme of
 * back, rules, get and copy images, and they register the last three as child-click targets so
 * taps reach the OnItemChildClickListener the hosting screen sets. The type numbers must match
 * those the activity assigns when it builds the entity list.
 */
package com.alvetec.shoppingguide.page.redpacket;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvetec.shoppingguide.model.SuperRedPacketMultEntity;
import com.dtk.lib_base.entity.SuperRedPackResponse;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;

import java.util.List;

/**
 * 超级红包页面的适配器
 */

public class RedPacketAdapter extends BaseMultiItemQuickAdapter<SuperRedPacketMultEntity, BaseViewHolder> {

    /**
     * Registers type-to-layout pairs: type 0 is the banner, 1 to 3 are the per-platform cells and
     * 4 is a plain picture, so an entity of any other type has no layout here.
     */
    public RedPacketAdapter(List<SuperRedPacketMultEntity> data) {
        super(data);
        addItemType(0, R.layout.cell_red_packet_banner);
        addItemType(1, R.layout.cell_red_packet_style_jd);
        addItemType(2, R.layout.cell_red_packet_style_pdd);
        addItemType(3, R.layout.cell_red_packet_style_tb);
        addItemType(4, R.layout.cell_red_packet_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperRedPacketMultEntity item) {
        // Delegates all binding to bindItemView, which a subclass can override without touching
        // convert.
        bindItemView(helper, item);
    }

    protected void bindItemView(BaseViewHolder holder, SuperRedPacketMultEntity item) {
        // Types 0 to 3 read from this response; type 4 ignores it and reads the entity's picture
        // bean instead.
        SuperRedPackResponse bean = item.getBean();
        switch (item.getItemType()) {
            case 0:
                // The activity adds a banner row only when this banner string is non-empty, so
                // this load always receives a non-empty value.
                String url = bean.getAllsuperredbasic().getBanner();
                ImageLoader.load(mContext, url, (ImageView) holder.getView(R.id.img_banner));
                break;
            case 1:
                SuperRedPackResponse.AllsuperredjdBean jdBean = bean.getAllsuperredjd();
                ImageLoader.load(mContext, jdBean.getArea_img(), (ImageView) holder.getView(R.id.img_back));
                ImageLoader.load(mContext, jdBean.getRule_img(), (ImageView) holder.getView(R.id.img_rules));
                ImageLoader.load(mContext, jdBean.getReceive_button_img(), (ImageView) holder.getView(R.id.img_get));
                ImageLoader.load(mContext, jdBean.getCopy_button_img(), (ImageView) holder.getView(R.id.img_copy));
                // Registering these ids routes taps to the adapter's child-click listener, where
                // the activity tells the buttons apart by view id and the platform by item type.
                holder.addOnClickListener(R.id.img_rules);
                holder.addOnClickListener(R.id.img_get);
                holder.addOnClickListener(R.id.img_copy);
                break;
            case 2:
                SuperRedPackResponse.AllsuperredpddBean pddBean = bean.getAllsuperredpdd();
                ImageLoader.load(mContext, pddBean.getArea_img(), (ImageView) holder.getView(R.id.img_back));
                ImageLoader.load(mContext, pddBean.getRule_img(), (ImageView) holder.getView(R.id.img_rules));
                ImageLoader.load(mContext, pddBean.getReceive_button_img(), (ImageView) holder.getView(R.id.img_get));
                ImageLoader.load(mContext, pddBean.getCopy_button_img(), (ImageView) holder.getView(R.id.img_copy));
                holder.addOnClickListener(R.id.img_rules);
                holder.addOnClickListener(R.id.img_get);
                holder.addOnClickListener(R.id.img_copy);
                break;
            case 3:
                SuperRedPackResponse.AllsuperredtbBean tbBean = bean.getAllsuperredtb();
                ImageLoader.load(mContext, tbBean.getArea_img(), (ImageView) holder.getView(R.id.img_back));
                ImageLoader.load(mContext, tbBean.getRule_img(), (ImageView) holder.getView(R.id.img_rules));
                ImageLoader.load(mContext, tbBean.getReceive_button_img(), (ImageView) holder.getView(R.id.img_get));
                ImageLoader.load(mContext, tbBean.getCopy_button_img(), (ImageView) holder.getView(R.id.img_copy));
                holder.addOnClickListener(R.id.img_rules);
                holder.addOnClickListener(R.id.img_get);
                holder.addOnClickListener(R.id.img_copy);
                break;
            case 4:
                SuperRedPackResponse.AllsuperredptBean pic = item.getAllsuperredptBean();
                ImageLoader.load(mContext, pic.getImg(), (ImageView) holder.getView(R.id.img));
                // Only the row at the last data position gets the extra margin; with 6 items, that
                // is position 5, and it only happens when that row is a picture.
                if (holder.getLayoutPosition() == getData().size() - 1) {
                    // These new params replace the view's existing ones, so width becomes
                    // match-parent and height wrap-content along with the 90dp bottom margin.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = ScreenUtil.dpToPx(90.0);
                    holder.getView(R.id.img).setLayoutParams(params);
                }
                break;
        }
    }
}
