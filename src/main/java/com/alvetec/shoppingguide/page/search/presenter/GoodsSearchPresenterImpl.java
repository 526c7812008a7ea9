package com.alvetec.shoppingguide.page.search.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.db.Goods_Search_History;
import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.alvetec.shoppingguide.page.search.GoodsSearchView;
import com.alvetec.shoppingguide.page.search0724.adapter.SearchResultListAdapterTb;
import com.dtk.lib_base.entity.SearchBean;
import com.dtk.lib_base.entity.SearchResultGoodsBean;
import com.umeng.pro.GoodsSearchDao;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.KeyboardUtil;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.SearchHistoryRecorder;
import com.umeng.pro.SearchPageState;
import com.umeng.pro.SearchResultContract;
import com.umeng.pro.SearchResultDataSource;
import com.umeng.pro.SearchWordsDao;
import com.umeng.pro.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Old search screen: hot words and the local history (newest 20) until a word is searched, then
 * the Taobao results ("list/search-new", sorted "average", 20 a page, the next page loading at the
 * bottom). Searched words go into the history.
 */
public class GoodsSearchPresenterImpl implements GoodsSearchPresenter {

    private final GoodsSearchView view;
    private final Activity activity;
    private final GoodsSearchDao searchDao = new SearchWordsDao();
    private final SearchResultContract.SearchDataModel model = new SearchResultDataSource();
    private final SearchResultContract.SearchWordSaver wordSaver = new SearchHistoryRecorder();
    private SearchResultListAdapterTb adapter;
    private SearchBean searchBean;
    /**
     * The last page that loaded. It changes only on success, so a failed next page is asked for
     * again with the same number.
     */
    private int page = 1;
    /**
     * This stops the scroll listener from sending a second request while one is running; both the
     * success path and the error path reset it.
     */
    private boolean loading;

    public GoodsSearchPresenterImpl(GoodsSearchView view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    @Override
    public void loadData() {
        view.getDoSearchView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInput();
            }
        });
        view.getKeywordInput().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchInput();
                    return true;
                }
                return false;
            }
        });
        view.getClearHistoryView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchDao.deleteHistory(null) != 101) {
                    loadHotAndHistory();
                }
            }
        });
        // The adapter is created here, so loadData must run before any search, which uses it.
        adapter = new SearchResultListAdapterTb(activity, new ArrayList<SearchPageState>(), false);
        adapter.setOnItemClickListener(new SearchResultListAdapterTb.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                openDetail(adapter.getItem(position).getGoods());
            }
        });
        final RecyclerView recyclerView = view.getResultRecyclerView();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // The next page is requested only when no request is running, the state is 3 (set
                // only after a non-empty page) and the last visible row is within two of the end.
                // For example, with 40 rows, reaching position 38 loads page + 1.
                if (!loading && adapter.getLoadState() == 3
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                    search(page + 1);
                }
            }
        });
        // The results stay hidden until the first search.
        view.getSearchResultBase().setVisibility(View.GONE);
    }

    @Override
    public void loadHotAndHistory() {
        List<Goods_Search_Hot_New> hotWords = searchDao.queryHotWords("id ASC");
        view.getHotBase().setVisibility(hotWords.isEmpty() ? View.GONE : View.VISIBLE);
        final List<String> hotNames = new ArrayList<>();
        for (Goods_Search_Hot_New word : hotWords) {
            // The description is shown when present. A tap searches the shown text, so for a hot
            // word that is the description, not the name.
            hotNames.add(TextUtils.isEmpty(word.getDescribe()) ? word.getName() : word.getDescribe());
        }
        bindWords(view.getHotFlowLayout(), hotNames);

        // Only the newest 20 history words are shown, newest first.
        List<Goods_Search_History> histories = searchDao.queryHistoryLimit(20, "search_time DESC");
        view.getHistoryBase().setVisibility(histories.isEmpty() ? View.GONE : View.VISIBLE);
        final List<String> historyWords = new ArrayList<>();
        for (Goods_Search_History history : histories) {
            historyWords.add(history.getKeyword());
        }
        bindWords(view.getHistoryFlowLayout(), historyWords);
    }

    private void bindWords(TagFlowLayout flowLayout, final List<String> words) {
        flowLayout.setAdapter(new TagAdapter<String>(words) {
            @Override
            public View getView(FlowLayout parent, int position, String word) {
                TextView textView = new TextView(activity);
                // The padding is 6dp at the top and bottom and 12dp at the sides.
                int padding = ScreenUtil.dpToPx(6);
                textView.setPadding(padding * 2, padding, padding * 2, padding);
                textView.setBackgroundColor(Color.parseColor("#F2F2F2"));
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setText(word);
                return textView;
            }
        });
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View v, int position, FlowLayout parent) {
                startSearch(words.get(position));
                return true;
            }
        });
    }

    private void searchInput() {
        String word = view.getKeywordInput().getText().toString().trim();
        // The input is trimmed, so input of only spaces gets the toast instead of a search.
        if (TextUtils.isEmpty(word)) {
            ToastUtil.show("请输入搜索内容");
            return;
        }
        startSearch(word);
    }

    private void startSearch(String word) {
        // Keyword and description are both the word, with search type 0.
        searchBean = new SearchBean(word, word, 0);
        // The word is saved before the request, so it enters the history even if the search fails.
        wordSaver.saveSearchWord(activity, searchBean);
        view.getKeywordInput().setText(word);
        KeyboardUtil.toggleSoftInput(view.getKeywordInput(), KeyboardUtil.modeHide);
        view.getHotHistoryRankLayout().setVisibility(View.GONE);
        view.getSearchResultBase().setVisibility(View.VISIBLE);
        view.getSwipeToLoadLayout().setRefreshEnabled(true);
        // The old results are cleared before page 1, so the previous word's goods are not shown
        // while the new ones load.
        adapter.setData(new ArrayList<SearchPageState>());
        search(1);
    }

    private void search(final int pageNo) {
        // A refresh before any search only stops the spinner.
        if (searchBean == null) {
            view.getSwipeToLoadLayout().setRefreshing(false);
            return;
        }
        loading = true;
        // State 0 while loading also blocks the scroll trigger, which needs state 3.
        adapter.setLoadState(0);
        view.getDisposables().add(model.searchData(activity, searchBean, null, "average", pageNo)
                .subscribe(result -> {
                    loading = false;
                    view.getSwipeToLoadLayout().setRefreshing(false);
                    view.getGlobalRetryLayout().setVisibility(View.GONE);
                    // On a null result, a non-zero status or missing data, the list is kept and
                    // the page number does not move.
                    if (result == null || result.getStatus() != 0 || result.getData() == null) {
                        adapter.setLoadState(4);
                        return;
                    }
                    List<SearchPageState> items = new ArrayList<>();
                    if (result.getData().getList() != null) {
                        for (SearchResultGoodsBean goods : result.getData().getList()) {
                            SearchPageState state = new SearchPageState();
                            state.setPageType(1004);
                            state.setGoods(goods);
                            items.add(state);
                        }
                    }
                    page = pageNo;
                    if (pageNo == 1) {
                        adapter.setData(items);
                    } else {
                        adapter.addData(items);
                    }
                    // An empty first page sets 16 and an empty later page sets 17. Any items set
                    // 3, which lets scrolling fetch the next page.
                    adapter.setLoadState(items.isEmpty() ? (pageNo == 1 ? 16 : 17) : 3);
                }, throwable -> {
                    loading = false;
                    view.getSwipeToLoadLayout().setRefreshing(false);
                    adapter.setLoadState(4);
                    // Only a failed first page covers the screen with the retry layout; a failed
                    // later page keeps what was loaded.
                    if (pageNo == 1) {
                        view.getGlobalRetryLayout().setVisibility(View.VISIBLE);
                        view.getErrorReloadButton().setOnClickListener(v -> search(1));
                    }
                }));
    }

    private void openDetail(SearchResultGoodsBean goods) {
        // Rows without goods do nothing when tapped.
        if (goods == null) {
            return;
        }
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(goods.getId());
        bean.setImage(goods.getImage());
        bean.setGoodsName(goods.getTitle());
        bean.setPrice(goods.getPrice());
        bean.setCoupon_value(goods.getCoupon_value());
        IntentDetailUtils.openGoodsDetail(activity, bean);
    }

    @Override
    public void refreshData(int type) {
        search(1);
    }

    @Override
    public void onBackPressed() {
        // Back from the results hides them, turns off refresh and reloads the history so the word
        // just searched appears; only a second back closes the screen.
        if (view.getSearchResultBase().getVisibility() == View.VISIBLE) {
            view.getSearchResultBase().setVisibility(View.GONE);
            view.getHotHistoryRankLayout().setVisibility(View.VISIBLE);
            view.getSwipeToLoadLayout().setRefreshEnabled(false);
            loadHotAndHistory();
            return;
        }
        view.closeActivity();
    }

    @Override
    public void onDestroy() {
        // Clearing disposes the pending searches, so their callbacks never touch the views after
        // this point.
        view.getDisposables().clear();
    }
}
