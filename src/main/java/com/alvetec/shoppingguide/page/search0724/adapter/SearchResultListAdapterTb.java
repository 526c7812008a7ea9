package com.alvetec.shoppingguide.page.search0724.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.search0724.adapter.vh.SearchGoodsListGridVH;
import com.alvetec.shoppingguide.page.search0724.adapter.vh.SearchGoodsListLinearVH;
import com.alvetec.shoppingguide.page.search0724.adapter.vh.SearchHelpTaoVH;
import com.dtk.lib_base.entity.SearchResultBrandBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.jush.shj.R;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.SearchPageState;

import java.util.ArrayList;
import java.util.List;

/**
 * Taobao result list. Rows by SearchPageState page type: 1001 activity filter, 1002 brand
 * entrance, 1003 words to append to the search, 1004 goods (grid card or linear row),
 * 1005 snap-up goods, 1006 help-tao entry; then a footer with the load state (see
 * SearchFooterHolder).
 */
public class SearchResultListAdapterTb extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnActivityFilterListener {
        void onFilterChanged(boolean selected);
    }

    public interface OnBrandClickListener {
        void onBrandClick(SearchResultBrandBean brand);
    }

    public interface OnWordAppendListener {
        void onWordAppend(String word);
    }

    private final Activity activity;
    private final List<SearchPageState> items = new ArrayList<>();
    private boolean gridMode;
    /**
     * Starts at 3 (more to load), so the footer shows the prompt before the first page arrives.
     */
    private int loadState = 3;
    private OnItemClickListener onItemClickListener;
    private OnActivityFilterListener onActivityFilterListener;
    private OnBrandClickListener onBrandClickListener;
    private OnWordAppendListener onWordAppendListener;

    /**
     * The adapter keeps its own list; a null list starts it empty.
     */
    public SearchResultListAdapterTb(Activity activity, List<SearchPageState> items, boolean gridMode) {
        this.activity = activity;
        if (items != null) {
            this.items.addAll(items);
        }
        this.gridMode = gridMode;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnActivityFilterListener(OnActivityFilterListener listener) {
        this.onActivityFilterListener = listener;
    }

    public void setOnBrandClickListener(OnBrandClickListener listener) {
        this.onBrandClickListener = listener;
    }

    public void setOnWordAppendListener(OnWordAppendListener listener) {
        this.onWordAppendListener = listener;
    }

    /**
     * Replaces the whole list; null clears it, and the footer stays.
     */
    public void setData(List<SearchPageState> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<SearchPageState> data) {
        // Null or empty pages are ignored, so no zero-size insert is announced.
        if (data == null || data.isEmpty()) {
            return;
        }
        // New rows go in at the old size, just before the footer, which moves down by data.size().
        int start = items.size();
        items.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public SearchPageState getItem(int position) {
        return items.get(position);
    }

    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
        notifyDataSetChanged();
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // The footer always sits at position items.size(), so only that row is rebound.
        notifyItemChanged(items.size());
    }

    public int getLoadState() {
        return loadState;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, present even when the list is empty.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is checked first; items.get(items.size()) would throw.
        if (position == items.size()) {
            return SearchFooterHolder.TYPE_FOOTER;
        }
        return items.get(position).getPageType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types 1001, 1002, 1003, 1005 and any unknown type share the plain RowHolder, whose
        // content bindRow builds on every bind.
        switch (viewType) {
            case SearchFooterHolder.TYPE_FOOTER:
                return new SearchFooterHolder(parent.getContext());
            case 1004:
                // gridMode is read only when a holder is created.
                if (gridMode) {
                    return new SearchGoodsListGridVH(inflater.inflate(R.layout.search_item_result_goods_grid, parent, false), activity);
                }
                return new SearchGoodsListLinearVH(inflater.inflate(R.layout.search_item_result_goods_linear, parent, false), activity);
            case 1006:
                return new SearchHelpTaoVH(inflater.inflate(R.layout.search_item_result_help_tao, parent, false), activity);
            default:
                return new RowHolder(createRow(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The footer returns before items.get, which has no entry at this position.
        if (holder instanceof SearchFooterHolder) {
            ((SearchFooterHolder) holder).bind(loadState);
            return;
        }
        final SearchPageState item = items.get(position);
        if (holder instanceof SearchGoodsListGridVH) {
            ((SearchGoodsListGridVH) holder).bindItem(item);
            // Only goods holders report row clicks; the help-tao holder and the plain rows handle
            // their own taps.
            bindGoodsClick(holder);
        } else if (holder instanceof SearchGoodsListLinearVH) {
            ((SearchGoodsListLinearVH) holder).setGoodsItem(item);
            bindGoodsClick(holder);
        } else if (holder instanceof SearchHelpTaoVH) {
            ((SearchHelpTaoVH) holder).bindData(item);
        } else {
            // The cast holds because RowHolder is only ever built around createRow's LinearLayout.
            bindRow((LinearLayout) holder.itemView, item);
        }
    }

    private void bindGoodsClick(final RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time; the upper bound keeps the footer and stale
                // positions out.
                int index = holder.getAdapterPosition();
                if (onItemClickListener != null && index != RecyclerView.NO_POSITION && index < items.size()) {
                    onItemClickListener.onItemClick(v, index);
                }
            }
        });
    }

    private void bindRow(LinearLayout row, final SearchPageState item) {
        // Recycled rows still hold the children of their last bind; without clearing, views would
        // pile up.
        row.removeAllViews();
        switch (item.getPageType()) {
            case 1001:
                // A null filter leaves the row empty.
                if (item.getFilter() != null) {
                    CheckBox checkBox = new CheckBox(row.getContext());
                    checkBox.setText(item.getFilter().getKeyword());
                    // The state is set before the listener is attached, so binding does not fire a
                    // filter change.
                    checkBox.setChecked(item.getFilter().isSelected());
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // The choice is written back to the item so a later rebind shows the
                            // same state.
                            item.getFilter().setSelected(isChecked);
                            if (onActivityFilterListener != null) {
                                onActivityFilterListener.onFilterChanged(isChecked);
                            }
                        }
                    });
                    row.addView(checkBox);
                }
                break;
            case 1002:
                TextView brand = createText(row.getContext(), "品牌专区 >");
                brand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onBrandClickListener != null) {
                            // The item's brand is passed as it stands, even if it is null.
                            onBrandClickListener.onBrandClick(item.getBrand());
                        }
                    }
                });
                row.addView(brand);
                break;
            case 1003:
                // A null sub-filter or word list leaves the row empty; otherwise each word becomes
                // its own chip.
                if (item.getSubFilter() != null && item.getSubFilter().getWords() != null) {
                    for (final String word : item.getSubFilter().getWords()) {
                        TextView chip = createText(row.getContext(), word);
                        chip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onWordAppendListener != null) {
                                    // Each chip captures its own word, so a tap appends only that
                                    // word.
                                    onWordAppendListener.onWordAppend(word);
                                }
                            }
                        });
                        row.addView(chip);
                    }
                }
                break;
            case 1005:
                // The header is added even when the goods list is null or empty.
                row.addView(createText(row.getContext(), "限时抢购"));
                if (item.getGoodsList() != null && item.getGoodsList().getGoodsList() != null) {
                    for (final NormGoodsBean goods : item.getGoodsList().getGoodsList()) {
                        // Each line shows the title, two spaces, then "¥" and the price as the
                        // bean gives it.
                        TextView line = createText(row.getContext(), goods.getTitle() + "  ¥" + goods.getPrice());
                        line.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The detail bean is built from the list entry when tapped, so it
                                // carries only these five fields.
                                IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                                bean.setId(goods.getId());
                                bean.setImage(goods.getImage());
                                bean.setGoodsName(goods.getTitle());
                                bean.setPrice(goods.getPrice());
                                bean.setCoupon_value(goods.getCoupon_value());
                                IntentDetailUtils.openGoodsDetail(activity, bean);
                            }
                        });
                        row.addView(line);
                    }
                }
                break;
            // Unknown types stay as empty rows, already cleared above.
            default:
                break;
        }
    }

    private LinearLayout createRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        // Vertical, so the header and each goods line or chip stack one below another.
        row.setOrientation(LinearLayout.VERTICAL);
        row.setBackgroundColor(Color.WHITE);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView createText(Context context, String text) {
        TextView textView = new TextView(context);
        int padding = ScreenUtil.dpToPx(8);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setText(text);
        return textView;
    }

    /**
     * Holder for the plain rows; its item view is the LinearLayout from createRow.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }
}
