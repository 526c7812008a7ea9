/*
 * Shows a grid of picture URLs in which one cell is marked selected at a time. displayMode holds
 * the selected adapter position and starts at 0, so the first picture is selected. Tapping a
 * cell's checkbox moves the selection there and redraws every cell, which clears the old mark.
 * getSelectedPosition reports that position to callers. picDisplayMode, set from the constructor,
 * picks a resized image URL when 0 and the URL as given for any other value.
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
import com.alvetec.shoppingguide.util.DrawableUtil;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;

import java.util.List;

public class GoodsSharePicsAdapter extends BaseQuickAdapter {
    private int displayMode = 0;

    private int picDisplayMode = 0; //0 圖片裁剪 1 原圖

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPic(helper, (String) item);
    }

    public GoodsSharePicsAdapter(@Nullable List<String> data, int mode) {
        super(R.layout.layout_cell_share_uiimageview, data);
        picDisplayMode = mode;
    }

    public int getSelectedPosition() {
        return displayMode;
    }

    protected void bindPic(BaseViewHolder holder, String url) {
        SuperDraweeView mImg = holder.getView(R.id.imageView);
        ViewGroup.LayoutParams params = mImg.getLayoutParams();
        int windowWidth = ScreenUtil.getWindowWidth();
        // Three square cells share the window width less 30dp. For example, if dpToPx(30.0) is 90,
        // a 1080px window gives (1080 - 90) / 3 = 330px per side.
        params.width = (windowWidth - ScreenUtil.dpToPx(30.0)) / 3;
        params.height = params.width;
        mImg.setLayoutParams(params);

        String picUrl = url;
        if (picDisplayMode == 0) {
            picUrl = ImageUrlUtil.convert(url, ImageUrlUtil.DEFAULT_SIZE);
        }
        ImageLoader.with(mContext).load(picUrl, mImg, 5.0F, 5.0F, 5.0F, 5.0F);
        AppCompatImageView mCheckbox = holder.getView(R.id.checkbox_pic_select);
        RelativeLayout layoutRoot = holder.getView(R.id.layout_cell_share_img_root);

        // The live layout position compared with displayMode decides the mark, so the selection
        // follows the position, not the URL.
        if (holder.getLayoutPosition() == displayMode) {
            // 选中
            mCheckbox.setImageResource(R.drawable.like_delete_selected2);
            SystemDt.DataEntity.CustomColorEntity colorEntity = GuideApplication.getInstance().getCustomColor();
            // The app's custom colour is used only when it has exactly three entries, and only the
            // first entry fills the rounded background; otherwise a fixed drawable is used.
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
        // The listener reads the holder's position at tap time. notifyDataSetChanged then rebinds
        // all cells, so only the new position shows as selected.
        mCheckbox.setOnClickListener(v -> {
            displayMode = holder.getLayoutPosition();
            notifyDataSetChanged();
        });
    }
}
