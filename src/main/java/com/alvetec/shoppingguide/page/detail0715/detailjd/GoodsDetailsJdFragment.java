/*
 * Shows a goods detail page as one vertical RecyclerView driven by GoodDetailJdAdapter, with a
 * title bar that fades in as the list scrolls and two tab indicators that both follow and drive
 * the scroll position. newInstance packs the arguments, then initView sizes the status-bar spacer,
 * wires the back and more buttons, and runs initViews before handleArguments, because binding
 * arguments calls setters on the adapter that initViews creates. Each scroll event runs
 * onScrollChanged, which derives the title alpha, clickability and back-to-top button from an
 * estimated scroll distance, and updateIndicator, which highlights the tab for the first visible
 * item. A refresh callback from the adapter opens a comments child fragment over the list, and
 * handleBackPressed closes it again.
 */
package com.alvetec.shoppingguide.page.detail0715.detailjd;

import android.os.Bundle;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.detail.bean.DetailPicBean;
import com.alvetec.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.alvetec.shoppingguide.page.detail0715.GoodsDetailActivity;
import com.alvetec.shoppingguide.page.detail0715.adapter.jdadapter.GoodDetailJdAdapter;
import com.alvetec.shoppingguide.page.detail0715.detailtb.GoodsDetailsTbCommentsFragment;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JdGoodsDetailBean;
import com.dtk.lib_base.entity.LocalGoodsResourceBean;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.AppConfigCache;
import com.umeng.pro.GoodsDetailPlatformContract;
import com.umeng.pro.GoodsDetailInfo;
import com.umeng.pro.DetailLabelInfo;
import com.umeng.pro.ShareData;
import com.umeng.pro.DetailPicInfo;
import com.umeng.pro.GoodsListWrapper;
import com.umeng.pro.ShopHolder;
import com.umeng.pro.GoodsDetailPlatformPresenter;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.IntentRouter;
import com.umeng.pro.PopMoreWindow;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsJdFragment extends BaseMvpFragment implements GoodsDetailPlatformContract.PlatformView {

    /**
     * Floating back-to-top button, shown by onScrollChanged only once the estimated scroll
     * distance passes 5000 px.
     */
    @Bind (R.id.linear_float_to_top)
    LinearLayout     linearFloatBtnToTop;





    /**
     * Stores both beans as Serializable arguments under the keys handleArguments reads back;
     * goodsDetail may be null, in which case the picture and price models stay empty and the
     * comments panel never opens.
     */
    public static GoodsDetailsJdFragment newInstance(IntentGoodsDetailBean intentBean, GoodsDetailNewBean goodsDetail) {
        GoodsDetailsJdFragment fragment = new GoodsDetailsJdFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentBean);
        bundle.putSerializable("intent_data_goods_detail", goodsDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns true when the comments overlay was open and has just been hidden, so the caller
     * should consume the back press; returns false otherwise so normal back handling goes ahead.
     * Hiding only sets the container to GONE and leaves the child fragment attached.
     */
    public boolean handleBackPressed() {
        if (detailShown) {
            setDetailVisible(false);
            return true;
        }
        return false;
    }

    protected GoodsDetailPlatformPresenter createPresenter() {
        return new GoodsDetailPlatformPresenter();
    }

    @Override
    protected int getLayoutId() {
        // initViews relabels the second tab and hides the third and fourth tabs of this layout, so
        // only two tabs are visible.
        return R.layout.fragment_goods_detail_tb;
    }


    @Bind (R.id.linear_title_bac)
    LinearLayout linearTitleBac;


    @Bind (R.id.recycler_goods_detail)
    BetterRecyclerView recycler_goods_detail;

    @Bind (R.id.image_title_left)
    ImageView          imageTitleLeft;

    @Bind (R.id.image_title_right)
    ImageView          imageTitleRight;

    @Bind (R.id.view_title_cut_line)
    View               viewTitleCutLine;

    /**
     * Each tab is a clickable container, a label and an underline view; highlightIndicator
     * switches label colour, size and underline visibility across all four tabs at once.
     */
    @Bind (R.id.linear_detail_indicator1)
    LinearLayout       linear_detail_indicator1;
    @Bind (R.id.tv_detail_indicator1)
    TextView           tv_detail_indicator1;
    @Bind (R.id.view_detail_indicator1)
    View               view_detail_indicator1;

    @Bind (R.id.linear_detail_indicator2)
    LinearLayout       linear_detail_indicator2;
    @Bind (R.id.tv_detail_indicator2)
    TextView           tv_detail_indicator2;
    @Bind (R.id.view_detail_indicator2)
    View               view_detail_indicator2;

    @Bind (R.id.linear_detail_indicator3)
    LinearLayout       linear_detail_indicator3;
    @Bind (R.id.tv_detail_indicator3)
    TextView           tv_detail_indicator3;
    @Bind (R.id.v_detail_indicator3_cut)
    View               v_detail_indicator3_cut;
    @Bind (R.id.v_detail_indicator3_cut2)
    View               v_detail_indicator3_cut2;
    @Bind (R.id.view_detail_indicator3)
    View               view_detail_indicator3;

    @Bind (R.id.linear_detail_indicator4)
    LinearLayout       linear_detail_indicator4;
    @Bind (R.id.tv_detail_indicator4)
    TextView           tv_detail_indicator4;
    @Bind (R.id.view_detail_indicator4)
    View               view_detail_indicator4;

    @Bind (R.id.relative_goods_detail_top_base)
    RelativeLayout relative_goods_detail_top_base;

    @Bind (R.id.relative_title_back)
    RelativeLayout relative_title_back;

    @Bind (R.id.relative_title_more)
    RelativeLayout relative_title_more;

    /**
     * Spacer whose height initView sets to the status bar height; setTitleAlpha fades it together
     * with the title background.
     */
    @Bind (R.id.view_title_bar_fix)
    View view_title_bar_fix;

    @Bind (R.id.view_title_left_bac)
    View               viewTitleLeftBac;

    @Bind (R.id.view_title_right_bac)
    View               viewTitleRightBac;

    /**
     * Container for the comments child fragment, shown and hidden by setDetailVisible.
     */
    @Bind (R.id.detail_fg_content)
    FrameLayout        detailFgContent;

    private IntentGoodsDetailBean           intentBean;
    private GoodsDetailNewBean              goodsDetail;
    /**
     * sourceTag and channelName are copied into the title and subtitle of detailModel in
     * bindGoodsDetail.
     */
    private String                          sourceTag = "";
    private String                          extraText = "";
    private String                          channelName = "dtk";
    private String                          pendingText;
    private GoodsDetailsTbCommentsFragment  commentsFragment;

    /**
     * 京东 数据
     */
    private ShareData                     headerModel;
    /**
     * All these models start empty in initViews and go into the adapter constructor;
     * bindGoodsDetail replaces headerModel, goodsInfoModel and detailModel with fresh instances
     * and passes each through its adapter setter, while the rest keep their initViews instances.
     */
    private DetailLabelInfo                        goodsInfoModel;
    private GoodsDetailInfo                       detailModel;
    private ShopHolder                         shopModel;
    private CommentIntroResponse                commentIntro;
    private DetailPicInfo                       couponModel;
    private GoodsListWrapper                      priceModel;
    /**
     * The same list instance is set on couponModel in initViews, so changing picList changes what
     * couponModel holds.
     */
    private List<DetailPicBean> picList;
    private GoodDetailJdAdapter adapter;
    private LinearLayoutManager             layoutManager;
    /**
     * Kept as a field so the same listener instance can be removed and re-added around
     * programmatic scrolls.
     */
    private RecyclerView.OnScrollListener          scrollListener;



    /**
     * Order matters: the spacer and click listeners need the bound views, and initViews must build
     * the adapter before handleArguments calls its setters. activity is set only when the host is
     * a GoodsDetailActivity; otherwise it stays null and buy taps do nothing.
     */
    @Override
    protected void initView(View v) {
        if (this.getActivity() instanceof GoodsDetailActivity) {
            activity = (GoodsDetailActivity) getActivity();
        }
        // Making the spacer exactly the status bar height keeps the title bar content below the
        // status bar.
        int statusBarH = ScreenUtil.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_title_bar_fix .getLayoutParams();
        layoutParams.height = statusBarH;
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        view_title_bar_fix.setLayoutParams(layoutParams);

        relative_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        relative_title_more .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreWindow.show(getActivity(), intentBean, relative_title_more);
            }
        });
        initViews();
        Bundle arguments = getArguments();
        handleArguments(arguments);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }


    private void restoreState(Bundle savedInstanceState) {
    }

    /**
     * Reads "intentBean", "intent_data_goods_detail" and "bean". If the details are absent, the
     * adapter keeps its empty models. The arguments bundle itself must be non-null.
     */
    private void handleArguments(Bundle arguments) {
        // A missing key leaves intentBean null; the shown code uses it only for the more popup.
        intentBean = (IntentGoodsDetailBean) arguments.getSerializable("intentBean");
        goodsDetail = (GoodsDetailNewBean) arguments.getSerializable("intent_data_goods_detail");
        // bindGoodsDetail dereferences the bean directly, so this check is what keeps a page
        // without goods detail on the empty models built in initViews.
        if (goodsDetail != null) {
            bindGoodsDetail(goodsDetail);
        }
        JdGoodsDetailBean jdGoodsDetailBean = (JdGoodsDetailBean) arguments.getSerializable("bean");
        if (jdGoodsDetailBean!=null){
            adapter.setGoodsDetail(jdGoodsDetailBean);
        }

    }

    /**
     * Mirrors the overlay state for handleBackPressed; setDetailVisible assigns it before touching
     * the views, so it always holds the latest request.
     */
    private boolean detailShown = false;

    /**
     * Showing replaces the container's fragment with a new comments fragment each time, so
     * reopening builds it afresh; hiding only sets the container to GONE. Showing needs
     * goodsDetail to be non-null, which the refresh listener checks before calling.
     */
    public void setDetailVisible(final boolean show) {
        detailShown = show;
        if (show) {
            detailFgContent.setVisibility(View.VISIBLE);
            // commit schedules the transaction rather than running it at once, and like any commit
            // it throws IllegalStateException if the host's state has already been saved.
            getChildFragmentManager().beginTransaction().replace(R.id.detail_fg_content, GoodsDetailsTbCommentsFragment.newInstance(goodsDetail.getGoods_id())).commit();
        } else {
            detailFgContent.setVisibility(View.GONE);
        }
    }

    private GoodsDetailActivity activity;

    /**
     * Builds every model empty so the adapter can render before data arrives, then wires its
     * callbacks, the layout manager, the scroll listener and the two tab click handlers. Tabs
     * start not clickable; onScrollChanged enables them once the title bar is more than 30%
     * opaque.
     */
    private void initViews() {
        headerModel = new ShareData();
        goodsInfoModel = new DetailLabelInfo();
        detailModel = new GoodsDetailInfo();
        shopModel = new ShopHolder();
        commentIntro = new CommentIntroResponse();
        couponModel = new DetailPicInfo();
        picList = new ArrayList<>();
        couponModel .setPicList(picList);
        priceModel = new GoodsListWrapper();
        adapter = new GoodDetailJdAdapter(getActivity(), headerModel, goodsInfoModel, shopModel, commentIntro, couponModel, priceModel);

        // The cast gives the lambda its target type, the adapter's OnRefreshListener interface.
        adapter.setRefreshListener((GoodDetailJdAdapter.OnRefreshListener) () -> {

            // Opens the panel only when a goods id is present. goodsDetail is null for a JD goods
            // opened by GoodsDetailActivity, which passes none.
            if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getGoods_id())) {
                setDetailVisible(true);
            }
        });


        adapter.setBuyListener(new GoodDetailJdAdapter.OnBuyClickListener() {
            @Override
            public void onBuy() {
                if (activity != null) {
                    activity.onBuyClick();
                }
            }
        });

        //权益特权
        adapter.setShareListener(new GoodDetailJdAdapter.OnShareClickListener() {
            @Override
            public void onShare() {
                IntentDataBean intentData=new IntentDataBean();
                // The URL is read from the config cache at tap time, not when the listener is
                // created, so each tap uses the value cached at that moment.
                intentData.setUrl(AppConfigCache.getInstance().getRightsUrl());
                intentData.setTitle("权益特权");
                IntentRouter.openWebPage(getActivity(),true,null,intentData);
            }
        });
        // Declares that adapter changes never alter the RecyclerView's own size, letting it skip a
        // full relayout of itself on item changes.
        recycler_goods_detail .setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recycler_goods_detail .setLayoutManager(layoutManager);

        recycler_goods_detail .setAdapter(adapter);

        // Each scroll event first updates the title bar from the estimated distance, then the tab
        // highlight from the first visible item.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                onScrollChanged(dy);
                updateIndicator(dy);

            }
        };
        refreshScrollListener();
        // 状态栏高度 + 48dp 标题栏
        final int pannelTabTop = ScreenUtil.getStatusBarHeight() + ScreenUtil.dpToPx(48.0);


        // Highlights the first tab before jumping, so the tab changes even if no scroll event
        // follows; stopScroll ends any fling that would otherwise carry on past the jump.
        linear_detail_indicator1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightIndicator(0);
                recycler_goods_detail .stopScroll();
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        });

        // Detaches the scroll listener so the layout pass after the jump cannot re-highlight from
        // whatever item is first visible, puts item 3 pannelTabTop pixels below the top, and after
        // 200 ms re-attaches the listener and calls onScrollChanged(1) once so the title bar
        // matches the new position; the 1 counts as a downward scroll.
        linear_detail_indicator2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycler_goods_detail .stopScroll();
                highlightIndicator(3);
                removeScrollListener();
                layoutManager.scrollToPositionWithOffset(3, pannelTabTop);
                recycler_goods_detail .postDelayed((new Runnable() {
                    @Override
                    public void run() {
                        refreshScrollListener();
                        onScrollChanged(1);
                    }
                }), 200);
            }
        });

        // Tabs start not clickable because the title bar is transparent at the top;
        // onScrollChanged turns them on and off with its 0.3 alpha threshold.
        linear_detail_indicator1.setClickable(false);
        linear_detail_indicator2.setClickable(false);

        tv_detail_indicator2.setText("详情");
        linear_detail_indicator3.setVisibility(View.GONE);
        linear_detail_indicator4.setVisibility(View.GONE);
        v_detail_indicator3_cut.setVisibility(View.GONE);
        v_detail_indicator3_cut2.setVisibility(View.GONE);


    }



    private void refreshScrollListener() {
        try {
            // Removing before adding means repeated calls leave exactly one registration of the
            // same listener.
            recycler_goods_detail .removeOnScrollListener(scrollListener);

            recycler_goods_detail .addOnScrollListener(scrollListener);
        } catch (Exception e) {

        }
    }

    private void removeScrollListener() {
        try {
            recycler_goods_detail .removeOnScrollListener(scrollListener);
        } catch (Exception e) {

        }
    }

    /**
     * Prefers the first completely visible item and falls back to the first partly visible one
     * when none is complete (-1). Any index below 3, including -1 for an empty list, highlights
     * the first tab, 3 highlights the second, and higher indices leave the highlight unchanged.
     * For example, with item 2 partly visible on top and item 3 fully visible, index is 3 and the
     * second tab lights.
     */
    private void updateIndicator(int dy) {
        int p_first = layoutManager.findFirstVisibleItemPosition();
        int p_comp = layoutManager.findFirstCompletelyVisibleItemPosition();
        int index = (p_comp != -1) ? p_comp : p_first;
        if (dy > 0) {
            highlightIndicator(index);
        } else if (dy < 0) {
            highlightIndicator(index);

        } else {
            highlightIndicator(index);

        }
    }

    @SuppressWarnings ("SuspiciousNameCombination")
    private void onScrollChanged(int dy) {
        // Alpha rises linearly over the first 600 px of estimated scroll, e.g. 240 px gives 0.4.
        // Above 0.3 (180 px) the title bar and tabs become clickable, from 0.55 (330 px) the icons
        // end up in the black set, at 1 (600 px) the cut line appears, and past 5000 px the
        // back-to-top button shows.
        int pannel_y = computeScrollY();
        int top_height = 600;
        // 滚动距离映射为 0~1 的透明度
        float fl = (float) pannel_y / (float) top_height;
        if (fl < 0) {
            fl = 0;
        } else if (fl > 1) {
            fl = 1;
        }
        double _fl = (double) fl;
        if (_fl > 0.3) {
            linearTitleBac.setEnabled(true);
            linearTitleBac.setClickable(true);
            linear_detail_indicator1.setClickable(true);
            linear_detail_indicator2.setClickable(true);
            linear_detail_indicator3.setClickable(true);
            linear_detail_indicator4.setClickable(true);
        } else {
            linearTitleBac.setEnabled(false);
            linearTitleBac.setClickable(false);
            linear_detail_indicator1.setClickable(false);
            linear_detail_indicator2.setClickable(false);
            linear_detail_indicator3.setClickable(false);
            linear_detail_indicator4.setClickable(false);
        }

        setTitleAlpha(fl);
        // The icon backgrounds stay at alpha 0.3 until the scroll reaches 245 px, where 1 -
        // 245/350 equals 0.3, then fall to 0 at 350 px; e.g. 280 px gives 1 - 0.8 = 0.2.
        int _pannel = 350;
        int _scroll = Math.min(Math.max(pannel_y, 0), _pannel);
        float _fl2 = (1.0f - (float) _scroll / (float) _pannel);
        _fl2 = (float) Math.min(_fl2, 0.3);
        viewTitleLeftBac.setAlpha(_fl2);

        viewTitleRightBac.setAlpha(_fl2);


        if (_fl >= 0.4 && _fl <= 0.6) {
            if (dy > 0) {
                imageTitleLeft.setImageResource(R.drawable.icon_norm_back_black);
                imageTitleRight.setImageResource(R.drawable.icon_norm_more_black);
            } else {
                imageTitleLeft.setImageResource(R.drawable.icon_norm_back_white);
                imageTitleRight.setImageResource(R.drawable.icon_norm_more_white);
            }
        }
        if (_fl >= 0.55) {
            imageTitleLeft.setImageResource(R.drawable.icon_norm_back_black);
            imageTitleRight.setImageResource(R.drawable.icon_norm_more_black);
        } else {
            imageTitleLeft.setImageResource(R.drawable.icon_norm_back_white);
            imageTitleRight.setImageResource(R.drawable.icon_norm_more_white);

        }


        if (fl >= 1) {
            viewTitleCutLine.setVisibility(View.VISIBLE);
        } else {
            viewTitleCutLine.setVisibility(View.GONE);
        }
        // The click handler is set again on every scroll event past the threshold; each instance
        // does the same stop and jump to item 0.
        if (pannel_y > 5000) {
            linearFloatBtnToTop.setVisibility(View.VISIBLE);
            linearFloatBtnToTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recycler_goods_detail.stopScroll();
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
            });
        } else {
            linearFloatBtnToTop.setVisibility(View.GONE);
        }
    }


    /**
     * Fades the status-bar spacer together with the title background so the two read as one bar;
     * callers pass a value already clamped to 0..1.
     */
    private void setTitleAlpha(@FloatRange (from = 0.0, to = 1.0) float alpha) {
        if (linearTitleBac != null) {
            linearTitleBac.setAlpha(alpha);
            view_title_bar_fix.setAlpha(alpha);
        }
    }

    // 以第一项高度估算列表的滚动距离
    private int computeScrollY() {
        int p = layoutManager.findFirstVisibleItemPosition();
        View view = layoutManager.findViewByPosition(p);
        if (p == 0 ) {
            itemHeight = view.getHeight();
        }
        return p * itemHeight - view.getTop();
    }

    /**
     * Height of item 0, recorded by computeScrollY only while item 0 is the first visible item.
     */
    private int itemHeight = 0;

    /**
     * An index below 3 selects the first tab (15sp title colour, underline shown) and exactly 3
     * selects the second; any other value changes nothing. Colours come through the activity's
     * resources, so this must run while the fragment is attached.
     */
    private void highlightIndicator(int i) {
        if (i < 3) {

            tv_detail_indicator1.setTextColor(this .getActivity().getApplicationContext().getResources().getColor(R.color.color_big_title));
            tv_detail_indicator2.setTextColor(this .getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator3.setTextColor(this .getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator4.setTextColor(this .getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator1.setTextSize(15);
            tv_detail_indicator2.setTextSize(14);
            tv_detail_indicator3.setTextSize(14);
            tv_detail_indicator4.setTextSize(14);
            tv_detail_indicator1.setVisibility(View.VISIBLE);
            tv_detail_indicator3.setVisibility(View.VISIBLE);
            tv_detail_indicator4.setVisibility(View.VISIBLE);
            view_detail_indicator1.setVisibility(View.VISIBLE);
            view_detail_indicator2.setVisibility(View.INVISIBLE);
            view_detail_indicator3.setVisibility(View.INVISIBLE);
            view_detail_indicator4.setVisibility(View.INVISIBLE);
        } else if (3 == i) {
            tv_detail_indicator1.setTextColor(this .getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator2.setTextColor(this .getActivity().getApplicationContext().getResources().getColor(R.color.color_big_title));
            tv_detail_indicator3.setTextColor(this .getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator4.setTextColor(this .getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator1.setTextSize(14);
            tv_detail_indicator2.setTextSize(15);
            tv_detail_indicator3.setTextSize(14);
            tv_detail_indicator4.setTextSize(14);
            view_detail_indicator1.setVisibility(View.INVISIBLE);
            view_detail_indicator2.setVisibility(View.VISIBLE);
            view_detail_indicator3.setVisibility(View.INVISIBLE);
            view_detail_indicator4.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * An empty list hides tab 3 and its separator, any other list shows them, and tabs 1, 2 and 4
     * are shown either way; boutiques must be non-null.
     */
    private void updateIndicatorVisibility(final List<DetailPicBean> boutiques) {
        if (boutiques.size() > 0) {
            linear_detail_indicator3.setVisibility(View.VISIBLE);
            v_detail_indicator3_cut.setVisibility(View.VISIBLE);
            tv_detail_indicator3.setVisibility(View.VISIBLE);

        } else {
            linear_detail_indicator3.setVisibility(View.GONE);
            v_detail_indicator3_cut.setVisibility(View.GONE);
            view_detail_indicator3.setVisibility(View.INVISIBLE);
            tv_detail_indicator3.setVisibility(View.INVISIBLE);
        }
        linear_detail_indicator1.setVisibility(View.VISIBLE);
        linear_detail_indicator2.setVisibility(View.VISIBLE);
        linear_detail_indicator4.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings ("unchecked")
    private void bindGoodsDetail(final GoodsDetailNewBean goods) {
        //is_tmall =1 天猫，其他为淘宝
        int is_tmall = goods.getIs_tmall();
        String goods_price_type = goods.getGoods_price_type();
        // is_tmall equal to 1 selects the first label; any other value, including 0, selects the
        // second.
        String shopType = is_tmall == 1 ? "天猫" : "淘宝";
        if (TextUtils.isEmpty(shopType)) {
            goods_price_type = (is_tmall == 1) ? "天猫价" : "淘宝价";
        }
        headerModel = new ShareData();
        final String video_url = goods.getVideo_url();
        final List<String> pic_list = goods.getPic_list();
        List<LocalGoodsResourceBean> pics = new ArrayList<>();
        // 有视频时，第一项为视频（以首图作封面）
        if (!TextUtils.isEmpty(video_url) && pic_list != null && !pic_list.isEmpty()) {
            pics.add(new LocalGoodsResourceBean(3, pic_list.get(0), video_url));
        }
        if (pic_list != null && !pic_list.isEmpty()) {
            for (String str : pic_list) {
                pics.add(new LocalGoodsResourceBean(1, str));
            }
        }
        headerModel.setLocalResources(pics);
        headerModel.setImageUrl(goods.getTitle());
        headerModel.setTitle(goods.getAllowance());
        adapter.setPicStore(headerModel);
        goodsInfoModel = new DetailLabelInfo();
        goodsInfoModel.setText(goodsDetail.getId());
        goodsInfoModel.setLabel(goods.getLabel());

        adapter.setDetailInfo(goodsInfoModel);

        detailModel = new GoodsDetailInfo();

        detailModel.setTitle(sourceTag);
        detailModel.setSubtitle(channelName);
        detailModel.setSales(is_tmall);
        detailModel.setShopName(shopType);

        detailModel.setShopLogo(goods.getTitle());
        detailModel.setCouponText(goods.getGoods_price_text());
        detailModel.setCouponAmount(goods.getPrice());
        detailModel.setCouponEndTime(goods.getGoods_sale_text());
        detailModel.setCouponStartTime(goods.getSell_num());
        detailModel.setPrice(goods_price_type);
        detailModel.setOriginPrice(goods.getOriginal_price());
        List<String> goods_tag = goods.getGoods_tag();
        detailModel.setImages(goods_tag);

        detailModel.setDetailUrl(goods.getQuan_price());
        // Joined as start + "-" + end; if either getter returns null, Java string concatenation
        // writes "null" into the text.
        String time_range = goods.getQuan_start_time() + "-" + goods.getQuan_time();
        detailModel.setShareUrl(time_range);
        detailModel.setContent(goods.getUrl());

        detailModel.setCreateTime(goods.getStart_time());
        detailModel.setUpdateTime(goods.getGoods_end_time());
        detailModel.setAuthor(goods.getGoods_quan_text());
        detailModel.setRating(goods.getRed_packet());
        detailModel.setBrand(goods.getDetails());
        detailModel.setCategory(goods.getShare_count());
        //预计返现大于0才显示
        String rebateStr = goods.getRebateStr();
        // Only a rebate that parses above 0 sets type, status and remark; otherwise those fields
        // keep whatever the fresh GoodsDetailInfo holds. The text is the raw string after the yuan
        // sign, so "3.5" becomes "¥3.5".
        double rebate = NumberUtils.parseDouble(rebateStr);
        if (rebate > 0) {
            detailModel.setType("¥" + goods.getRebateStr());
            detailModel.setStatus(goods.getShow_ultimate_rebate());
            detailModel.setRemark(goods.getUltimate_rebate());
        }
        detailModel.setSpecialTexts(goods.getSpecial_text());
        adapter.setPriceInfo(detailModel);

    }



}
