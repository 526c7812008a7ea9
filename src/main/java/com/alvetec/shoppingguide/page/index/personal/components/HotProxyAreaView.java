/*
 * Shows a list of PersonalTkConfigBean entries as a non-scrolling grid of image-and-label cells
 * whose column count tracks the list size. Construction sets the background, a spacing decoration,
 * a three-column vertical layout manager with scrolling off, and the adapter. After that,
 * setNewData and setNewDataLocked replace the list and reset the columns. A lock flag shared by
 * the two setters lets setNewDataLocked freeze the content, so plain setNewData calls are dropped
 * until it is unlocked again.
 */
package com.alvetec.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_view.rv.ScrollerGridLayoutManager;
import com.dtk.lib_view.rv.SpacesItemDecoration;
import com.jush.shj.R;
import android.text.TextUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HotProxyAreaView extends RecyclerView {

    /**
     * Built in the field initializer with no list, so it already exists when initView, run from
     * the constructor, attaches it.
     */
    private MineProxyGridAdapter adapter = new MineProxyGridAdapter(null);
    private ScrollerGridLayoutManager layoutManager;
    /**
     * Set only by setNewDataLocked; while it is true, setNewData does nothing.
     */
    private boolean dataLocked = false;

    public HotProxyAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public HotProxyAreaView(Context context) {
        this(context, null);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        setBackgroundResource(R.drawable.shape_personal_list_bac);
        addItemDecoration(new SpacesItemDecoration(5, false));
        layoutManager = new ScrollerGridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        // Scrolling is turned off both in the layout manager and for nested scrolling, so this
        // grid does not scroll on its own inside its parent.
        layoutManager.setScrollEnabled(false);
        setNestedScrollingEnabled(false);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public PersonalTkConfigBean getItem(int position) {
        return adapter.getItem(position);
    }

    /**
     * The column count follows the list size. For example, 4 items give 4 columns. A null list
     * throws on data.size(), and an empty list keeps a single column.
     */
    public void setNewData(List<PersonalTkConfigBean> data) {
        if (!dataLocked) {
            adapter.setNewData(data);
            setSpanCount(data.size());
        }
    }

    /**
     * Applies the list even when locked, and stores pLocked first: true blocks later setNewData
     * calls, and false reopens them.
     */
    public void setNewDataLocked(List<PersonalTkConfigBean> data, boolean pLocked) {
        dataLocked = pLocked;
        adapter.setNewData(data);
        setSpanCount(data.size());
    }

    /**
     * Clamps to at least one column, so 0 becomes 1; without this, an empty list would ask for
     * zero spans.
     */
    public void setSpanCount(int x) {
        layoutManager.setSpanCount(Math.max(1, x));
    }

    public static class MineProxyGridAdapter extends BaseQuickAdapter<PersonalTkConfigBean, BaseViewHolder> {

        public MineProxyGridAdapter(@Nullable ArrayList<PersonalTkConfigBean> data) {
            super(R.layout.layout_cell_mine_proxy_area, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonalTkConfigBean item) {
            bindCell(helper, item);
        }

        protected void bindCell(BaseViewHolder holder, PersonalTkConfigBean data) {
            final AppCompatImageView imageView = (AppCompatImageView) holder.getView(R.id.imageView);
            // A non-empty image URL is loaded with Glide; otherwise the bean's drawable resource
            // id is set as the view background.
            if (!TextUtils.isEmpty(data.getImg())) {
                Glide.with(imageView.getContext()).load(data.getImg()).into(imageView);
            } else {
                imageView.setBackgroundResource(data.getImgResourceId());
            }
            // The label prefers getText and falls back to getName when the text is null or empty.
            if (TextUtils.isEmpty(data.getText()))
                holder.setText(R.id.tv_label, data.getName());
            else
                holder.setText(R.id.tv_label, data.getText());
        }
    }
}
