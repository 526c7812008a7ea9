/*
 * Shows a list of shop goods as grid items in a RecyclerView, one RecommendGoodsListViewHolder per
 * GoodsDisplay entry. The list comes from the constructor or from setGoods, which also refreshes
 * every row; getItemCount and onBindViewHolder index straight into that same list. Each bind fills
 * the holder from its entry and attaches a click listener that reports the clicked row to the
 * listener given to setOnItemClickListener, which must be set before a row is tapped. getGoodsAt
 * lets that listener map the reported position back to an entry.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.ShopInfoResponse;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;

import java.util.List;

public class ShopGoodsDisplayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Returned for every position inside the list; onCreateViewHolder builds the same holder for
	 * any type.
	 */
	private static final int VIEW_TYPE_GOODS = 1;

	private List<ShopInfoResponse.GoodsDisplay> goods;
	private Activity activity;
	private Context appContext;
	private OnItemClickListener itemClickListener;

	public ShopGoodsDisplayAdapter(Activity activity, List<ShopInfoResponse.GoodsDisplay> goods) {
		this.activity = activity;
		this.appContext = activity.getApplicationContext();
		this.goods = goods;
	}

	public ShopGoodsDisplayAdapter() {}

	@Override
	public int getItemViewType(int position) {
		if (position >= 0 && position < goods.size()){
			return VIEW_TYPE_GOODS;
		}
		return position;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == VIEW_TYPE_GOODS) {
			View view = View.inflate(parent.getContext(), R.layout.detail_layout_4_top_recycler_recommend_grid_horizontal_item, null);
			return new RecommendGoodsListViewHolder(view);
		} else {
			View view = View.inflate(parent.getContext(), R.layout.detail_layout_4_top_recycler_recommend_grid_horizontal_item, null);
			return new RecommendGoodsListViewHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof RecommendGoodsListViewHolder) {
			final ShopInfoResponse.GoodsDisplay item = goods.get(position);
			((RecommendGoodsListViewHolder) holder).bindGoods(item);
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reads the holder's layout position when the click happens rather than the
					// bind-time position, so a row moved since binding still reports where it is
					// now; the listener is replaced on every bind.
					int layoutPosition = holder.getLayoutPosition();
					itemClickListener.onItemClick(v, layoutPosition);
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		return goods.size();
	}

	@Override
	public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {}

	@Override
	public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {}

	/**
	 * 宝贝推荐
	 */
	class RecommendGoodsListViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.item_news_hot_image_goods_pic)
		UImageView imageGoodsPic;
		@Bind(R.id.item_news_tv_goods_name)
		TextView tvGoodsName;
		@Bind(R.id.tv_recycler_goods_coupon_value)
		TextView tv_recycler_goods_coupon_value;
		@Bind(R.id.tv_recycler_money_flag)
		TextView tv_recycler_money_flag;
		@Bind(R.id.item_news_goods_price)
		TextView tvGoodsPrice;
		@Bind(R.id.linear_recycler_goods_coupon_base)
		LinearLayout linear_recycler_goods_coupon_base;
		@Bind(R.id.tv_pre_price_tag)
		TextView tv_pre_price_tag;
		public RecommendGoodsListViewHolder(View itemView) {
			super(itemView);
			// Fills the @Bind fields through the generated ViewBinder; bindGoods relies on them
			// being set.
			ButterKnife.bind(this, itemView);
		}
		/**
		 * With exactly three goods the image is forced square at a third of the width left after
		 * ScreenUtil.dpToPx(32.0). For a 1080 px result and 96 px margin that gives (1080 - 96) / 3 = 328 px.
		 * Other counts keep the layout's size.
		 */
		public void bindGoods(ShopInfoResponse.GoodsDisplay goods){
			// 三个商品时图片按宽度三等分
			if (ShopGoodsDisplayAdapter.this.goods != null && ShopGoodsDisplayAdapter.this.goods.size() == 3) {
				ViewGroup.LayoutParams lp = imageGoodsPic.getLayoutParams();
				lp.width = (ScreenUtil.getWindowWidth() - ScreenUtil.dpToPx(32.0)) / 3;
				lp.height = lp.width;
				imageGoodsPic.setLayoutParams(lp);
			}
			// The corner radius is set on every bind, whatever the goods count, at 4 dp converted
			// to pixels.
			imageGoodsPic.setAllRadius(ScreenUtil.dpToPx(4.0));
			ImageLoader.load(appContext, goods.getPic(), imageGoodsPic);
			// A coupon amount of exactly 0.0 counts as no coupon: the coupon box becomes
			// INVISIBLE, which keeps its space so rows stay the same height, and the price tag
			// switches to the plain-price label.
			if (goods.getQuanJine() == 0.0) {
				linear_recycler_goods_coupon_base.setVisibility(View.INVISIBLE);
				tv_pre_price_tag.setText("现价");
		    }	else {
				tv_pre_price_tag.setText("券后");
				linear_recycler_goods_coupon_base.setVisibility(View.VISIBLE);
				// String concatenation turns the double into its Java text form before
				// NumberUtils.formatNumber formats it; for example, 5.0 becomes "5.0".
				tv_recycler_goods_coupon_value.setText(NumberUtils.formatNumber("" + goods.getQuanJine()));
			}
			tvGoodsName.setText(goods.getDtitle());
			tvGoodsPrice.setText(NumberUtils.formatNumber(goods.getJiage()));
	 	}
	}

	public void setGoods(List<ShopInfoResponse.GoodsDisplay> goods){
		// Replaces the list reference and redraws all rows. The size check in bindGoods reads this
		// same field, so image sizing follows the new count.
		this.goods = goods;
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	public ShopInfoResponse.GoodsDisplay getGoodsAt(int pos){
		return goods.get(pos);
	}

}
