package com.alvetec.shoppingguide.page.brand.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.page.brand.adapter.vh.BrandItemHotSaleVH;
import com.alvetec.shoppingguide.page.brand.adapter.vh.BrandItemOneInfoVH;
import com.alvetec.shoppingguide.page.brand.adapter.vh.BrandItemRecommendVH;
import com.alvetec.shoppingguide.page.brand.adapter.vh.BrandItemTwoInfoVH;
import com.alvetec.shoppingguide.page.brand.bean.BrandListItemData;
import com.dtk.lib_base.entity.JumpBean;
import com.jush.shj.R;
import com.umeng.pro.BrandListCell;
import com.umeng.pro.GlobalIntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Brand list of the brand column: floor headers (cell type 0 and 1), brand cards (2 and 3, each
 * opening its brand's detail) and a load-state footer (FooterViewHolder state codes). The third
 * argument is the statistics source.
 */
public class BrandCategoryRecListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This keeps the footer apart from the cell types 0 to 3. Any other view type, including this
     * one, falls to the footer branch, so a cell with an unknown type would get a footer too.
     */
    private static final int TYPE_FOOTER = -1;

    private final Activity activity;
    private final String sourceTag;
    private final List<BrandListCell> items = new ArrayList<>();
    private int loadState = FooterViewHolder.STATE_LOADING_HIDDEN;

    public BrandCategoryRecListAdapter(Activity activity, List<BrandListCell> items, String sourceTag) {
        this.activity = activity;
        this.sourceTag = sourceTag;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void setItems(List<BrandListCell> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addItems(List<BrandListCell> list) {
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // The footer is always the last row, at items.size(), because getItemCount adds one.
        // Refreshing only it leaves the brand rows as they are.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // position == items.size() is the footer slot, and every lower position takes the type its
        // cell reports.
        return position == items.size() ? TYPE_FOOTER : items.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new BrandItemOneInfoVH(inflater.inflate(R.layout.item_brand_info_one, parent, false), activity);
            case 1:
                return new BrandItemTwoInfoVH(inflater.inflate(R.layout.item_brand_info_two, parent, false), activity);
            case 2:
                return new BrandItemHotSaleVH(inflater.inflate(R.layout.item_brand_hot_sale, parent, false), activity, sourceTag);
            case 3:
                return new BrandItemRecommendVH(inflater.inflate(R.layout.item_brand_recommend, parent, false), activity, sourceTag);
            default:
                View view = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
                return new FooterViewHolder(view, activity);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, matching the types in onCreateViewHolder. The footer case
        // comes first because it has no cell at its position, and items.get would be out of range.
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setFooterState(loadState, "没有更多了");
        } else if (holder instanceof BrandItemOneInfoVH) {
            ((BrandItemOneInfoVH) holder).bindData(items.get(position));
        } else if (holder instanceof BrandItemTwoInfoVH) {
            ((BrandItemTwoInfoVH) holder).bindItem(items.get(position));
        } else if (holder instanceof BrandItemHotSaleVH) {
            ((BrandItemHotSaleVH) holder).bindData(items.get(position), position);
            // The listener is set on every bind, so a recycled holder always opens the brand of
            // its current row, not the one it showed before.
            openBrandOnClick(holder, items.get(position).getBrandItem());
        } else if (holder instanceof BrandItemRecommendVH) {
            ((BrandItemRecommendVH) holder).bindData(items.get(position), position);
            openBrandOnClick(holder, items.get(position).getBrandItem());
        }
    }

    /** A tap on a brand row opens that brand's detail (jump 17 with the brand id), as the brand headers do. */
    private void openBrandOnClick(RecyclerView.ViewHolder holder, BrandListItemData brand) {
        holder.itemView.setOnClickListener(v -> GlobalIntentUtil.jumpFromActivity(activity,
                new JumpBean(17, brand.getBrandId(), brand.getBrandName()), sourceTag));
    }

    @Override
    public int getItemCount() {
        // One extra row is added for the footer, so even an empty list shows it.
        return items.size() + 1;
    }
}
