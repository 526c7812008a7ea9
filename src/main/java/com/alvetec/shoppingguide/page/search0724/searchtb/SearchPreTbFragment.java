/*
 * Shows a pre-search page with four sections (search history, hot words, one banner and a rank
 * list) and turns taps on them into searches or navigation. initView binds listeners and marks the
 * fragment prepared, and lazyLoad then sends the four presenter requests once, when the fragment
 * is also visible. The view callbacks showHistory, showHotWords, showBanners and showRank each
 * show, hide or fill their section. Searches go to the parent SearchPreFragment, and other taps
 * open intents through GlobalIntentUtil. historyExpandState lets the history collapse to two lines
 * or expand to three, and an EventBus subscription held from initView to onDestroy reloads history
 * when a change poster arrives.
 */
package com.alvetec.shoppingguide.page.search0724.searchtb;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.alvetec.shoppingguide.page.search0724.adapter.SearchRankListAdapter;
import com.alvetec.shoppingguide.page.search0724.util.NoAutoSlideScrollView;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.SearchBannerBean;
import com.dtk.lib_base.entity.SearchBean;
import com.dtk.lib_base.entity.SearchRankBean;
import com.dtk.lib_base.entity.eventbus.SearchPreHistoryChangePoster;
import com.dtk.lib_base.mvp.BaseMvpLazyFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.zhy.view.flowlayout.TagAdapter;
import com.dtk.lib_view.flowview.TagFlowLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.SearchHistoryContract;
import com.umeng.pro.SearchHistoryViewPresenterImpl;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchPreTbFragment extends BaseMvpLazyFragment implements SearchHistoryContract.SearchHistoryView{

    @Bind(R.id.scroll_search_hot_history_rank)
    NoAutoSlideScrollView scroll_search_hot_history_rank;
    @Bind(R.id.linear_search_pre_tb_example)
    LinearLayout linear_search_pre_tb_example;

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

    @Bind(R.id.linear_search_rank_base)
    LinearLayout linear_search_rank_base;
    @Bind(R.id.list_search_rank)
    RecyclerView list_search_rank;

    /**
     * Parent fragment that receives every search started from history, hot words or rank. If it is
     * null, those taps do nothing.
     */
    private SearchPreFragment searchPreFragment;

    /**
     * Stays 0 until the history first needs more than two lines. After that, 2 means collapsed to
     * two lines with a down arrow and 3 means expanded to three lines with an up arrow.
     * toggleHistoryExpand ignores 0.
     */
    private int historyExpandState;
    private SearchRankListAdapter rankAdapter;

    /**
     * Limits lazyLoad to issuing its four presenter requests at most once per instance. Later
     * history reloads come only through the Event subscriber.
     */
    boolean firstLoad = true;

    /**
     * The arguments bundle is empty, but setting it means getArguments returns a Bundle rather
     * than null.
     */
    public static SearchPreTbFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchPreTbFragment fragment = new SearchPreTbFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragemnt_search_pre_tb;
    }

    /**
     * Builds the presenter the base class holds. Every getPresenter call in this class is cast to
     * SearchHistoryViewPresenterImpl, so this must keep returning that type.
     */
    protected SearchHistoryViewPresenterImpl createPresenter() {
        return new SearchHistoryViewPresenterImpl();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initView(View view) {
        // Throws ClassCastException if the parent is another fragment type, and gives null when
        // there is no parent.
        searchPreFragment = (SearchPreFragment) getParentFragment();

        // The isRegistered guard is needed because EventBus throws when the same subscriber
        // registers twice. onDestroy is the matching unregister.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        linear_search_clear_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SearchHistoryViewPresenterImpl) getPresenter()).deleteHistory(getActivity().getApplicationContext());
            }
        });
        btn_search_history_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleHistoryExpand();
            }
        });

        linear_search_pre_tb_example.setVisibility(View.VISIBLE);

        // Nested scrolling is disabled here and vertical scrolling is disabled in the layout
        // manager below, so scroll gestures go to the outer scroll view that holds every section.
        list_search_rank.setNestedScrollingEnabled(false);
        list_search_rank.setHasFixedSize(true);
        initRankView();
        list_search_rank.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter starts empty and showRank2 fills it through setData. The click listener
        // reads the item back from the adapter by position, so it sees whatever data was set last.
        rankAdapter = new SearchRankListAdapter(getActivity().getApplicationContext(), new ArrayList<SearchRankBean>());
        list_search_rank.setAdapter(rankAdapter);
        rankAdapter.setOnItemClickListener(new SearchRankListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onRankClick(rankAdapter.getItem(position));
            }
        });

        // isPrepared is inherited state that lazyLoad checks. Because it is set before the call,
        // an already visible fragment loads at once, while an invisible one skips loading here.
        isPrepared = true;
        lazyLoad();
    }

    private void initRankView() {
    }

    /**
     * Switches state 2 (two lines, down arrow) to 3 (three lines, up arrow) and back.
     * notifyDataChanged re-adds the tags so the new maximum line count takes effect.
     * historyAdapter is non-null here because states 2 and 3 are only set after it is created.
     */
    private void toggleHistoryExpand() {
        if (historyExpandState == 2) {
            btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_up);
            flowlayout_search_history.setMaxLine(3);
            historyAdapter.notifyDataChanged();
            historyExpandState = 3;
        } else if (historyExpandState == 3) {
            btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_down);
            flowlayout_search_history.setMaxLine(2);
            historyAdapter.notifyDataChanged();
            historyExpandState = 2;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Every time the fragment becomes visible, the outer scroll returns to the top.
        scroll_search_hot_history_rank.scrollTo(0,0);
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true. isPrepared is set at the end of initView and isVisibleToUser
        // comes from the base class, so loading starts only after the views are set up and the
        // page is shown.
        if (isVisibleToUser && isPrepared) {
            if (firstLoad) {
                scroll_search_hot_history_rank.scrollTo(0,0);

                ((SearchHistoryViewPresenterImpl) getPresenter()).requestHistory(getActivity().getApplicationContext());
                ((SearchHistoryViewPresenterImpl) getPresenter()).requestHotWords(getActivity().getApplicationContext());
                ((SearchHistoryViewPresenterImpl) getPresenter()).requestBanners(getActivity().getApplicationContext());
                ((SearchHistoryViewPresenterImpl) getPresenter()).requestRank(getActivity().getApplicationContext());
                // Cleared after all four requests are sent, so later calls to lazyLoad skip them.
                firstLoad = false;
            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden transition is forwarded. Becoming shown again through onHiddenChanged
        // does not call onVisible here.
        if (hidden) {
            onInvisible();
        }
    }

    @Override
    public void showLoading(String s) {
        super.showLoading(s);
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
    public void showToast(String content) {
        ToastUtil.show(content);
    }

    @Override
    public void showHistory(final List<Goods_Search_History> historyList) {
        //-1表示最初一次展示
        showSearchHistory(-1, historyList);
    }

    /**
     * Kept as a field so toggleHistoryExpand and the delayed line check can call
     * notifyDataChanged. It is replaced each time showSearchHistory receives a non-empty list.
     */
    private TagAdapter historyAdapter = null;

    /**
     * type is -1 on every call from showHistory, and only then is the delayed overflow check
     * scheduled. The flow layout is first drawn with up to three lines and a fresh adapter, then
     * trimmed to two if it needs more than two. A null or empty list only hides the history
     * section and leaves the previous adapter in place.
     */
    private void showSearchHistory(final int type, final List<Goods_Search_History> historyList) {
        if (historyList == null || historyList.isEmpty()) {
            linear_search_history_base.setVisibility(View.GONE);
        } else {
            linear_search_history_base.setVisibility(View.VISIBLE);
            flowlayout_search_history.setMaxLine(3);
            historyAdapter = new TagAdapter<Goods_Search_History>(historyList) {
                @Override
                public View getView(FlowLayout parent, int position, Goods_Search_History t) {
                    return createHistoryView(t);
                }
            };
            flowlayout_search_history.setAdapter(historyAdapter);
            flowlayout_search_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Indexes the list captured by this call, which is the same list the adapter
                    // set just above was built from.
                    onHistoryClick(historyList.get(position));
                    return true;
                }
            });
            flowlayout_search_history.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                }
            });
            if (type == -1) {
                // The 10 ms delay gives the flow layout time to lay out the new tags before
                // getTotalLine is read. Example: tags that wrap onto four lines give 4, which is
                // above 2, so the layout collapses to two lines, the down-arrow button appears
                // with padding, and the state becomes 2. With two lines or fewer, the button is
                // made INVISIBLE, which keeps its space, and its padding is zeroed.
                flowlayout_search_history.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (type == -1) {
                            //只处理初始化
                            if (flowlayout_search_history.getTotalLine() > 2) {
                                btn_search_history_expand.setPadding(ScreenUtil.dpToPx(16.0), ScreenUtil.dpToPx(2.0), ScreenUtil.dpToPx(16.0), ScreenUtil.dpToPx(15.0));
                                btn_search_history_expand.setVisibility(View.VISIBLE);
                                btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_down);
                                historyExpandState = 2;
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
        }
    }

    private View createHistoryView(Goods_Search_History historyBean) {
        // Inflated against the history flow layout without attaching, so the item gets that
        // parent's layout params while the flow layout adds the view itself.
        RelativeLayout layout_item = (RelativeLayout) LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.search_layout_modules_init_item_history, flowlayout_search_history, false);
        LinearLayout linear_item_search_new_history_text_bac = (LinearLayout) layout_item.findViewById(R.id.linear_item_search_new_history_text_bac);
        TextView tv_item_search_new_history_name = (TextView) layout_item.findViewById(R.id.tv_item_search_new_history_name);

        // Background and text color are set in code on every item, not left to the layout.
        linear_item_search_new_history_text_bac.setBackgroundResource(R.drawable.shape_search_new_flow_item_bg);
        tv_item_search_new_history_name.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_title));

        String tagName = historyBean.getKeyword();
        LogUtils.debug("GoodsSearchNewAcPresenter--setHistoryFlowView--tagName-->" + tagName);
        tv_item_search_new_history_name.setText(tagName);
        return layout_item;
    }

    private void onHistoryClick(Goods_Search_History goods_search_history) {
        if (searchPreFragment != null) {
            // A history search uses the stored keyword for both SearchBean strings.
            searchPreFragment.forwardSearch(new SearchBean(goods_search_history.getKeyword(), goods_search_history.getKeyword(), 0));
        }
    }

    @Override
    public void showHotWords(List<Goods_Search_Hot_New> hotList) {
        if (hotList != null && !hotList.isEmpty()) {
            List<Goods_Search_Hot_New> hotListFilter = new ArrayList<>();
            for (Goods_Search_Hot_New hotBean : hotList) {
                if (hotBean.getAssign() != 1) {
                    hotListFilter.add(hotBean);
                }
            }

            showHotWords2(hotListFilter);
        }
    }

    private boolean hotWordsRetried;

    private void showHotWords2(final List<Goods_Search_Hot_New> hotList) {
        // Reached only when every entry was filtered out. The section is hidden and presenter b is
        // called again, at most once per fragment instance.
        if (hotList == null || hotList.isEmpty()) {
            linear_search_new_hot_base.setVisibility(View.GONE);
            if (!hotWordsRetried) {
                hotWordsRetried = true;
                ((SearchHistoryViewPresenterImpl) getPresenter()).requestHotWords(getActivity().getApplicationContext());
            }
        } else {
            linear_search_new_hot_base.setVisibility(View.VISIBLE);
            // Each non-empty call replaces the adapter and click listener. The listener indexes
            // the filtered list, which is the adapter's data.
            flowlayout_search_hot.setAdapter(new TagAdapter<Goods_Search_Hot_New>(hotList) {
                @Override
                public View getView(FlowLayout parent, int position, Goods_Search_Hot_New t) {
                    return createHotView(t);
                }
            });
            flowlayout_search_hot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    onHotClick(hotList.get(position));
                    return true;
                }
            });
            flowlayout_search_hot.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                }
            });
        }
    }

    /**
     * Builds one hot-word chip. Color strings from the bean are applied only when non-empty;
     * otherwise the layout's own colors stay. The tag badge is hidden first and shown only when
     * the entry has a tag, and the right paddings change with it: with a tag, the outer view gets
     * 10dp and the text block 16dp, and without one they get 0 and 12dp.
     */
    private View createHotView(Goods_Search_Hot_New hotBean) {
        RelativeLayout layout_item = (RelativeLayout) LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.layout_search_modules_init_item_hot, flowlayout_search_hot, false);
        RelativeLayout relative_item_search_new_hot_base = (RelativeLayout) layout_item.findViewById(R.id.relative_item_search_new_hot_base);
        LinearLayout linear_item_search_new_hot_text_base = (LinearLayout) layout_item.findViewById(R.id.linear_item_search_new_hot_text_base);
        TextView tv_item_search_new_hot_name = (TextView) layout_item.findViewById(R.id.tv_item_search_new_hot_name);

        tv_item_search_new_hot_name.setText(hotBean.getName());
        String textColor = hotBean.getText_color();
        if (!TextUtils.isEmpty(textColor)) {
            tv_item_search_new_hot_name.setTextColor(ColorUtil.parseColor(textColor));
        }

        LinearLayout linear_item_search_new_hot_text_bac = (LinearLayout) layout_item.findViewById(R.id.linear_item_search_new_hot_text_bac);
        String bgColor = hotBean.getBg_color();
        if (!TextUtils.isEmpty(bgColor)) {
            ViewCompat.setBackgroundTintList(linear_item_search_new_hot_text_bac, ColorUtil.createSingleColorStateList(ColorUtil.parseColor(bgColor)));
        }

        LinearLayout linear_item_search_new_hot_tag_base = (LinearLayout) layout_item.findViewById(R.id.linear_item_search_new_hot_tag_base);
        linear_item_search_new_hot_tag_base.setVisibility(View.GONE);
        TextView tv_item_search_new_hot_tag_name = (TextView) layout_item.findViewById(R.id.tv_item_search_new_hot_tag_name);
        String tag = hotBean.getTag();
        if (!TextUtils.isEmpty(tag)) {
            relative_item_search_new_hot_base.setPadding(0, 0, ScreenUtil.dpToPx(10.0), 0);
            linear_item_search_new_hot_text_base.setPadding(0, 0, ScreenUtil.dpToPx(16.0), 0);
            linear_item_search_new_hot_tag_base.setVisibility(View.VISIBLE);
            tv_item_search_new_hot_tag_name.setText(tag);
            String tagColor = hotBean.getTag_color();
            if (!TextUtils.isEmpty(tagColor)) {
                tv_item_search_new_hot_tag_name.setTextColor(ColorUtil.parseColor(tagColor));
            }

            String tagBgColor = hotBean.getTag_tint();
            if (!TextUtils.isEmpty(tagBgColor)) {
                ViewCompat.setBackgroundTintList(linear_item_search_new_hot_tag_base, ColorUtil.createSingleColorStateList(ColorUtil.parseColor(tagBgColor)));
            }
        } else {
            relative_item_search_new_hot_base.setPadding(0, 0, 0, 0);
            linear_item_search_new_hot_text_base.setPadding(0, 0, ScreenUtil.dpToPx(12.0), 0);
            linear_item_search_new_hot_tag_base.setVisibility(View.GONE);
        }
        return layout_item;
    }

    private void onHotClick(Goods_Search_Hot_New hotBean) {
        // When act is 1, the describe text is copied into the bean's name and then searched for.
        // When act is 2, an intent is opened with the entry's name as title, its type and its url.
        // Any other act value does nothing.
        if (hotBean.getAct() == 1) {
            hotBean.setName(hotBean.getDescribe());
            if (searchPreFragment != null) {
                searchPreFragment.forwardSearch(new SearchBean(hotBean.getDescribe(), hotBean.getDescribe(), 0));
            }
        } else if (hotBean.getAct() == 2) {
            IntentDataBean intentBean = new IntentDataBean();
            intentBean.setTitle(hotBean.getName());
            intentBean.setType(hotBean.getType());
            intentBean.setUrl(hotBean.getUrl());
            GlobalIntentUtil.startIntent(intentBean, getActivity());
        }
    }

    @Override
    public void showBanners(List<SearchBannerBean> bannerList) {
        // Only the first banner is used. A null or empty list leaves the banner section unchanged.
        if (bannerList != null && !bannerList.isEmpty()) {
            showBanner(bannerList.get(0));
        }
    }

    private void showBanner(final SearchBannerBean bannerBean) {
        // A null first element hides the section and asks the presenter for banners again. Unlike
        // showHotWords2, no flag limits how often this re-request happens.
        if (bannerBean == null) {
            linear_search_banner_base.setVisibility(View.GONE);
            ((SearchHistoryViewPresenterImpl) getPresenter()).requestBanners(getActivity().getApplicationContext());
        } else {
            String bannerPic = bannerBean.getPic();
            if (TextUtils.isEmpty(bannerPic)) {
                linear_search_banner_base.setVisibility(View.GONE);
            } else {
                // The banner fills the window width and keeps its aspect ratio, and 0.5 is added
                // before rounding. Example: a 750x300 banner has a ratio of 2.5; on a 1080-pixel
                // window the height is 432.0, plus 0.5 gives 432.5, which Math.round turns into
                // 433.
                double widthBanner = bannerBean.getWidth() * 1.0;
                double heightBanner = bannerBean.getHeight() * 1.0;
                double ratioBanner = widthBanner / heightBanner * 1.0;

                int windowWidth = ScreenUtil.getWindowWidth();
                double windowHeight = windowWidth / ratioBanner;
                setBannerSize(windowWidth, (int) Math.round(windowHeight + 0.5));

                ImageLoader.with(getActivity().getApplicationContext()).load(bannerPic, img_search_banner);
                // Each call replaces the listener, so a tap uses the latest bean. A banner without
                // jump data does nothing when tapped.
                linear_search_banner_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpBean jumpBean = bannerBean.getJump();
                        if (jumpBean != null) {
                            GlobalIntentUtil.jumpWithActivity(jumpBean, "", getActivity());
                        }
                    }
                });

                // The section is shown only after the size, image and listener are set.
                linear_search_banner_base.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setBannerSize(int width, int height) {
        // The cast requires the banner image's parent to be a LinearLayout.
        LinearLayout.LayoutParams paramsBanner = (LinearLayout.LayoutParams) img_search_banner.getLayoutParams();
        paramsBanner.width = width;
        paramsBanner.height = height;
        img_search_banner.setLayoutParams(paramsBanner);
    }

    @Override
    public void showRank(List<SearchRankBean> rankList) {
        // A null or empty list leaves the rank section as it was.
        if (rankList != null && !rankList.isEmpty()) {
            showRank2(rankList);
        }
    }

    private void showRank2(List<SearchRankBean> rankList) {
        if (rankList == null || rankList.isEmpty()) {
            linear_search_rank_base.setVisibility(View.GONE);
        } else {
            linear_search_rank_base.setVisibility(View.VISIBLE);
            // setData replaces the adapter's rows, and onRankClick later reads from the same
            // adapter by position.
            rankAdapter.setData(rankList);
        }
    }

    private void onRankClick(SearchRankBean rankBean) {
        if (searchPreFragment != null) {
            // Besides the word, which fills both text fields, a rank search carries the entry's id
            // and rank word type.
            searchPreFragment.forwardSearch(new SearchBean(rankBean.getWord(), rankBean.getWord(), rankBean.getId(), rankBean.getRankWordType(), 0));
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here rather than when the view is destroyed keeps the subscriber
        // registered for the fragment's whole life. The guard mirrors the one in initView.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Only a poster whose isChange is true triggers a new history
     * request; any other poster is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchPreHistoryChangePoster poster) {
        if (poster.isChange()) {
            ((SearchHistoryViewPresenterImpl) getPresenter()).requestHistory(getActivity().getApplicationContext());
        }
    }
}
