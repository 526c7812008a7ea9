package com.alvetec.shoppingguide.page.search0724.adapter;

import android.content.Context;

import com.dtk.lib_base.entity.SearchRankBean;

import java.util.List;

/**
 * Search ranking words on the Taobao pre-search page.
 */
public class SearchRankListAdapter extends SearchWordListAdapter<SearchRankBean> {

    /**
     * Callers pass a listener of this type; setOnItemClickListener hands it to the base adapter,
     * which reports the clicked position.
     */
    public interface OnItemClickListener extends SearchWordListAdapter.OnItemClickListener {
    }

    public SearchRankListAdapter(Context context, List<SearchRankBean> items) {
        super(context, items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        setListener(listener);
    }

    @Override
    protected String wordOf(SearchRankBean item) {
        // The item must be non-null; the base adapter prefixes the word with its 1-based rank.
        return item.getWord();
    }
}
