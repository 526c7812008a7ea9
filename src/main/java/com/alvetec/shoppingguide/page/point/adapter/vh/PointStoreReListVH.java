/*
 * Shows one goods item in a RecyclerView. The constructor binds the views, keeps the context and
 * activity, and works out a square image side from the screen width. bindData then fills the
 * marketplace icon, image, title, original price, discounted price, points cost and sold-out
 * overlay from a PointStoreGoodsBean. Each branch sets both of its states, so a recycled holder
 * carries nothing over from an earlier item.
 */
package com.alvetec.shoppingguide.page.point.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.point.bean.PointStoreGoodsBean;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.ScreenUtil;

public class PointStoreReListVH extends RecyclerView.ViewHolder {

    /**
     * Shadows the inherited public itemView field and holds the same view, returned by
     * getItemView.
     */
    private View itemView;
    private Context context;
    private Activity activity;
    /**
     * itemSize is set once in the constructor and read in every bindData call.
     */
    private int screenWidth, itemSize;

    @Bind(R.id.img_search_new_is_tb)
    ImageView img_search_new_is_tb;//电商图标
    @Bind(R.id.item_normal_recycler_image_goods_pic)
    UImageView item_recycler_goods_pic;//图片
    @Bind(R.id.item_normal_recycler_tv_goods_name)
    TextView item_recycler_goods_name;//名称
    @Bind(R.id.tv_recycler_goods_price_original)
    TextView tv_recycler_goods_price_original;//原价
    @Bind(R.id.item_normal_recycler_tv_goods_price)
    TextView item_normal_recycler_tv_goods_price;//折价
    @Bind(R.id.tv_use_point_no)
    TextView tv_use_point_no;//使用积分
    @Bind(R.id.linear_point_store_goods_status)
    LinearLayout linear_point_store_goods_status;//该商品已兑完

    public PointStoreReListVH(final View itemView,
                            Context context,
                            Activity activity) {
        super(itemView);
        // The views must be bound before any field is touched, and the fields are first read in
        // bindData.
        ButterKnife.bind(this, itemView);

        this.itemView = itemView;
        this.context = context;
        this.activity = activity;

        screenWidth = context.getResources().getDisplayMetrics().widthPixels; // 屏幕宽（像素，如：480px）
        // ScreenUtil.dpToPx is shown only as turning a dp-style value into pixels; half of what is left is
        // each square image side, so a 1080 px wide screen with ScreenUtil.dpToPx(0.0) at 0 gives 540 px. This
        // is computed once per holder, so a screen width change only shows in new holders.
        itemSize = (screenWidth - ScreenUtil.dpToPx(0.0)) / 2;
    }

    /**
     * position is not read. The bean must be non-null, since every step calls its getters.
     */
    public void bindData(int position, PointStoreGoodsBean bean) {

        //电商图标
        if (bean.getIsTmall() == 1) {
            // isTmall equal to 1 selects the first icon; any other value, 0 included, selects the
            // second.
            img_search_new_is_tb.setBackgroundResource(R.drawable.icon_search_new_is_tmall);
        } else {
            img_search_new_is_tb.setBackgroundResource(R.drawable.icon_search_new_is_tb);
        }
        // 图片
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_recycler_goods_pic.getLayoutParams();
        // The cast above needs the image's parent to be a RelativeLayout. With a 540 px itemSize
        // the image becomes 540 by 540.
        layoutParams.height = itemSize;
        layoutParams.width = itemSize;
        item_recycler_goods_pic.setLayoutParams(layoutParams);
        // The overlay gets the same params object as the image, so it covers exactly the same
        // square, with the same size and rules.
        linear_point_store_goods_status.setLayoutParams(layoutParams);
        // Only the top two corners are rounded by 4 dp.
        item_recycler_goods_pic.setLeftTopRadius(ScreenUtil.dpToPx(4.0));
        item_recycler_goods_pic.setRightTopRadius(ScreenUtil.dpToPx(4.0));
        // The image is loaded from the bean's pic string into the sized view.
        ImageLoader.load(context, bean.getPic(), item_recycler_goods_pic);
        //名称
        String goods_name = bean.getTitle();
        item_recycler_goods_name.setText(goods_name);
        //原价和折价
        String no_price = NumberUtils.formatNumber("" + bean.getPrice());
        // The double is turned into text by concatenation before formatting, so 20.0 reaches
        // formatNumber as "20.0".
        tv_recycler_goods_price_original.setText(no_price);
        String free_after_coupon_price =
                NumberUtils.formatNumber("" + bean.getWelfarePrice());
        item_normal_recycler_tv_goods_price.setText(free_after_coupon_price);
        //使用积分
        String tv_use_point_no_price = NumberUtils.formatNumber("" + bean.getDeductIntegral());
        // deductIntegral is a long, so 500 reaches formatNumber as "500".
        tv_use_point_no.setText(tv_use_point_no_price);
        //该商品已兑完 status为0的时候显示
        if (bean.getStatus() == 0) {
            // Only status 0 shows the sold-out overlay; every other value hides it with GONE.
            linear_point_store_goods_status.setVisibility(View.VISIBLE);
        } else {
            linear_point_store_goods_status.setVisibility(View.GONE);
        }
    }

    public View getItemView() {
        return itemView;
    }
}
