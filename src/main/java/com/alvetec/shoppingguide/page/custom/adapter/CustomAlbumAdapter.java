/*
 * Adapts a list of goods rows for a RecyclerView, keeping its own list that setData refills and
 * getItemCount reports. Rows are built as grid or linear holders according to the layoutType
 * string passed with the latest setData call. Before any such call layoutType is null, which
 * selects the linear holder. The activity given to the constructor is handed to every holder it
 * creates.
 */
package com.alvetec.shoppingguide.page.custom.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.page.custom.listener.AlbumListener;
import com.alvetec.shoppingguide.page.custom.obj.GoodsListArray;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleGoodsStaggeredGridVH;
import com.alvetec.shoppingguide.page.search.adapter.vh.SearchNewGoodsListGridVH;
import com.alvetec.shoppingguide.page.search.adapter.vh.SearchNewGoodsListLinearVH;
import com.dtk.lib_base.log.LogUtil;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

public class CustomAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_GRID = 1;
    public static final int TYPE_LINEAR = 2;
    private Activity activity;
    private Context appContext;
    private AlbumListener listener;
    private boolean visible = true;
    /**
     * The adapter owns this list: setData clears it and copies the caller's items in, so later
     * adds or removes on the caller's list do not reach the adapter.
     */
    private List<GoodsListArray> goodsList = new ArrayList<>();
    private String layoutType;

    public CustomAlbumAdapter(Activity activity, AlbumListener listener) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.listener = listener;
    }

    /**
     * Replaces all rows and the layout style at once. A null list leaves the adapter empty; for
     * example, setData(null, "1") gives a count of 0 with the grid style stored.
     */
    public void setData(List<GoodsListArray> moreNewList, String layoutType) {
        goodsList.clear();
        this.layoutType = layoutType;
        if (moreNewList != null) {
            goodsList.addAll(moreNewList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the linear type. The holder class is chosen by layoutType in
        // onCreateViewHolder, not by this value.
        return CustomAlbumAdapter.TYPE_LINEAR;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtil.log("RecNineNewListHotNewAdapter--onCreateViewHolder->" + viewType);
        // layoutType 为 "1" 时使用网格样式，否则使用列表样式
        if ("1".equals(layoutType)) {
            // The row is inflated with a null parent, so the RecyclerView is not used to apply the
            // layout params of the XML root.
            return new SearchNewGoodsListGridVH(View.inflate(parent.getContext(), R.layout.layout_search_modules_result_list_item_gird_new, null), activity);
        } else {
            return new SearchNewGoodsListLinearVH(View.inflate(parent.getContext(), R.layout.layout_search_modules_result_list_item_linear, null), activity);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final int itemPosition = viewHolder.getAdapterPosition();
        if (viewHolder instanceof HomeModuleGoodsStaggeredGridVH) {
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the owned list, so it is 0 until setData supplies items.
        return goodsList.size();
    }
}
