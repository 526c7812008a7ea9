package com.alvetec.shoppingguide.page.footprint.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.db.Foot_Goods_Local;
import com.alvetec.shoppingguide.page.footprint.adapter.vh.BrowseGoodsListFailureVH;
import com.alvetec.shoppingguide.page.footprint.adapter.vh.BrowseGoodsListVH;
import com.jush.shj.R;

import java.util.ArrayList;

/**
 * Footprint list in two sections: the goods still valid, then a title row with a "clear" action and
 * the expired goods, then a footer showing the load status (0 loading, 1 load more, 2 no more).
 * Click positions given to the listeners are indexes within their own section.
 */
public class RecBrowseGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives a section index for goods rows; the clear action passes the title row's adapter
     * position instead.
     */
    public interface ItemActionListener {
        void onItemAction(View view, int position);
    }

    public interface ItemDeleteListener {
        void onItemDelete(View view, int position);
    }

    private static final int TYPE_VALID = 0;
    private static final int TYPE_INVALID_TITLE = 1;
    private static final int TYPE_INVALID = 2;
    private static final int TYPE_FOOTER = 3;

    private final Context context;
    private ArrayList<Foot_Goods_Local> validGoods;
    private ArrayList<Foot_Goods_Local> invalidGoods;
    /**
     * Starts at 2, so the footer shows "no more" until setLoadStatus is first called.
     */
    private int loadStatus = 2;
    private String loadMessage = "";
    private ItemActionListener onItemClickListener;
    private ItemActionListener onInvalidItemClickListener;
    private ItemActionListener onClearOverdueListener;
    private ItemDeleteListener onDeleteListener;
    private ItemDeleteListener onInvalidDeleteListener;

    public RecBrowseGoodsListAdapter(Context context, ArrayList<Foot_Goods_Local> validGoods,
                                     ArrayList<Foot_Goods_Local> invalidGoods) {
        this.context = context;
        // A null list becomes an empty one, so every size() and isEmpty() call below can skip null
        // checks.
        this.validGoods = validGoods == null ? new ArrayList<Foot_Goods_Local>() : validGoods;
        this.invalidGoods = invalidGoods == null ? new ArrayList<Foot_Goods_Local>() : invalidGoods;
    }

    public void setData(ArrayList<Foot_Goods_Local> validGoods, ArrayList<Foot_Goods_Local> invalidGoods) {
        this.validGoods = validGoods == null ? new ArrayList<Foot_Goods_Local>() : validGoods;
        this.invalidGoods = invalidGoods == null ? new ArrayList<Foot_Goods_Local>() : invalidGoods;
        notifyDataSetChanged();
    }

    /**
     * position is an index into the valid section, not an adapter position.
     */
    public Foot_Goods_Local getValidItem(int position) {
        return validGoods.get(position);
    }

    /**
     * position is an index into the expired section, i.e. adapter position minus invalidStart().
     */
    public Foot_Goods_Local getInvalidItem(int position) {
        return invalidGoods.get(position);
    }

    public void setLoadStatus(int loadStatus, String message) {
        this.loadStatus = loadStatus;
        this.loadMessage = message == null ? "" : message;
        // The footer is always the last row and always present, so this index is at least 0.
        notifyItemChanged(getItemCount() - 1);
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    public void setOnItemClickListener(ItemActionListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnInvalidItemClickListener(ItemActionListener listener) {
        this.onInvalidItemClickListener = listener;
    }

    public void setOnClearOverdueListener(ItemActionListener listener) {
        this.onClearOverdueListener = listener;
    }

    public void setOnDeleteListener(ItemDeleteListener listener) {
        this.onDeleteListener = listener;
    }

    public void setOnInvalidDeleteListener(ItemDeleteListener listener) {
        this.onInvalidDeleteListener = listener;
    }

    /**
     * The title row sits at validGoods.size(), so expired goods start one row later: 3 valid goods
     * give title at 3, first expired at 4.
     */
    private int invalidStart() {
        return validGoods.size() + 1;
    }

    @Override
    public int getItemCount() {
        // The title row exists only with expired goods: 3 valid and 2 expired give 3 + 3 + 1 = 7
        // rows; 3 valid and none expired give 4.
        int invalidRows = invalidGoods.isEmpty() ? 0 : invalidGoods.size() + 1;
        return validGoods.size() + invalidRows + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < validGoods.size()) {
            return TYPE_VALID;
        }
        // Checked before the title test, because with no expired goods the footer sits at
        // validGoods.size() and would be taken for the title.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return position == validGoods.size() ? TYPE_INVALID_TITLE : TYPE_INVALID;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_VALID:
                return new BrowseGoodsListVH(inflater.inflate(R.layout.item_recycler_browse_goods_list,
                        parent, false), context);
            case TYPE_INVALID:
                return new BrowseGoodsListFailureVH(inflater.inflate(
                        R.layout.item_recycler_browse_goods_list_failure, parent, false), context);
            case TYPE_INVALID_TITLE:
                // A LinearLayout whose children onBindViewHolder reads by index: 0 the count text,
                // 1 the clear action.
                return new TextRowHolder(createInvalidTitle(parent.getContext()));
            default:
                // Covers TYPE_FOOTER; the footer must stay a bare TextView because binding casts
                // itemView to TextView.
                return new TextRowHolder(createTextView(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_VALID) {
            ((BrowseGoodsListVH) holder).bindData(validGoods.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, since the row may have moved after binding; for valid
                    // rows the adapter position equals the index in validGoods.
                    int index = holder.getAdapterPosition();
                    if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemAction(v, index);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int index = holder.getAdapterPosition();
                    if (onDeleteListener != null && index != RecyclerView.NO_POSITION) {
                        onDeleteListener.onItemDelete(v, index);
                    }
                    // Returning true consumes the long press, so no click fires after it.
                    return true;
                }
            });
        } else if (viewType == TYPE_INVALID) {
            // Maps the adapter position to the expired list: 3 valid goods and position 5 give
            // index 1.
            final int index = position - invalidStart();
            ((BrowseGoodsListFailureVH) holder).bindData(index, invalidGoods.get(index), onInvalidItemClickListener);
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onInvalidDeleteListener != null) {
                        // Position is read at press time and converted to the expired-section
                        // index.
                        onInvalidDeleteListener.onItemDelete(v, holder.getAdapterPosition() - invalidStart());
                    }
                    return true;
                }
            });
        } else if (viewType == TYPE_INVALID_TITLE) {
            ((TextView) ((ViewGroup) holder.itemView).getChildAt(0)).setText("失效商品 " + invalidGoods.size() + " 件");
            // Child 1 only because createInvalidTitle adds the clear view second; reordering the
            // children breaks both lookups.
            View clear = ((ViewGroup) holder.itemView).getChildAt(1);
            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClearOverdueListener != null) {
                        // Passes the title's adapter position, which equals the number of valid
                        // goods.
                        onClearOverdueListener.onItemAction(v, holder.getAdapterPosition());
                    }
                }
            });
        } else {
            TextView footer = (TextView) holder.itemView;
            // 0 always shows the loading text; for 2 and any other value a non-empty loadMessage
            // replaces the default text.
            if (loadStatus == 0) {
                footer.setText("加载中...");
            } else if (loadStatus == 2) {
                footer.setText(loadMessage.isEmpty() ? "没有更多了" : loadMessage);
            } else {
                footer.setText(loadMessage.isEmpty() ? "上拉加载更多" : loadMessage);
            }
        }
    }

    private View createInvalidTitle(Context ctx) {
        LinearLayout row = new LinearLayout(ctx);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = createTextView(ctx);
        title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        title.setText("失效商品 " + invalidGoods.size() + " 件");
        // Zero width with weight 1 lets the title fill the space left after the clear action takes
        // its own width.
        title.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView clear = createTextView(ctx);
        clear.setText("清空失效商品");
        clear.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(title);
        row.addView(clear);
        return row;
    }

    private TextView createTextView(Context ctx) {
        TextView textView = new TextView(ctx);
        // 12 dp in pixels, truncated: density 2.0 gives 24 px, density 1.5 gives 18.
        int padding = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    static class TextRowHolder extends RecyclerView.ViewHolder {
        TextRowHolder(View itemView) {
            super(itemView);
        }
    }
}
