/*
 * Feeds a RecyclerView with NineNewListDataBean rows set between one fixed leading row and one
 * trailing footer, so the item count is always the list size plus two. getItemViewType maps each
 * position to a row kind: the leading row, the kind named by a bean's type string, or the footer.
 * onCreateViewHolder turns that kind into a holder, and onBindViewHolder fills the holder
 * according to its class. itemOffset and leadingFlag are set inside getItemViewType and read by
 * binding and getItem, so the mapping from position to list index relies on RecyclerView asking
 * for the view type before it binds. Callers drive paging through addData, setData and
 * setLoadStatus, and goods and footer taps go back out through the two listener interfaces.
 */
package com.alvetec.shoppingguide.page.index.nine.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.EmptyNormalVH;
import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.alvetec.shoppingguide.adapter.holder.NormGoodsListGridVH1;
import com.alvetec.shoppingguide.model.NineNewListDataBean;
import com.alvetec.shoppingguide.page.index.nine.adapter.vh.ModuleGoodsTitleVH;
import com.alvetec.shoppingguide.page.index.nine.adapter.vh.ModuleHotVH;
import com.alvetec.shoppingguide.page.index.nine.adapter.vh.ModuleRecommendTitleVH;
import com.jush.shj.R;

import java.util.List;

public class RecNineNewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The frame rows use negative kinds, so they never collide with the bean kinds 0 to 5 declared
     * below.
     */
    private static final int VIEW_TYPE_NONE = -1;
    private static final int VIEW_TYPE_FOOTER = -2;
    private static final int VIEW_TYPE_EMPTY = -3;


    //购物
    public static final int TYPE_PURCHASE = 0;
    //推荐大卡
    public static final int TYPE_RECOMMEND = 1;
    //普通商品
    public static final int TYPE_GOODS = 2;
    //普通商品头部
    public static final int TYPE_GOODS_TITLE = 3;
    //热销头部
    public static final int TYPE_RECOMMEND_TITLE = 4;
    //其他
    public static final int TYPE_OTHER = 5;


    private Activity activity;
    private Context context;
    private List<NineNewListDataBean> dataList;
    /**
     * Subtracted from an adapter position to get a dataList index. It starts at 0 and becomes 1
     * once getItemViewType has seen a data row, which accounts for the leading row at position 0.
     */
    private int itemOffset = 0;
    /**
     * Number of rows before the data. getItemViewType sets it to 1 on every call and uses it in
     * its range check and its footer check.
     */
    private int leadingFlag = 0;
    private String sourceTag;
    private OnGoodsClickListener goodsClickListener;
    private OnFooterClickListener footerClickListener;
    /**
     * Footer state handed to the footer holder on each bind and checked on footer taps. It changes
     * only through setLoadStatus.
     */
    private int loadStatus = FooterViewHolder.STATE_LOADING_HIDDEN_INITIAL;

    public void setFooterClickListener(OnFooterClickListener footerClickListener) {
        this.footerClickListener = footerClickListener;
    }

    public void setGoodsClickListener(OnGoodsClickListener goodsClickListener) {
        this.goodsClickListener = goodsClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * 根据不同的position return不同的view type
     */
    @Override
    public int getItemViewType(int position) {
        leadingFlag = 1;
        // Position 0 is always the leading status row, whatever the list holds. For an empty list
        // the count is 2: position 0 is this row, and position 1 is the footer because 1 + 1
        // equals 0 + 2.
        if (position == 0) {
            return VIEW_TYPE_EMPTY;
        }

        // Data rows sit at positions 1 through size. With three beans, positions 1, 2 and 3 read
        // indices 0, 1 and 2, and each takes the kind named by its bean's type string.
        if (position > 0 && position < dataList.size() + leadingFlag) {
            itemOffset = 1;
            return getBeanViewType(dataList.get(position - itemOffset));
        }

        // The footer is the last position, size + 1. With three beans, position 4 passes because 4
        // + 1 equals 3 + 2.
        if (position + leadingFlag == dataList.size() + 2) {
            return VIEW_TYPE_FOOTER;
        }

        return position;
    }

    /**
     * Compares the bean's type string against five known names, and any other string gives
     * TYPE_OTHER. onCreateViewHolder turns TYPE_OTHER into a blank placeholder that binding leaves
     * untouched. The type must not be null, because equals is called on it directly.
     */
    private int getBeanViewType(NineNewListDataBean bean) {
        return bean.getType().equals("purchase") ? TYPE_PURCHASE : bean.getType().equals("recommend") ? TYPE_RECOMMEND : bean.getType().equals("goods_title") ? TYPE_GOODS_TITLE : bean.getType().equals("recommend_title") ? TYPE_RECOMMEND_TITLE : bean.getType().equals("goods") ? TYPE_GOODS : TYPE_OTHER;
    }

    /**
     * Leaves dataList null, so setData must run before the adapter reports its count or binds.
     */
    public RecNineNewListAdapter() {
    }

    /**
     * Keeps the given list by reference, so addData appends to the caller's own list. The
     * application context is taken from the activity, while holders receive the activity itself.
     */
    public RecNineNewListAdapter(Activity activity, List<NineNewListDataBean> dataList, String sourceTag) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.dataList = dataList;
        this.sourceTag = sourceTag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Purchase rows and recommend rows inflate the same layout into the same holder class, so
        // they differ only in their bean. Any kind not matched here, TYPE_OTHER included, gets the
        // blank placeholder.
        if (viewType == TYPE_GOODS) {
            //普通
            View itemView = View.inflate(viewGroup.getContext(), R.layout.item_recycler_norm_goods_list_grid1, null);
            return new NormGoodsListGridVH1(itemView, activity);
        } else if (viewType == TYPE_PURCHASE) {
            View itemView = View.inflate(viewGroup.getContext(), R.layout.item_recycler_nine_new_module_grid_horizontal, null);
            return new ModuleHotVH(itemView, activity);
        } else if (viewType == TYPE_RECOMMEND) {
            View itemView = View.inflate(viewGroup.getContext(), R.layout.item_recycler_nine_new_module_grid_horizontal, null);
            return new ModuleHotVH(itemView, activity);
        } else if (viewType == TYPE_GOODS_TITLE) {
            View itemView = View.inflate(viewGroup.getContext(), R.layout.item_recycler_nine_new_module_goods_normal_title, null);
            return new ModuleGoodsTitleVH(itemView, activity);
        } else if (viewType == TYPE_RECOMMEND_TITLE) {
            View itemView = View.inflate(viewGroup.getContext(), R.layout.item_recycler_nine_new_module_recommend_title, null);
            return new ModuleRecommendTitleVH(itemView, activity);
        } else if (viewType == VIEW_TYPE_EMPTY) {
            View itemView = View.inflate(viewGroup.getContext(), R.layout.layout_status_empty_goods_list_rec, null);
            return new EmptyNormalVH(itemView, activity);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            View itemView = View.inflate(viewGroup.getContext(), R.layout.layout_refresh_load_footer, null);
            return new FooterViewHolder(itemView, activity);
        } else {
            View itemView = View.inflate(viewGroup.getContext(), R.layout.layout_status_empty_holder, null);
            return new ModuleEmptyPlaceVH(itemView, activity);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Dispatches on the holder's class rather than on the view type. Every data branch reads
        // the bean at position minus itemOffset, the index getItemViewType resolved.
        if (holder instanceof NormGoodsListGridVH1) {
            //普通商品
            NineNewListDataBean bean = dataList.get(position - itemOffset);
            ((NormGoodsListGridVH1) holder).setGoods(bean);

            ((NormGoodsListGridVH1) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the layout position, which still counts the leading row, and getItem
                    // turns it back into the bean. goodsClickListener must be set before any goods
                    // row is tapped.
                    int position = ((NormGoodsListGridVH1) holder).getLayoutPosition();
                    goodsClickListener.onGoodsClick(view, position);
                }
            });
        } else if (holder instanceof ModuleGoodsTitleVH) {
            //普通商品头部
            NineNewListDataBean bean = dataList.get(position - itemOffset);
            ((ModuleGoodsTitleVH) holder).bindData(bean);
            ((ModuleGoodsTitleVH) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holder.getLayoutPosition();
                }
            });
        } else if (holder instanceof ModuleRecommendTitleVH) {
            //热销头部
            NineNewListDataBean bean = dataList.get(position - itemOffset);
            ((ModuleRecommendTitleVH) holder).bindData(bean);
            ((ModuleRecommendTitleVH) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holder.getLayoutPosition();
                }
            });
        } else if (holder instanceof ModuleHotVH) {
            //推荐热卖
            NineNewListDataBean bean = dataList.get(position - itemOffset);
            // The holder gets the list index, not the adapter position, together with sourceTag.
            int index = position - itemOffset;
            ((ModuleHotVH) holder).bindData(bean, index, sourceTag);
            ((ModuleHotVH) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holder.getLayoutPosition();
                }
            });
        } else if (holder instanceof EmptyNormalVH) {
            //列表页空白页
            ((EmptyNormalVH) holder).updateEmptyState(dataList, "当场好货还在精心挑选中~(｡･∀･)ﾉ");
            ((EmptyNormalVH) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holder.getLayoutPosition();
                }
            });
        } else if (holder instanceof ModuleEmptyPlaceVH) {
            //空白占位
        } else if (holder instanceof FooterViewHolder) {
            //底部加载更多
            ((FooterViewHolder) holder).setFooterState(loadStatus, "");

            ((FooterViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.getLayoutPosition();
                    //状态为12时点击底部才回调
                    if (loadStatus == FooterViewHolder.STATE_ERROR_NEED_REFRESH) {
                        // position is the value this listener captured at bind time, which is the
                        // footer's position as of its last bind. The callback runs only while the
                        // footer is in its error state.
                        footerClickListener.onFooterClick(view, position);
                    }
                }
            });
        }
    }


    /**
     * Stores the new state and refreshes only the footer row at size + 1, which rebinds the footer
     * with that state. With three beans that is position 4.
     */
    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
        notifyItemChanged(dataList.size() + 1);
    }

    public int getLoadStatus() {
        return this.loadStatus;
    }

    @Override
    public int getItemCount() {
        // One leading row plus the footer around the data, so an empty list still yields 2.
        return dataList.size() + 2;
    }

    /**
     * Expects an adapter position, such as the one the goods listener reports, and subtracts
     * itemOffset. Once itemOffset is 1, position 0 and the footer position fall outside the list.
     */
    public NineNewListDataBean getItem(int position) {
        return dataList.get(position - itemOffset);
    }

    public interface OnFooterClickListener {
        void onFooterClick(View view, int position);
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(View view, int position);
    }

    public void addData(List<NineNewListDataBean> appendList) {
        // Inserts one bean at a time and announces each at its index plus one, to skip the leading
        // row. Appending to a list of three puts the first new bean at position 4, and the footer
        // moves down with each insert.
        for (NineNewListDataBean newDataBean : appendList) {
            int addIndex = dataList.size();
            dataList.add(newDataBean);
            notifyItemInserted(addIndex + 1);
        }
    }

    /**
     * Replaces the list reference outright and redraws every row, which also re-runs
     * getItemViewType against the new size.
     */
    public void setData(List<NineNewListDataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

    }
}
