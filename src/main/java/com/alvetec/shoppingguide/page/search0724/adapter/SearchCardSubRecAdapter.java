package com.alvetec.shoppingguide.page.search0724.adapter;

import android.content.Context;

import com.dtk.lib_base.entity.SearchResultCardBean;

import java.util.List;

/**
 * Ranked words of a ranking card in the Taobao result list.
 */
public class SearchCardSubRecAdapter extends SearchWordListAdapter<SearchResultCardBean.RankSearchWordSubCardBean> {

    /**
     * Callers pass a listener of this type; setOnItemClickListener hands it to the base adapter,
     * which reports the clicked position.
     */
    public interface OnItemClickListener extends SearchWordListAdapter.OnItemClickListener {
    }

    public SearchCardSubRecAdapter(Context context, List<SearchResultCardBean.RankSearchWordSubCardBean> items) {
        super(context, items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        setListener(listener);
    }

    @Override
    protected String wordOf(SearchResultCardBean.RankSearchWordSubCardBean item) {
        // The item must be non-null; the base adapter shows this word after its 1-based rank.
        return item.getWord();
    }
}
