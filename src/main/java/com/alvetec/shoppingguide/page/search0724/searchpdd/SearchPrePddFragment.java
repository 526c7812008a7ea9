/*
 * Shows the pre-search page inside a parent SearchPreFragment: a block of past search keywords and
 * a block of hot words, each drawn as tags in a TagFlowLayout. On the first visible load after the
 * view is built, lazyLoad asks the presenter for both lists, and the presenter answers through
 * showHistory and showHotWords, which build the tag views. Taps on a keyword go back to the parent
 * through forwardSearch, while a hot word either searches too or opens a target through
 * GlobalIntentUtil. The history block folds to two lines or opens to three through expandState. A
 * SearchPreHistoryChangePoster event on EventBus makes it request the history again.
 */
package com.alvetec.shoppingguide.page.search0724.searchpdd;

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
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpLazyFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.dtk.lib_view.flowview.TagFlowLayout;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预搜索 历史 ：热搜 页面
 */
public class SearchPrePddFragment extends BaseMvpLazyFragment implements SearchHistoryContract.SearchHistoryView {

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

    /* 是否需要加载数据 */
    private boolean needsLoad = true;

    /**
     * Set from getParentFragment in initView and null when there is no parent, which is why each
     * forwardSearch call checks it first.
     */
    private SearchPreFragment parentFragment;

    /* 历史记录Adapter */
    private TagAdapter historyAdapter = null;
    /* 历史记录展开状态 2：已折叠 3：已展开 */
    private int expandState;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter, so a subclass can supply its own presenter. Every
        // getPresenter call here casts to SearchHistoryViewPresenterImpl, and newPresenter's
        // return type keeps that cast valid.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragemnt_search_pre_tb;
    }

    public static SearchPrePddFragment newInstance() {
        Bundle args = new Bundle();
        // Arguments are set to an empty Bundle; nothing in this class reads them.
        SearchPrePddFragment fragment = new SearchPrePddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected SearchHistoryViewPresenterImpl newPresenter() {
        return new SearchHistoryViewPresenterImpl();
    }


    @Override
    protected void initView(View rootView) {

        // The cast throws ClassCastException if the fragment is nested in any other fragment type.
        parentFragment = (SearchPreFragment) getParentFragment();

        // EventBus throws when the same subscriber is registered twice, and initView can run again
        // for a rebuilt view while this instance lives on. Unregistering happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        linear_search_clear_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                ((SearchHistoryViewPresenterImpl) getPresenter()).deleteHistory(getActivity().getApplicationContext());
            }
        });

        btn_search_history_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleHistoryExpand();
            }
        });

        initViews();

        // needsLoad is reset so each newly built view loads again. isPrepared tells lazyLoad that
        // the views are bound, and lazyLoad still waits until the user can see the page.
        needsLoad = true;
        isPrepared = true;
        lazyLoad();
    }

    private void initViews() {

    }

    /**
     * 切换历史记录展开状态
     */
    private void toggleHistoryExpand() {
        // Going from 2 to 3 lifts the limit from two lines to three. The expanded state is still
        // capped at three lines, not unlimited. notifyDataChanged makes the flow layout lay out
        // its tags again under the new limit.
        if (expandState == 2) {//折叠改展开
            btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_up);
            flowlayout_search_history.setMaxLine(3);
            historyAdapter.notifyDataChanged();
            expandState = 3;
        } else if (expandState == 3) {//展开改折叠
            btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_down);
            flowlayout_search_history.setMaxLine(2);
            historyAdapter.notifyDataChanged();
            expandState = 2;
        }
    }

    /**
     * mode -1 is the only value passed from this class. It turns on the check below that decides
     * whether the expand arrow is needed.
     */
    private void showHistory(final int mode, final List<Goods_Search_History> histories) {

        if (histories != null && !histories.isEmpty()) {

            linear_search_history_base.setVisibility(View.VISIBLE);
            // Starts at three lines so the line count measured below can be greater than two. The
            // delayed check then folds the block to two lines if needed.
            flowlayout_search_history.setMaxLine(3);
            // A new adapter is made for each list and kept in historyAdapter so
            // toggleHistoryExpand can refresh the view that is shown now.
            historyAdapter = new TagAdapter<Goods_Search_History>(histories) {
                @Override
                public View getView(FlowLayout helper, int position, Goods_Search_History gsh) {
                    return createHistoryView(gsh);
                }
            };
            flowlayout_search_history.setAdapter(historyAdapter);
            flowlayout_search_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout helper) {
                    // position indexes the same histories list the adapter was built from, so the
                    // tapped tag and the keyword searched always match.
                    onHistoryClick(histories.get(position));
                    return true;
                }
            });
            flowlayout_search_history.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                }
            });

            //处理历史记录展开显示
            if (mode == -1) {
                // The check is posted to the flow layout with a 10 ms delay so that getTotalLine
                // is read after the new tags from the adapter have had a chance to lay out.
                flowlayout_search_history.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mode == -1) {
                            // For example, tags that wrap to 3 lines give 3 > 2: the arrow points
                            // down, the state becomes 2 and the block shrinks to two lines. A
                            // later tap sets the state to 3 and allows three lines.
                            if (flowlayout_search_history.getTotalLine() > 2) {
                                btn_search_history_expand.setPadding(ScreenUtil.dpToPx(16.0), ScreenUtil.dpToPx(2.0), ScreenUtil.dpToPx(16.0), ScreenUtil.dpToPx(15.0));
                                btn_search_history_expand.setVisibility(View.VISIBLE);
                                btn_search_history_expand.setImageResource(R.drawable.view_arrow_gray_down);
                                expandState = 2;
                                flowlayout_search_history.setMaxLine(2);
                                historyAdapter.notifyDataChanged();
                            } else {
                                // With two lines or fewer the arrow takes no padding and is made
                                // INVISIBLE, not GONE. expandState is left unchanged.
                                btn_search_history_expand.setPadding(0, 0, 0, 0);
                                btn_search_history_expand.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }, 10);
            }
        } else {
            linear_search_history_base.setVisibility(View.GONE);
        }
    }

    private View createHistoryView(Goods_Search_History gsh) {
        // Inflating against the flow layout with attachToRoot false gives the item the parent's
        // layout params but leaves adding it to the TagFlowLayout.
        RelativeLayout relative = (RelativeLayout) LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.search_layout_modules_init_item_history, flowlayout_search_history, false);
        LinearLayout linear_search_new_history_text_bac = (LinearLayout) relative.findViewById(R.id.linear_item_search_new_history_text_bac);
        TextView tv_item_search_new_history_name = (TextView) relative.findViewById(R.id.tv_item_search_new_history_name);
        // Background and text colour are set in code each time, so every history tag looks the
        // same whatever the item layout declares.
        linear_search_new_history_text_bac.setBackgroundResource(R.drawable.shape_search_new_flow_item_bg);
        tv_item_search_new_history_name.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_title));
        String name = gsh.getKeyword();
        LogUtils.debug("GoodsSearchNewAcPresenter--setHistoryFlowView--tagName-->" + name);
        tv_item_search_new_history_name.setText(name);
        return relative;
    }

    private void onHistoryClick(Goods_Search_History gsh) {
        if (parentFragment != null) {
            // The keyword is passed as both of the first two SearchBean arguments, with 0 as the
            // third.
            parentFragment.forwardSearch(new SearchBean(gsh.getKeyword(), gsh.getKeyword(), 0));
        }
    }

    private void showHotSearch(final List<Goods_Search_Hot_New> hotWords) {
        if (hotWords != null && !hotWords.isEmpty()) {
            linear_search_new_hot_base.setVisibility(View.VISIBLE);
            flowlayout_search_hot.setAdapter(new TagAdapter<Goods_Search_Hot_New>(hotWords) {
                @Override
                public View getView(FlowLayout helper, int position, Goods_Search_Hot_New gshn) {
                    return createHotView(gshn);
                }
            });
            flowlayout_search_hot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout helper) {
                    // hotWords is the filtered list built in showHotWords, so position refers to
                    // that list and not to the presenter's original list.
                    onHotClick(hotWords.get(position));
                    return true;
                }
            });
            flowlayout_search_hot.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {

                }
            });
        } else {
            linear_search_new_hot_base.setVisibility(View.GONE);
            ((SearchHistoryViewPresenterImpl) getPresenter()).requestHotWords(getActivity().getApplicationContext());
        }
    }

    private View createHotView(Goods_Search_Hot_New gshn) {
        RelativeLayout relative_base = (RelativeLayout) LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.layout_search_modules_init_item_hot, flowlayout_search_hot, false);
        RelativeLayout relative_item_search_new_hot_base = (RelativeLayout) relative_base.findViewById(R.id.relative_item_search_new_hot_base);
        LinearLayout linear_item_search_new_hot_text_base = (LinearLayout) relative_base.findViewById(R.id.linear_item_search_new_hot_text_base);

        TextView tv_item_search_new_hot_name = (TextView) relative_base.findViewById(R.id.tv_item_search_new_hot_name);
        tv_item_search_new_hot_name.setText(gshn.getName());
        // A colour is applied only when its string is non-empty. Otherwise the item layout's own
        // colour stays.
        String text_color = gshn.getText_color();
        if (!TextUtils.isEmpty(text_color)) {
            tv_item_search_new_hot_name.setTextColor(ColorUtil.parseColor(text_color));
        }

        LinearLayout linear_item_search_new_hot_text_bac = (LinearLayout) relative_base.findViewById(R.id.linear_item_search_new_hot_text_bac);
        String bg_color = gshn.getBg_color();
        if (!TextUtils.isEmpty(bg_color)) {
            // The background color string is parsed, passed through ColorUtil.createSingleColorStateList, and then
            // applied with ViewCompat.setBackgroundTintList.
            ViewCompat.setBackgroundTintList(linear_item_search_new_hot_text_bac, ColorUtil.createSingleColorStateList(ColorUtil.parseColor(bg_color)));
        }

        LinearLayout linear_item_search_new_hot_tag_base = (LinearLayout) relative_base.findViewById(R.id.linear_item_search_new_hot_tag_base);
        // The tag badge is hidden first and shown again only when a tag string is present.
        linear_item_search_new_hot_tag_base.setVisibility(View.GONE);
        TextView tv_item_search_new_hot_tag_name = (TextView) relative_base.findViewById(R.id.tv_item_search_new_hot_tag_name);

        String tag = gshn.getTag();
        if (!TextUtils.isEmpty(tag)) {
            // With a tag, the outer item gets 10 dp of right padding and the text part gets 16 dp.
            // Without one, the outer padding is 0 and the text part gets 12 dp.
            relative_item_search_new_hot_base.setPadding(0, 0, ScreenUtil.dpToPx(10.0), 0);
            linear_item_search_new_hot_text_base.setPadding(0, 0, ScreenUtil.dpToPx(16.0), 0);
            linear_item_search_new_hot_tag_base.setVisibility(View.VISIBLE);
            tv_item_search_new_hot_tag_name.setText(tag);
            String tag_color = gshn.getTag_color();
            if (!TextUtils.isEmpty(tag_color)) {
                tv_item_search_new_hot_tag_name.setTextColor(ColorUtil.parseColor(tag_color));
            }
            String tag_tint = gshn.getTag_tint();
            if (!TextUtils.isEmpty(tag_tint)) {
                ViewCompat.setBackgroundTintList(linear_item_search_new_hot_tag_base, ColorUtil.createSingleColorStateList(ColorUtil.parseColor(tag_tint)));
            }
        } else {
            relative_item_search_new_hot_base.setPadding(0, 0, 0, 0);
            linear_item_search_new_hot_text_base.setPadding(0, 0, ScreenUtil.dpToPx(12.0), 0);
            linear_item_search_new_hot_tag_base.setVisibility(View.GONE);
        }
        return relative_base;
    }

    private void onHotClick(Goods_Search_Hot_New gshn) {
        // act 1 searches with describe instead of the displayed name. act 2 opens the item's url
        // through GlobalIntentUtil using its title and type. Any other act value does nothing.
        if (gshn.getAct() == 1) {
            // The item's name is overwritten with describe, so if the tag view is built again from
            // this object it shows describe.
            gshn.setName(gshn.getDescribe());
            if (parentFragment != null) {
                parentFragment.forwardSearch(new SearchBean(gshn.getDescribe(), gshn.getDescribe(), 0));
            }
        } else if (gshn.getAct() == 2) {
            IntentDataBean bean = new IntentDataBean();
            bean.setTitle(gshn.getName());
            bean.setType(gshn.getType());
            bean.setUrl(gshn.getUrl());
            GlobalIntentUtil.startIntent(bean, getActivity());
        }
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

    @Override
    protected void lazyLoad() {
        // Loads only once the view exists and the user can see it. needsLoad limits it to the
        // first such time for each created view; later refreshes come through the history event.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }
        if (needsLoad) {
            ((SearchHistoryViewPresenterImpl) getPresenter()).requestHistory(getActivity().getApplicationContext());
            ((SearchHistoryViewPresenterImpl) getPresenter()).requestHotWords(getActivity().getApplicationContext());
            needsLoad = false;
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only hiding is handled here: a hidden fragment calls onInvisible, and becoming shown
        // again does not trigger onVisible or a reload here.
        super.onHiddenChanged(hidden);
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
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void showToast(String msg) {
        // Shows the message through ToastUtil and does not call the base implementation.
        ToastUtil.show(msg);
    }

    @Override
    public void showHistory(List<Goods_Search_History> histories) {
        // Entry point for the presenter's history result. Using mode -1 makes the arrow check run
        // on each delivery.
        showHistory(-1, histories);
    }

    @Override
    public void showHotWords(List<Goods_Search_Hot_New> hotWords) {

        // Items with assign equal to 1 are dropped. If every item is dropped, the block is hidden
        // without another request. A null or empty input is ignored and changes nothing.
        if ((hotWords != null && !hotWords.isEmpty())) {
            // Filtering into a new list leaves the presenter's list untouched, and this new list
            // is the one the click listener indexes.
            List<Goods_Search_Hot_New> hotWords_Temp = new ArrayList<>();
            for (Goods_Search_Hot_New goods_search_hot_new : hotWords) {
                if (goods_search_hot_new.getAssign() != 1) {
                    hotWords_Temp.add(goods_search_hot_new);
                }
            }
            if (hotWords_Temp.isEmpty()) {
                linear_search_new_hot_base.setVisibility(View.GONE);
            } else {
                showHotSearch(hotWords_Temp);
            }
        }
    }

    @Override
    public void showBanners(List<SearchBannerBean> banners) {

        if (banners != null && !banners.isEmpty()) {


        }

    }

    @Override
    public void showRank(List<SearchRankBean> rank) {

        if (rank != null && !rank.isEmpty()) {


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SearchPreHistoryChangePoster event) {
        if (event.isChange()) {
            ((SearchHistoryViewPresenterImpl) getPresenter()).requestHistory(getActivity().getApplicationContext());
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, which pairs with the guarded register in initView so
        // that no events reach a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
