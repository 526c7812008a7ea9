/*
 * Fills each row of a share-history list from a ShareHostoryBean: goods image, title, paid time
 * formatted through DateUtil, earned points, and a status label mapped by StatusMapper. The bean's
 * status is compared with the string resource view_static_HAS_LOSE_EFFICACY_EN. On a match, the
 * points read "--" in dark gray and the status label is gray 888888. Otherwise the points read "+"
 * and the point value in orange, and the label is 4A4A4A.
 */
package com.alvetec.shoppingguide.page.detail.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvetec.shoppingguide.page.detail.util.StatusMapper;
import com.dtk.lib_base.entity.ShareHostoryBean;
import com.dtk.lib_base.utinity.DateUtil;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;

import java.util.List;
import java.util.Locale;

public class GoodsShareListAdapter extends BaseQuickAdapter {

    public GoodsShareListAdapter(List data) {
        super(R.layout.cell_goods_share_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items arrive untyped, so every element in the data list must be a ShareHostoryBean or
        // the cast throws ClassCastException.
        bindShareItem(helper, (ShareHostoryBean) item);
    }

    protected void bindShareItem(BaseViewHolder helper, ShareHostoryBean data) {

        SuperDraweeView draweeView = helper.getView(R.id.img_goods);
        ImageLoader.with(mContext).load(data.getImageUrl(), draweeView);
        helper.setText(R.id.tv_goods_title, data.getTitle());
        helper.setText(R.id.tv_goods_handle_time, String.format(Locale.CHINESE, "支付时间：%s", DateUtil.formatDate(data.getPaidDate())));
        String pointDesc;
        String status = data.getStatus();
        if (!TextUtils.isEmpty(status) && TextUtils.equals(mContext.getString(R.string.view_static_HAS_LOSE_EFFICACY_EN), status)) {
            helper.setTextColor(R.id.tv_goods_points, Color.parseColor("#333333"));
            pointDesc = String.format(Locale.CHINESE, "%s", "--");
            helper.setText(R.id.tv_goods_points, pointDesc);
        } else {
            helper.setTextColor(R.id.tv_goods_points, Color.parseColor("#FF8E00"));
            // For example, a point value of 15 shows "+15", and a null point shows "+null" because
            // %s prints null as text.
            pointDesc = String.format(Locale.CHINESE, "+%s", data.getPoint());
            helper.setText(R.id.tv_goods_points, pointDesc);
        }
        // The points description is visible only when the bean's show-max flag is true.
        helper.setVisible(R.id.tv_goods_points_desc, data.getShowMax());
        helper.setText(R.id.tv_goods_points_statue, StatusMapper.toStatusText(data.getStatus(), false));


        if (TextUtils.equals(mContext.getString(R.string.view_static_HAS_LOSE_EFFICACY_EN), data.getStatus())) {
            helper.setTextColor(R.id.tv_goods_points_statue, mContext.getApplicationContext().getResources().getColor(R.color.color_888888));
        } else {
            helper.setTextColor(R.id.tv_goods_points_statue, mContext.getApplicationContext().getResources().getColor(R.color.color_4A4A4A));
        }
    }
}
