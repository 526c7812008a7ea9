/*
 * Binds a list of entries into a recycler list with one item layout, where each row only shows the
 * entry's image, loaded from its address into the row's img_view.
 */
package com.alvetec.shoppingguide.page.index.shogakuin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_base.entity.ShogakuinEntity;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;

import java.util.List;

public class ShogakuinAdapter extends BaseQuickAdapter {

    public ShogakuinAdapter(List datas) {
        super(R.layout.view_layout_shogakuin_rec_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        loadImage(helper, (ShogakuinEntity) item);
    }

    /**
     * convert casts every item to ShogakuinEntity before calling this, and subclasses can override
     * it to change how a row's image is shown.
     */
    protected void loadImage(BaseViewHolder holder, ShogakuinEntity item) {
        ImageLoader.with(mContext).load(item.getImg(), (SuperDraweeView) holder.getView(R.id.img_view));
    }


}
