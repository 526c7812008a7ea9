// Stand-in for PageMenuLayout 1.1.x's com.stx.xhb.pagemenulibrary.PageMenuLayout: a swipeable menu
// of entries laid out spanCount per row and rowCount rows per page; each page is a grid
// RecyclerView and the pager is as tall as its tallest page.
package com.stx.xhb.pagemenulibrary;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class PageMenuLayout<T> extends RelativeLayout {
    private static final int DEFAULT_ROW_COUNT = 2;
    private static final int DEFAULT_SPAN_COUNT = 5;

    private final ViewPager viewPager;
    private int rowCount = DEFAULT_ROW_COUNT;
    private int spanCount = DEFAULT_SPAN_COUNT;

    public PageMenuLayout(Context context) {
        this(context, null);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to RelativeLayout, so this stub always starts at 2 rows of 5. The library
     * instead reads both counts from its own XML attributes.
     */
    public PageMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new WrapHeightViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    public void setPageDatas(List<T> datas, final PageMenuViewHolderCreator creator) {
        final List<T> items = datas == null ? new ArrayList<T>() : new ArrayList<>(datas);
        final int pageSize = rowCount * spanCount;
        final int pageCount = (items.size() + pageSize - 1) / pageSize;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                int start = position * pageSize;
                RecyclerView page = new RecyclerView(getContext());
                page.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
                page.setNestedScrollingEnabled(false);
                page.setAdapter(new EntryAdapter(items.subList(start, Math.min(start + pageSize, items.size())),
                        start, creator));
                container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    private class EntryAdapter extends RecyclerView.Adapter<AbstractHolder> {
        private final List<T> entries;
        private final int firstIndex;
        private final PageMenuViewHolderCreator creator;

        EntryAdapter(List<T> entries, int firstIndex, PageMenuViewHolderCreator creator) {
            this.entries = entries;
            this.firstIndex = firstIndex;
            this.creator = creator;
        }

        @Override
        public AbstractHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            return creator.createHolder(itemView);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(AbstractHolder holder, int position) {
            holder.bindView(holder, entries.get(position), firstIndex + position);
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }

    /** A ViewPager that, when its height is not fixed, takes the height of its tallest page. */
    private static class WrapHeightViewPager extends ViewPager {
        WrapHeightViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
