/*
 * Pre-search panel shown inside a SearchPreFragment that lists the user's search history and
 * server hot words as tag flows. When the panel is prepared and visible, lazyLoad asks the
 * presenter once for both lists. The presenter answers through showHistory and showHotWords, which
 * build fresh TagAdapters. Tapping a tag forwards a SearchBean to the parent or opens an intent.
 * An EventBus history-change event re-requests the history. expandState and historyAdapter are
 * shared between the delayed line-count check and the expand button.
 */
package com.alvetec.shoppingguide.page.search0724.searchjd;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.model.db.Goods_Search_History;
import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.alvetec.shoppingguide.page.search0724.SearchPreFragment;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.SearchBannerBean;
import com.dtk.lib_base.entity.SearchBean;
import com.dtk.lib_base.entity.SearchRankBean;
import com.dtk.lib_base.entity.eventbus.SearchPreHistoryChangePoster;
import com.dtk.lib_base.mvp.BaseMvpLazyFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.dtk.lib_view.flowview.TagFlowLayout;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.LogUtils;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.SearchHistoryContract;
import com.umeng.pro.SearchHistoryViewPresenterImpl;
import com.umeng.pro.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描    述：主动搜索第一个页面
 */
public class SearchPreJdFragment extends BaseMvpLazyFragment implements SearchHistoryContract.SearchHistoryView {
    /**
     * These view fields are filled by SearchPreJdFragment$$ViewBinder and are null again after
     * unbind.
     */
    @Bind(R.id.linear_search_history_base)
    LinearLayout linear_search_history_base;
    @Bind(R.id.linear_search_clear_history)
    LinearLayout linear_search_clear_history;
    @Bind(R.id.flowlayout_search_history)
    TagFlowLayout flowlayout_search_history;
    @Bind(R.id.btn_search_history_expand)
    AppCompatImageButton btn_search_history_expand;
    @Bind(R.id.linear_search_new_hot_base)
    LinearLayout linear_search_new_hot_base;
    @Bind(R.id.flowlayout_search_hot)
    TagFlowLayout flowlayout_search_hot;
    @Bind(R.id.linear_search_banner_base)
    LinearLayout linear_search_banner_base;
    @Bind(R.id.img_search_banner)
    SuperDraweeView img_search_banner;

    /**
     * Parent fragment captured in initView; it stays null if there is no parent, which is why both
     * search paths check it first.
     */
    private SearchPreFragment searchPreFragment;
    /**
     * The arguments bundle is empty; the fragment reads nothing from it.
     */
    public static SearchPreJdFragment newInstance() {
        Bundle args = new Bundle();
        SearchPreJdFragment fragment = new SearchPreJdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every presenter call in this class casts getPresenter() to SearchHistoryViewPresenterImpl,
     * so this must keep returning that type.
     */
    protected SearchHistoryViewPresenterImpl createPresenter() {
        return new SearchHistoryViewPresenterImpl();
    }

    /**
     * 0 until history first overflows two lines; 2 means collapsed to two lines, 3 means expanded.
     * toggleHistoryExpand ignores taps while it is 0.
     */
    private int expandState;

    @Override
    protected void initView(View rootView) {

        // The cast throws if the parent is a different fragment type, so this fragment must be
        // hosted by SearchPreFragment.
        searchPreFragment=(SearchPreFragment)getParentFragment();
        // EventBus throws when the same subscriber registers twice, so the check guards repeated
        // initView calls.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Deletes the stored history through the presenter; the list on screen changes only
        // through a later presenter callback.
        linear_search_clear_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SearchHistoryViewPresenterImpl) getPresenter()).deleteHistory(getActivity()
                        .getApplicationContext());
            }
        });

        btn_search_history_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                toggleHistoryExpand();
            }
        });

        initViews();

        // Marks the views ready before trying to load; lazyLoad still returns early while
        // isVisibleToUser is false.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragemnt_search_pre_tb;
    }

    /**
     * 展开折叠历史
     */
    private void toggleHistoryExpand() {
        // Flips between states: 2 goes to 3 with an up arrow and three lines, and 3 goes back to 2
        // with a down arrow and two lines. notifyDataChanged re-lays the tags so the new line cap
        // takes effect.
        if (expandState == 2) {
            btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_up);
            flowlayout_search_history.setMaxLine(3);
            historyAdapter.notifyDataChanged();
            expandState = 3;
        } else if (expandState == 3) {
            btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_down);
            flowlayout_search_history.setMaxLine(2);
            historyAdapter.notifyDataChanged();
            expandState = 2;
        }
    }

    /**
     * position -1 requests the overflow check below; the public showHistory always passes -1.
     */
    private void showHistory(int position, final List<Goods_Search_History> histories) {
        if (histories == null || histories.isEmpty()) {
            linear_search_history_base.setVisibility(View.GONE);
            return;
        }

        linear_search_history_base.setVisibility(View.VISIBLE);

        // Starts with a three-line cap, and the delayed check may tighten it to two.
        flowlayout_search_history.setMaxLine(3);
        // A new adapter is built on every call and stored in the field that toggleHistoryExpand
        // and the delayed check both use.
        historyAdapter = new TagAdapter<Goods_Search_History>(histories) {

            @Override
            public View getView(FlowLayout parent, int position, Goods_Search_History gsh) {
                return createHistoryItemView(gsh);
            }
        };
        flowlayout_search_history.setAdapter(historyAdapter);
        flowlayout_search_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag position indexes the list captured by this call, so it matches the
                // adapter that was built from that list.
                Goods_Search_History gsh = histories.get(position);
                searchByHistory(gsh);
                return true;
            }
        });
        flowlayout_search_history.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
        // Deferred by 10 ms so the line count is read after the new tags are laid out rather than
        // right after setAdapter.
        if (position == -1)
            flowlayout_search_history.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (position == -1) {
                        // For example, history that wraps to four lines is collapsed to two, shows
                        // a down arrow and sets expandState to 2. Two lines or fewer zero the
                        // padding and hide the button, while keeping its space because the view is
                        // INVISIBLE rather than GONE.
                        if (flowlayout_search_history.getTotalLine() > 2) {
                            btn_search_history_expand.setPadding(ScreenUtil.dpToPx(16.0), ScreenUtil.dpToPx(2.0),
                                    ScreenUtil.dpToPx(16.0), ScreenUtil.dpToPx(15.0));
                            btn_search_history_expand.setVisibility(View.VISIBLE);
                            btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_down);
                            expandState = 2;
                            flowlayout_search_history.setMaxLine(2);
                            historyAdapter.notifyDataChanged();
                        } else {
                            btn_search_history_expand.setPadding(0, 0, 0, 0);
                            btn_search_history_expand.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }, 10);
    }

    /**
     * Null until the first non-empty history arrives; toggleHistoryExpand reaches it only after
     * expandState has been set, which happens after the adapter exists.
     */
    private TagAdapter<Goods_Search_History> historyAdapter = null;

    private View createHistoryItemView(Goods_Search_History gsh) {
        // Inflated with attachToRoot false so the flow layout adds the view itself; styling uses
        // the application context.
        RelativeLayout container = (RelativeLayout) LayoutInflater.from(getActivity().getApplicationContext())
                .inflate(R.layout.search_layout_modules_init_item_history, flowlayout_search_history, false);
        LinearLayout linear_item_search_new_history_text_bac = (LinearLayout) container.findViewById(R.id.linear_item_search_new_history_text_bac);
        TextView tv_item_search_new_history_name = (TextView) container.findViewById(R.id.tv_item_search_new_history_name);

        linear_item_search_new_history_text_bac.setBackgroundResource(R.drawable.shape_search_new_flow_item_bg);
        tv_item_search_new_history_name.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_title));
        String tagName = gsh.getKeyword();

        LogUtils.debug("GoodsSearchNewAcPresenter--setHistoryFlowView--tagName-->" + tagName);

        tv_item_search_new_history_name.setText(tagName);

        return container;
    }

    /**
     * 根据历史搜索关键词开始搜索
     *
     * @param gsh
     */
    private void searchByHistory(Goods_Search_History gsh) {
        // The history keyword fills both text fields of the SearchBean, with 0 as the third
        // argument.
        if (searchPreFragment != null) {
            searchPreFragment.forwardSearch(new SearchBean(gsh.getKeyword(), gsh.getKeyword(), 0));
        }
    }

    private void showHotSearch(final List<Goods_Search_Hot_New> hotWords) {
        // Empty hot words hide the section and request them again. showHotWords hides the section
        // itself when every item is filtered out, so that case does not reach here.
        if (hotWords == null || hotWords.isEmpty()) {
            linear_search_new_hot_base.setVisibility(View.GONE);
            ((SearchHistoryViewPresenterImpl) getPresenter()).requestHotWords(getActivity().getApplicationContext());
            return;
        }

        // The click listener below indexes the filtered list passed in here, which is the list the
        // adapter was built from.
        linear_search_new_hot_base.setVisibility(View.VISIBLE);

        flowlayout_search_hot.setAdapter(new TagAdapter<Goods_Search_Hot_New>(hotWords) {
            @Override
            public View getView(FlowLayout parent, int position, Goods_Search_Hot_New gshn) {
                return createHotItemView(gshn);
            }
        });
        flowlayout_search_hot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Goods_Search_Hot_New gshn = hotWords.get(position);
                onHotItemClick(gshn);
                return true;
            }
        });
        flowlayout_search_hot.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
    }

    /**
     * Builds one hot-word chip. Server colour strings are parsed with ColorUtil, and an empty
     * string leaves the layout's default colour.
     */
    private View createHotItemView(Goods_Search_Hot_New gshn) {
        RelativeLayout container = (RelativeLayout) LayoutInflater.from(getActivity().getApplicationContext())
                .inflate(R.layout.layout_search_modules_init_item_hot, flowlayout_search_hot,
                        false);
        RelativeLayout relative_item_search_new_hot_base = (RelativeLayout)
                container.findViewById(R.id.relative_item_search_new_hot_base);
        LinearLayout linear_item_search_new_hot_text_base = (LinearLayout) container
                .findViewById(R.id.linear_item_search_new_hot_text_base);

        TextView tv_item_search_new_hot_name = (TextView) container
                .findViewById(R.id.tv_item_search_new_hot_name);
        tv_item_search_new_hot_name.setText(gshn.getName());

        String text_color = gshn.getText_color();
        if (!TextUtils.isEmpty(text_color)) {
            tv_item_search_new_hot_name.setTextColor(ColorUtil.parseColor(text_color));
        }

        LinearLayout linear_item_search_new_hot_text_bac = (LinearLayout) container
                .findViewById(R.id.linear_item_search_new_hot_text_bac);

        String bg_color = gshn.getBg_color();

        if (!TextUtils.isEmpty(bg_color)) {
            ViewCompat.setBackgroundTintList(linear_item_search_new_hot_text_bac, ColorUtil.createSingleColorStateList
                    (ColorUtil.parseColor(bg_color)));
        }

        LinearLayout linear_item_search_new_hot_tag_base = (LinearLayout)
                container.findViewById(R.id.linear_item_search_new_hot_tag_base);

        // The tag badge is hidden first and shown again only when the item has a tag.
        linear_item_search_new_hot_tag_base.setVisibility(View.GONE);

        TextView tv_item_search_new_hot_tag_name = (TextView) container
                .findViewById(R.id.tv_item_search_new_hot_tag_name);
        String tagName = gshn.getTag();
        if (!TextUtils.isEmpty(tagName)) {
            // With a tag: 10 dp right padding on the outer view, 16 dp on the text block, and the
            // badge shown. Without one: 0 dp and 12 dp, and the badge hidden.
            relative_item_search_new_hot_base.setPadding(0, 0, ScreenUtil.dpToPx(10.0), 0);
            linear_item_search_new_hot_text_base.setPadding(0, 0, ScreenUtil.dpToPx(16.0), 0);
            linear_item_search_new_hot_tag_base.setVisibility(View.VISIBLE);
            tv_item_search_new_hot_tag_name.setText(tagName);

            String tagTextColor = gshn.getTag_color();
            if (!TextUtils.isEmpty(tagTextColor)) {
                tv_item_search_new_hot_tag_name.setTextColor(ColorUtil.parseColor(tagTextColor));
            }

            String tagTint = gshn.getTag_tint();
            if (!TextUtils.isEmpty(tagTint)) {
                ViewCompat.setBackgroundTintList(linear_item_search_new_hot_tag_base, ColorUtil
                        .createSingleColorStateList
                                (ColorUtil.parseColor(tagTint)));
            }
        } else {
            relative_item_search_new_hot_base.setPadding(0, 0, 0, 0);
            linear_item_search_new_hot_text_base.setPadding(0, 0, ScreenUtil.dpToPx(12.0), 0);
            linear_item_search_new_hot_tag_base.setVisibility(View.GONE);
        }

        return container;
    }

    /**
     * 热门搜索的点击事件
     *
     * @param gshn
     */
    private void onHotItemClick(Goods_Search_Hot_New gshn) {
        // act 1 searches with describe and also overwrites the item's name with it, so a
        // re-rendered chip would show describe. act 2 opens an intent built from name, type and
        // url. Any other act does nothing.
        if (gshn.getAct() == 1) {
            gshn.setName(gshn.getDescribe());
            if (searchPreFragment != null) {
                searchPreFragment.forwardSearch(new SearchBean(gshn.getDescribe(), gshn.getDescribe(), 0));
            }
        } else if (gshn.getAct() == 2) {
            IntentDataBean iData = new IntentDataBean();
            iData.setTitle(gshn.getName());
            iData.setType(gshn.getType());
            iData.setUrl(gshn.getUrl());
            GlobalIntentUtil.startIntent(iData, getActivity());
        }

    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    protected void onVisible() {
        super.onVisible();
    }

    /**
     * 避免重复加载数据
     */
    private boolean needLoad = true;

    /**
     * Loads only when both visible and prepared, and only once per instance. The first pass sends
     * both requests and clears needLoad, and later calls return at once. After that, history is
     * reloaded only by the EventBus event.
     */
    @Override
    protected void lazyLoad() {
        if (!isVisibleToUser || !isPrepared) {
            return;
        }
        if (needLoad) {
            ((SearchHistoryViewPresenterImpl) getPresenter()).requestHistory(getActivity().getApplicationContext());
            ((SearchHistoryViewPresenterImpl) getPresenter()).requestHotWords(getActivity().getApplicationContext());
            needLoad = false;
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only hiding is forwarded; becoming shown again does not call onVisible here.
        if (hidden) {
            onInvisible();
        }

    }

    @Override
    public void showLoading(String msg) {
        super.showLoading(msg);

    }

    @Override
    public void hideLoading() {
        super.hideLoading();

    }


    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }


    private void initViews() {
    }

    @Override
    public void showHistory(List<Goods_Search_History> list) {
        // -1 makes the delayed overflow check run for each new history list.
        showHistory(-1, list);
    }

    @Override
    public void showHotWords(List<Goods_Search_Hot_New> list) {
        // A null or empty list returns before any view change, leaving the hot section as it was.
        if (list == null || list.isEmpty())
            return;
        List<Goods_Search_Hot_New> displayList = new ArrayList<>();
        for (Goods_Search_Hot_New gshn : list) {
            // Items with assign 1 are dropped; for example, five words with two marked 1 leave
            // three chips. If every item is dropped, the section is hidden without another
            // request.
            int assign = gshn.getAssign();
            if (assign != 1) {
                displayList.add(gshn);
            }
        }
        if (displayList.isEmpty()) {
            linear_search_new_hot_base.setVisibility(View.GONE);
            return;
        }
        showHotSearch(displayList);
    }

    @Override
    public void showBanners(List<SearchBannerBean> list) {
        if (list == null)
            return;
        if (list.isEmpty()) {
            return;
        }

    }

    @Override
    public void showRank(List<SearchRankBean> list) {
        if (list == null)
            return;
        if (list.isEmpty()) {

            return;
        }
    }

    /**
     * Delivered on the main thread; the history is re-requested only when the poster reports a
     * change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchPreHistoryChangePoster poster) {
        if (poster.isChange()) {
            ((SearchHistoryViewPresenterImpl) getPresenter()).requestHistory(getActivity().getApplicationContext());
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, matching the registration in initView.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
