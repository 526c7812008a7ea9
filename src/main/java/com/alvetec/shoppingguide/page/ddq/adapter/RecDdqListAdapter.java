/*
 * Adapts a list of DdqNewListBean items to a RecyclerView and always shows one row more than the
 * data. With an empty list that extra row, at position 0, is an empty-state view; otherwise it
 * follows the last item and acts as the load-more footer. getItemViewType takes each data row's
 * type from the bean itself, onCreateViewHolder inflates a matching layout, and onBindViewHolder
 * binds by holder class. The footer shows loadState, which is held here and applied whenever the
 * footer is bound.
 */
package com.alvetec.shoppingguide.page.ddq.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.EmptyNormalVH;
import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.page.index.ddq.adapter.vh.ModuleGoodsVH;
import com.alvetec.shoppingguide.page.index.ddq.adapter.vh.ModuleHotVH;
import com.alvetec.shoppingguide.page.index.ddq.adapter.vh.ModulesEmptyVH;
import com.alvetec.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.jush.shj.R;

import java.util.List;

public class RecDdqListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //获取item数据类型
    private static final int TYPE_NONE = -1;
    private static final int TYPE_FOOTER = -2;
    private static final int TYPE_EMPTY = -3;
    /**
     * The three non-negative types are compared with each bean's getType() value; the negative
     * ones mark rows that never come from data.
     */
    public static final int TYPE_GOODS = 0;
    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_TRENDING = 2;

    private List<DdqNewListBean> dataList;
    private int loadState = FooterViewHolder.STATE_LOADING_HIDDEN_INITIAL;
    private Context context;
    private Activity activity;
    /**
     * Subtracted from adapter positions to get list indices; it starts at 0 and is only ever set
     * back to 0, so positions map straight onto indices.
     */
    private int headerCount = 0;  //设置头布局的 Item 数量
    private int footerOffset = 0; //设置 footer 布局的占位 Item 数量 offset

    private OnItemClickListener onItemClickListener;

    public RecDdqListAdapter() {
    }

    public RecDdqListAdapter(Activity activity, List<DdqNewListBean> dataList) {
        this.activity = activity;
        context = activity.getApplicationContext();
        this.dataList = dataList;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        footerOffset = 1;
        // Defaults to the raw position, so a position matching no branch falls through to the
        // placeholder holder in onCreateViewHolder.
        int type = position;
        if (dataList.size() == 0) {   //内容数量为 0 时，getItemCount()=1，第一个位置显示空视图
            if (position == 0) {
                type = TYPE_EMPTY;
            }
        } else if (position >= headerCount && position < headerCount + dataList.size()) {
            headerCount = 0;
            type = resolveItemType(position);
        } else if (position + footerOffset == dataList.size() + 1) {
            type = TYPE_FOOTER;
        }
        return type;
    }

    private int resolveItemType(int position) {
        // The TYPE_EMPTY fallback only applies to an empty list, which getItemViewType already
        // handles first.
        return dataList.size() > 0 ? dataList.get(position - headerCount).getType() : TYPE_EMPTY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Recommend and trending rows share ModuleHotVH but inflate different layouts; all views
        // are inflated without a parent.
        if (viewType == TYPE_GOODS) {
            View view = View.inflate(parent.getContext(), R.layout.item_recycler_ddq_new_goods_list, null);
            holder = new ModuleGoodsVH(view, activity);
        } else if (viewType == TYPE_RECOMMEND) {
            View view = View.inflate(parent.getContext(), R.layout.item_recycler_ddq_new_recommend_ac, null);
            holder = new ModuleHotVH(view, activity);
        } else if (viewType == TYPE_TRENDING) {
            View view = View.inflate(parent.getContext(), R.layout.item_recycler_ddq_new_trending, null);
            holder = new ModuleHotVH(view, activity);
        } else if (viewType == TYPE_EMPTY) {
            View view = View.inflate(parent.getContext(), R.layout.layout_status_empty_goods_list_rec, null);
            holder = new EmptyNormalVH(view, activity);
        } else if (viewType == TYPE_FOOTER) {
            View view = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            holder = new FooterViewHolder(view, activity);
        } else {  //default
            // Any other type, including a bean type outside 0 to 2, gets this placeholder row.
            View view = View.inflate(parent.getContext(), R.layout.layout_status_empty_holder, null);
            holder = new ModulesEmptyVH(view, activity);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ModuleGoodsVH) {
            DdqNewListBean newListBean = dataList.get(position - headerCount);
            ((ModuleGoodsVH) viewHolder).bindData(newListBean);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than the bound one, so it stays
                    // correct after rows are inserted above. setOnItemClickListener must be called
                    // before a goods row is clicked, because the listener is used without a null
                    // check.
                    int position = viewHolder.getLayoutPosition();
                    onItemClickListener.onItemClick(v, position);
                }
            });
        } else if (viewHolder instanceof ModuleHotVH) {
            DdqNewListBean rankBean = dataList.get(position - headerCount);
            ((ModuleHotVH) viewHolder).bindData(rankBean);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder.getLayoutPosition();
                }
            });
        } else if (viewHolder instanceof EmptyNormalVH) {
            ((EmptyNormalVH) viewHolder).updateEmptyState(dataList, "当场好货还在精心挑选中~(｡･∀･)ﾉ");
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.getLayoutPosition();
                }
            });
        } else if (viewHolder instanceof FooterViewHolder) {
            ((FooterViewHolder) viewHolder).setFooterState(loadState, "");
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.getLayoutPosition();
                }
            });

        }
    }

    /**
     * The footer binds loadState, so changing it redraws the list.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
        notifyItemChanged(dataList.size() + 1);
    }

    public int getLoadState() {
        return loadState;
    }

    @Override
    public int getItemCount() {
        // The extra row is the empty view when there is no data, and the footer otherwise.
        return dataList.size() + 1;
    }

    /**
     * Only valid for data rows; the footer position is one past the last index.
     */
    public DdqNewListBean getItem(int position) {
        return dataList.get(position - headerCount);
    }

    public void addData(List<DdqNewListBean> list) {
        for (DdqNewListBean bean : list) {
            // The index before adding is also the new row's adapter position, so the footer moves
            // down by one with each insert.
            int where = dataList.size();
            dataList.add(bean);
            notifyItemInserted(where);
            // When the list was empty, the row at position 0 was the empty view; after the first
            // insert it sits at position 1 and must rebind as the footer.
            if (where == 0) {
                notifyItemChanged(1);
            }
        }
    }

    public void setData(List<DdqNewListBean> dataList) {
        // Replaces the list reference, so later addData calls append to this new list and every
        // row is redrawn.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

}
