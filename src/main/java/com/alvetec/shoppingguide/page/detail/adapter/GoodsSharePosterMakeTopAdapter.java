/*
 * Lets the user pick between one and five goods pictures for a poster, drawn as 78dp square cells.
 * Selection is kept twice. Each GoodsSelectedBean carries its own flag, which drives drawing and
 * the count limits. selectedIndexes records adapter positions as strings in tap order, and
 * getSelectedItems turns them back into beans. Each accepted tap flips the flag, updates the index
 * list, redraws all cells, then notifies the PosterSelectListener if one is set. displayMode picks
 * a resized image URL when 0 and the URL as given otherwise.
 */
package com.alvetec.shoppingguide.page.detail.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.model.SystemDt;
import com.alvetec.shoppingguide.page.detail.bean.GoodsSelectedBean;
import com.alvetec.shoppingguide.util.DrawableUtil;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsSharePosterMakeTopAdapter extends BaseQuickAdapter<GoodsSelectedBean, BaseViewHolder> {

    /**
     * 0 裁剪高清图
     * 1 原图
     */
    private int displayMode = 0;

    private PosterSelectListener listener;

    /**
     * Positions are stored as decimal strings, so removal in the click handler matches by string
     * equality. Entries are kept in the order of taps.
     */
    private ArrayList<String> selectedIndexes = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, GoodsSelectedBean item) {
        bindItem(helper, item);
    }

    public GoodsSharePosterMakeTopAdapter(@Nullable List<GoodsSelectedBean> data, int mode) {
        super(R.layout.layout_cell_share_uiimageview, data);
        displayMode = mode;
    }

    public ArrayList<GoodsSelectedBean> getSelectedItems() {
        return collectSelectedBeans();
    }

    public ArrayList<GoodsSelectedBean> collectSelectedBeans() {
        ArrayList<GoodsSelectedBean> selectedBeans = new ArrayList<>();
        // With no recorded index, only the first item is returned, so the list must hold at least
        // one item; on empty data, get(0) throws IndexOutOfBoundsException.
        if (selectedIndexes.size() == 0) {
            selectedBeans.add(getData().get(0));
        } else {
            // Each stored string is parsed back to a position. For example, taps on positions 2
            // then 0 yield the beans at 2 and 0, in that order.
            for (String index : selectedIndexes) {
                int i = Integer.parseInt(index);
                selectedBeans.add(getData().get(i));
            }
        }
        return selectedBeans;
    }

    /**
     * Resets only the index list, to position 0 alone; the beans' selected flags are left
     * unchanged.
     */
    public void resetSelection() {
        selectedIndexes.clear();
        selectedIndexes.add("0");
    }

    protected void bindItem(BaseViewHolder holder, GoodsSelectedBean goodsSelectedBean) {
        // Captured at bind time for the click listener. Every selection change calls
        // notifyDataSetChanged, which rebinds the cells and refreshes this value.
        final int layoutPosition = holder.getLayoutPosition();
        RelativeLayout layout = holder.getView(R.id.layout_cell_share_img_root);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = ScreenUtil.dpToPx(78.0);
        params.height = params.width;
        layout.setLayoutParams(params);

        String picUrl = goodsSelectedBean.getPicUrl();
        if (displayMode == 0) {
            picUrl = ImageUrlUtil.convert(picUrl, ImageUrlUtil.DEFAULT_SIZE);
        }
        ImageLoader.with(mContext).load(picUrl, (SuperDraweeView) holder.getView(R.id.imageView), 5.0F, 5.0F, 5.0F, 5.0F);
        AppCompatImageView mCheckbox = holder.getView(R.id.checkbox_pic_select);
        RelativeLayout layoutRoot = holder.getView(R.id.layout_cell_share_img_root);

        if (goodsSelectedBean.isSelected()) {
            // 选中
            mCheckbox.setImageResource(R.drawable.like_delete_selected2);
            SystemDt.DataEntity.CustomColorEntity colorEntity = GuideApplication.getInstance().getCustomColor();
            if ((colorEntity != null) && (colorEntity.getColor() != null) && colorEntity.getColor().size() == 3) {
                int color1 = Color.parseColor(colorEntity.getColor().get(0));
                Color.parseColor(colorEntity.getColor().get(1));
                Color.parseColor(colorEntity.getColor().get(2));
                layoutRoot.setBackground(DrawableUtil.createRoundedDrawable(4, new int[]{color1}));
            } else {
                layoutRoot.setBackground(mContext.getResources().getDrawable(R.drawable.view_fe3738_rect_shape_5dp));
            }
        } else {
            mCheckbox.setImageResource(R.drawable.like_delete_default2);
            // 未选中
            layoutRoot.setBackground(mContext.getResources().getDrawable(R.drawable.view_shape_rect_ffffff_5dp));
        }
        // A tap selects an unselected cell only while canSelectMore allows, and deselects a
        // selected cell only while canDeselect allows. A refused tap changes nothing, and the
        // listener is not told.
        layoutRoot.setOnClickListener(v -> {
            if (!goodsSelectedBean.isSelected()) {
                if (canSelectMore()) {
                    goodsSelectedBean.setSelected(!goodsSelectedBean.isSelected());
                    selectedIndexes.add(layoutPosition + "");
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onSelectionChanged();
                    }
                }
            } else {
                if (canDeselect()) {
                    goodsSelectedBean.setSelected(!goodsSelectedBean.isSelected());
                    selectedIndexes.remove(layoutPosition + "");
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onSelectionChanged();
                    }
                }
            }
        });
    }

    /**
     * Counts flagged beans and allows deselection only while more than one is selected, so the
     * last selection cannot be removed.
     */
    private boolean canDeselect() {
        int selectedCount = 0;
        for (GoodsSelectedBean bean : getData()) {
            if (bean.isSelected()) {
                selectedCount++;
            }
        }
        return selectedCount > 1;
    }

    /**
     * Allows a new selection while at most four beans are flagged. With 4 selected a fifth is
     * accepted; with 5 the tap is refused, so five is the ceiling.
     */
    private boolean canSelectMore() {
        int selectedCount = 0;
        for (GoodsSelectedBean bean : getData()) {
            if (bean.isSelected()) {
                selectedCount++;
            }
        }
        return selectedCount <= 4;
    }


    public void setOnSelectListener(PosterSelectListener listener) {
        this.listener = listener;
    }

    public interface PosterSelectListener {

        void onSelectionChanged();
    }
}
