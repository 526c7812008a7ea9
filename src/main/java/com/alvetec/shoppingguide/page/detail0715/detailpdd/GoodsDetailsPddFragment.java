/*
 * Shows one goods item's detail page as a vertical RecyclerView list filled by
 * GoodDetailPddAdapter, with a title bar that fades in as the list scrolls and tab indicators that
 * both follow and drive the scroll position. newInstance stores the intent bean and goods detail
 * in the arguments. initView then builds the adapter with empty data holders, and readArguments
 * replaces them through bindGoodsDetail, so initAdapter has to run first. The scroll listener
 * feeds the pixel offset from getScrollOffset into updateTitleBar and the first visible position
 * into updateIndicators. A comments fragment can be layered over the list in detail_fg_content,
 * and handleBackPress closes it.
 */
package com.alvetec.shoppingguide.page.detail0715.detailpdd;

import android.os.Bundle;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.alvetec.shoppingguide.page.detail0715.adapter.pddadapter.GoodDetailPddAdapter;
import com.alvetec.shoppingguide.page.detail0715.detailtb.GoodsDetailsTbCommentsFragment;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.LocalGoodsResourceBean;
import com.dtk.lib_base.entity.PddGoodsDetailBean;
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

/**
 * 拼多多
 */

public class GoodsDetailsPddFragment extends BaseMvpFragment implements GoodsDetailPlatformContract.PlatformView {

    @Bind(R.id.linear_detail_indicator1)
    LinearLayout linear_detail_indicator1;
    @Bind(R.id.linear_detail_indicator2)
    LinearLayout linear_detail_indicator2;
    @Bind(R.id.linear_detail_indicator3)
    LinearLayout linear_detail_indicator3;
    @Bind(R.id.linear_detail_indicator4)
    LinearLayout linear_detail_indicator4;

    @Bind(R.id.linear_title_bac)
    LinearLayout linearTitleBac;
    @Bind(R.id.image_title_left)
    ImageView imageTitleLeft;
    @Bind(R.id.image_title_right)
    ImageView imageTitleRight;
    @Bind(R.id.view_title_cut_line)
    View viewTitleCutLine;
    @Bind(R.id.view_title_left_bac)
    View viewTitleLeftBac;
    @Bind(R.id.view_title_right_bac)
    View viewTitleRightBac;
    @Bind(R.id.linear_float_to_top)
    LinearLayout linearFloatBtnToTop;

    @Bind(R.id.tv_detail_indicator1)
    TextView tv_detail_indicator1;
    @Bind(R.id.tv_detail_indicator2)
    TextView tv_detail_indicator2;
    @Bind(R.id.tv_detail_indicator3)
    TextView tv_detail_indicator3;
    @Bind(R.id.tv_detail_indicator4)
    TextView tv_detail_indicator4;
    @Bind(R.id.v_detail_indicator3_cut)
    View v_detail_indicator3_cut;
    @Bind(R.id.v_detail_indicator3_cut2)
    View v_detail_indicator3_cut2;
    @Bind(R.id.view_detail_indicator1)
    View view_detail_indicator1;
    @Bind(R.id.view_detail_indicator2)
    View view_detail_indicator2;
    @Bind(R.id.view_detail_indicator3)
    View view_detail_indicator3;
    @Bind(R.id.view_detail_indicator4)
    View view_detail_indicator4;
    @Bind(R.id.recycler_goods_detail)
    BetterRecyclerView recycler_goods_detail;

    @Bind(R.id.relative_goods_detail_top_base)
    RelativeLayout relative_goods_detail_top_base;
    @Bind(R.id.view_title_bar_fix)
    View view_title_bar_fix;
    @Bind(R.id.relative_title_back)
    RelativeLayout relative_title_back;
    @Bind(R.id.relative_title_more)
    RelativeLayout relative_title_more;

    @Bind(R.id.detail_fg_content)
    FrameLayout detailFgContent;

    /**
     * Set only when the host activity is a GoodsDetailActivity and stays null otherwise, which is
     * why the adapter's back callback checks it before calling onBuyClick.
     */
    private GoodsDetailActivity activity;
    private GoodsDetailsTbCommentsFragment commentsFragment;
    /**
     * Kept in step with detail_fg_content's visibility by setCommentsVisible; handleBackPress
     * reads it to decide whether a back press closes the comments layer or goes to the host.
     */
    private boolean commentsShown = false;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to buildPresenter, so a subclass can supply a different presenter by
        // overriding that protected method alone.
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_detail_tb;
    }

    /**
     * The two keys written here must match the ones readArguments reads; the "bean" key that
     * readArguments also checks is not set by this method, so that lookup yields null for
     * fragments built here.
     */
    public static GoodsDetailsPddFragment newInstance(IntentGoodsDetailBean intentBean, GoodsDetailNewBean goodsDetail) {
        GoodsDetailsPddFragment fragment = new GoodsDetailsPddFragment();
        Bundle args = new Bundle();
        args.putSerializable("intentBean", intentBean);
        args.putSerializable("intent_data_goods_detail", goodsDetail);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns true when the press was used to hide the comments layer and false when the caller
     * should handle it.
     */
    public boolean handleBackPress() {
        if (commentsShown) {
            setCommentsVisible(false);
            return true;
        }
        return false;
    }

    protected GoodsDetailPlatformPresenter buildPresenter() {
        return new GoodsDetailPlatformPresenter();
    }

    @Override
    protected void initView(View root) {
        if (getActivity() instanceof GoodsDetailActivity) {
            activity = (GoodsDetailActivity) getActivity();
        }
        // The spacer view is sized to the status bar height so the title bar content sits below
        // the status bar; its alpha later follows the title background in setTitleAlpha.
        int height = ScreenUtil.getStatusBarHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view_title_bar_fix.getLayoutParams();
        params.height = height;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view_title_bar_fix.setLayoutParams(params);
        relative_title_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        relative_title_more.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PopMoreWindow.show(getActivity(), intentBean, relative_title_more);
            }
        });

        // initAdapter must run before readArguments, because bindGoodsDetail calls setters on the
        // adapter that initAdapter creates.
        initAdapter();
        readArguments(getArguments());
    }

    private void readArguments(Bundle args) {
        // When there is no detail under "bean" or "intent_data_goods_detail", the adapter keeps
        // the empty beans created in initAdapter.
        intentBean = (IntentGoodsDetailBean) args.getSerializable("intentBean");
        // The goods detail is bound before the "bean" lookup, so when both are present the adapter
        // receives the header, label and price data first and setGoodsDetail afterwards.
        goodsDetail = (GoodsDetailNewBean) args.getSerializable("intent_data_goods_detail");
        if (goodsDetail != null) {
            bindGoodsDetail(goodsDetail);
        }
        PddGoodsDetailBean detailBean = (PddGoodsDetailBean) args.getSerializable("bean");
        if (detailBean != null) {
            adapter.setGoodsDetail(detailBean);
        }
    }

    /**
     * Showing adds a new comments fragment for the current goods id each time, replacing any
     * earlier one in the container; hiding only sets the container to GONE and leaves the fragment
     * attached. Showing reads goodsDetail, so callers must ensure it is non-null, as onOpen does.
     */
    public void setCommentsVisible(boolean show) {
        commentsShown = show;
        if (show) {
            detailFgContent.setVisibility(View.VISIBLE);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.detail_fg_content, GoodsDetailsTbCommentsFragment.newInstance(goodsDetail.getGoods_id()))
                    .commit();
        } else {
            detailFgContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
        // No handling of its own; errors go straight to the base fragment.
        super.onError(e);
    }


    /**
     * Each holder below is handed to the adapter in initAdapter. bindGoodsDetail later replaces
     * headerBean, detailInfo and priceInfo with new objects and passes them to the adapter's
     * setters, while the other holders keep their initial empty instances.
     */
    private GoodDetailPddAdapter adapter;
    private ShareData headerBean;
    private DetailLabelInfo detailInfo;
    private GoodsDetailInfo priceInfo;
    private ShopHolder extraInfo;
    private CommentIntroResponse commentIntro;
    private DetailPicInfo picBlock;
    private List<DetailPicBean> picList;
    private GoodsListWrapper blockBean;

    private void initAdapter() {
        headerBean = new ShareData();
        detailInfo = new DetailLabelInfo();
        priceInfo = new GoodsDetailInfo();
        extraInfo = new ShopHolder();
        commentIntro = new CommentIntroResponse();
        picBlock = new DetailPicInfo();
        picList = new ArrayList<>();
        // picList is the same list object held by picBlock, so this file's later references to
        // picList and picBlock point to the same picture data.
        picBlock.setPicList(picList);
        blockBean = new GoodsListWrapper();
        adapter = new GoodDetailPddAdapter(getActivity(), headerBean, detailInfo, extraInfo, commentIntro
                , picBlock, blockBean);
        adapter.setOnDetailOpenListener(new GoodDetailPddAdapter.OnDetailOpenListener() {
            @Override
            public void onOpen() {
                // The comments layer is not opened without goods detail or for goods with an empty id.
                if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getGoods_id())) {
                    setCommentsVisible(true);
                }
            }
        });
        adapter.setOnBackListener(new GoodDetailPddAdapter.OnBackListener() {
            @Override
            public void onBack() {
                if (activity != null) {
                    // The adapter's back event is forwarded to the host's buy action, and nothing
                    // happens when the host is not a GoodsDetailActivity.
                    activity.onBuyClick();
                }
            }
        });
        adapter.setOnRightsClickListener(new GoodDetailPddAdapter.OnRightsClickListener() {
            @Override
            public void onRightsClick() {
                IntentDataBean intentDataBean = new IntentDataBean();
                intentDataBean.setUrl(AppConfigCache.getInstance().getRightsUrl());
                intentDataBean.setTitle("权益特权");
                // Opens the rights URL from the app config cache in a web page titled "权益特权".
                IntentRouter.openWebPage(getActivity(), true, null, intentDataBean);
            }
        });
        // The list has a fixed size, and a vertical, non-reversed LinearLayoutManager built on the
        // application context; the later position and offset math relies on this manager.
        recycler_goods_detail.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recycler_goods_detail.setLayoutManager(layoutManager);
        recycler_goods_detail.setAdapter(adapter);

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dxx, int dyy) {
                super.onScrolled(recyclerView, dxx, dyy);
                // Each scroll step first updates the title bar from the total offset and then the
                // tabs from the visible position, so both stay in step with the list.
                updateTitleBar(dyy);
                updateTabFromScroll(dyy);
            }
        };
        // Registers the listener through the remove-then-add helper, so it is never attached
        // twice.
        refreshScrollListener();

        // status bar height plus the 48dp title bar
        final int value = ScreenUtil.getStatusBarHeight() + ScreenUtil.dpToPx(48.0);
        // Tab 1 highlights itself and jumps to the top item with no offset. The listener stays
        // attached, which is harmless here because positions below 3 also select tab 1.
        linear_detail_indicator1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updateIndicators(0);
                recycler_goods_detail.stopScroll();
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        });
        // Tab 2 jumps to item 3 and places its top `value` pixels down, so it lands just below the
        // status bar and the 48dp title bar. The listener is detached during the jump so
        // onScrolled cannot recolor the tabs mid-move, then reattached after 200 ms.
        // updateTitleBar(1) is then called to refresh the title bar for the new offset.
        linear_detail_indicator2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                recycler_goods_detail.stopScroll();
                updateIndicators(3);
                removeScrollListener();
                layoutManager.scrollToPositionWithOffset(3, value);
                recycler_goods_detail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshScrollListener();
                        updateTitleBar(1);
                    }
                }, 200);
            }
        });

        // Both tabs start unclickable, matching a transparent title bar at offset 0;
        // updateTitleBar turns them on once the bar passes 30% opacity.
        linear_detail_indicator1.setClickable(false);
        linear_detail_indicator2.setClickable(false);

        // Only two tabs are used on this page: tab 2 is relabelled "详情", and tabs 3 and 4 are
        // hidden along with their separators.
        tv_detail_indicator2.setText("详情");
        linear_detail_indicator3.setVisibility(View.GONE);
        linear_detail_indicator4.setVisibility(View.GONE);
        v_detail_indicator3_cut.setVisibility(View.GONE);
        v_detail_indicator3_cut2.setVisibility(View.GONE);

    }

    private RecyclerView.OnScrollListener scrollListener;

    private void refreshScrollListener() {
        try {
            // Removing before adding keeps a single registration even when this is called
            // repeatedly, such as after each tab 2 jump. Any exception from either call is
            // swallowed.
            recycler_goods_detail.removeOnScrollListener(scrollListener);
            recycler_goods_detail.addOnScrollListener(scrollListener);
        } catch (Exception e) {
        }
    }

    private void removeScrollListener() {
        try {
            // Detaches the shared listener; it is reattached only through refreshScrollListener.
            recycler_goods_detail.removeOnScrollListener(scrollListener);
        } catch (Exception e) {
        }
    }

    private LinearLayoutManager layoutManager;

    private void updateTabFromScroll(int dy) {
        // Prefers the first completely visible item and falls back to the first partly visible one
        // when no item is fully shown (-1). All three scroll directions pass that position to
        // updateIndicators the same way.
        int pos = layoutManager.findFirstVisibleItemPosition();
        int compPos = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (compPos != -1) {
            pos = compPos;
        }
        if (dy > 0) {
            updateIndicators(pos);
        } else if (dy < 0) {
            updateIndicators(pos);
        } else {
            updateIndicators(pos);
        }
    }

    /**
     * Height of adapter item 0, recorded by getScrollOffset whenever item 0 is the first visible
     * item and reused afterwards for deeper positions.
     */
    private int itemHeight = 0;

    private void updateTitleBar(int dy) {
        int offset = getScrollOffset();
        // The title background reaches full opacity at 600 px of scroll. The left and right button
        // backings fade out by 350 px.
        final float maxOffset = 600.0f, openOffset = 350f; //判断滑动距离是否打开标题背景
        // Alpha is the offset clamped to 0..600 and divided by 600. For example, an offset of 300
        // gives 0.5 and an offset of 900 gives 1.0.
        float alpha = Math.min(Math.max(offset, 0), (int) maxOffset) / maxOffset;
        // The tab indicators only take clicks once the title bar is more than 30% opaque, which is
        // an offset above 180 px. This matches initView, where they start unclickable.
        if (alpha > 0.3) {
            linearTitleBac.setEnabled(true);
            linearTitleBac.setClickable(true); //标题栏点击生效
            linear_detail_indicator1.setClickable(true);
            linear_detail_indicator2.setClickable(true);
            linear_detail_indicator3.setClickable(true);
            linear_detail_indicator4.setClickable(true);
        } else {
            linearTitleBac.setEnabled(false);
            linearTitleBac.setClickable(false); //标题栏点击不生效
            linear_detail_indicator1.setClickable(false);
            linear_detail_indicator2.setClickable(false);
            linear_detail_indicator3.setClickable(false);
            linear_detail_indicator4.setClickable(false);
        }
        setTitleAlpha(alpha);
        // Button backing alpha is 1 minus the offset clamped to 0..350 and divided by 350, and it
        // never exceeds 0.3. At offset 0 it is min(1, 0.3) = 0.3, at 300 it is about 0.14, and
        // from 350 on it is 0.
        float capAlpha = Math.min(1 - Math.min(Math.max(offset, 0), (int) openOffset) / openOffset, 0.3f); //判断滑动距离是否显示背景
        viewTitleLeftBac.setAlpha(capAlpha);
        viewTitleRightBac.setAlpha(capAlpha);
        if (alpha >= 0.4 && alpha <= 0.6) {
            if (dy > 0) { //如果手指上下滑动，标题栏图标自动变色
                imageTitleLeft.setImageResource(R.drawable.icon_norm_back_black);
                imageTitleRight.setImageResource(R.drawable.icon_norm_more_black);
            } else {
                imageTitleLeft.setImageResource(R.drawable.icon_norm_back_white);
                imageTitleRight.setImageResource(R.drawable.icon_norm_more_white);
            }
        }
        // Icons turn black from alpha 0.55, an offset of 330 px, and are white below that; this
        // check runs last on every call.
        if (alpha >= 0.55) {
            imageTitleLeft.setImageResource(R.drawable.icon_norm_back_black);
            imageTitleRight.setImageResource(R.drawable.icon_norm_more_black);
        } else {
            imageTitleLeft.setImageResource(R.drawable.icon_norm_back_white);
            imageTitleRight.setImageResource(R.drawable.icon_norm_more_white);
        }

        // The divider shows only when the bar is fully opaque, which is an offset of 600 px or
        // more.
        if (alpha >= 1.0f) {
            viewTitleCutLine.setVisibility(View.VISIBLE); //分割线显示
        } else {
            viewTitleCutLine.setVisibility(View.GONE); //分割线隐藏
        }

        // The back-to-top button appears past 5000 px of scroll. Its click listener is set again
        // on every scroll event while it is shown, and a click stops the fling and returns to item
        // 0.
        if (offset > 5000) {
            linearFloatBtnToTop.setVisibility(View.VISIBLE);
            linearFloatBtnToTop.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    recycler_goods_detail.stopScroll();
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
            });
        } else {
            linearFloatBtnToTop.setVisibility(View.GONE);
        }
    }

    private void setTitleAlpha(@FloatRange(from = 0.0, to = 1.0) final float alpha) {
        // The status bar spacer fades together with the title background, so the two read as one
        // bar.
        if (linearTitleBac != null) {
            linearTitleBac.setAlpha(alpha);
            view_title_bar_fix.setAlpha(alpha);
        }
    }

    /**
     * Estimates the scroll distance in pixels as position times the height of item 0, minus the
     * first visible view's top. For example, position 0 with top -200 gives 200, and position 2
     * with an item height of 800 and top -100 gives 1700. The estimate assumes later items are the
     * same height as item 0.
     */
    private int getScrollOffset() {
        int pos = layoutManager.findFirstVisibleItemPosition();
        View firstView = layoutManager.findViewByPosition(pos);
        if (pos == 0) {
            itemHeight = firstView.getHeight();
        }
        return pos * itemHeight - firstView.getTop();
    }

    /**
     * Positions 0 to 2 highlight tab 1 and position 3 highlights tab 2; the highlight is
     * color_big_title at 15sp with the underline shown. Positions above 3 leave the tabs as they
     * were, so tab 2 stays selected while scrolling further down.
     */
    private void updateIndicators(int pos) {
        if (pos < 3) {
            tv_detail_indicator1.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_big_title));
            tv_detail_indicator2.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator3.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator4.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator1.setTextSize(15.0f);
            tv_detail_indicator2.setTextSize(14.0f);
            tv_detail_indicator3.setTextSize(14.0f);
            tv_detail_indicator4.setTextSize(14.0f);

            tv_detail_indicator1.setVisibility(View.VISIBLE);
            tv_detail_indicator3.setVisibility(View.VISIBLE);
            tv_detail_indicator4.setVisibility(View.VISIBLE);

            view_detail_indicator1.setVisibility(View.VISIBLE);
            view_detail_indicator2.setVisibility(View.INVISIBLE);
            view_detail_indicator3.setVisibility(View.INVISIBLE);
            view_detail_indicator4.setVisibility(View.INVISIBLE);

        } else if (3 == pos) {
            tv_detail_indicator1.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator2.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_big_title));
            tv_detail_indicator3.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator4.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator1.setTextSize(14.0f);
            tv_detail_indicator2.setTextSize(15.0f);
            tv_detail_indicator3.setTextSize(14.0f);
            tv_detail_indicator4.setTextSize(14.0f);
            view_detail_indicator1.setVisibility(View.INVISIBLE);
            view_detail_indicator2.setVisibility(View.VISIBLE);
            view_detail_indicator3.setVisibility(View.INVISIBLE);
            view_detail_indicator4.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * An empty picture list hides tab 3 and its separator; otherwise tab 3 is shown. Tabs 1, 2 and
     * 4 are made visible in both cases.
     */
    private void showPicIndicator(List<DetailPicBean> picBeanList) {
        if (picBeanList.size() > 0) {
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

    private IntentGoodsDetailBean intentBean;
    private GoodsDetailNewBean goodsDetail;
    private String extraText;
    /**
     * source and platform keep these defaults within this file and become the price block's title
     * and subtitle in bindGoodsDetail.
     */
    private String source = "";
    private String extraSource = "";
    private String platform = "dtk";

    private void bindGoodsDetail(GoodsDetailNewBean goodsDetail) { //绑定商品详情信息
        //商品基础数据源
        int isTmall = goodsDetail.getIs_tmall();
        String price_type = goodsDetail.getGoods_price_type();
        // Any value other than 1 is treated as the non-Tmall store name.
        String mallName = isTmall == 1 ? "天猫" : "淘宝";
        if (TextUtils.isEmpty(mallName)) {
            //显示经过处理的价格类型
            price_type = isTmall == 1 ? "天猫价" : "淘宝价";
        }

        headerBean = new ShareData();
        //商品头部数据源
        String videoUrl = goodsDetail.getVideo_url(); //视频地址
        List<String> picUrlList = goodsDetail.getPic_list(); //图片地址

        List<LocalGoodsResourceBean> list = new ArrayList<>();
        //将视频和图片封装进 list 集合
        if (!TextUtils.isEmpty(videoUrl) && picUrlList != null && !picUrlList.isEmpty()) {
            list.add(new LocalGoodsResourceBean(3, picUrlList.get(0), videoUrl));
        }
        if (picUrlList != null && !picUrlList.isEmpty()) {
            for (String url : picUrlList) {
                list.add(new LocalGoodsResourceBean(1, url));
            }
        }
        headerBean.setLocalResources(list); //视频地址和图片地址绑定进头部数据源
        headerBean.setImageUrl(goodsDetail.getTitle()); //标题名称绑定进头部数据源
        headerBean.setTitle(goodsDetail.getAllowance());
        adapter.setHeaderBean(headerBean);

        detailInfo = new DetailLabelInfo(); //详情信息
        // This reads the field, not the parameter; readArguments assigns the field before calling
        // here, so both refer to the same object.
        detailInfo.setText(this.goodsDetail.getId());
        detailInfo.setLabel(goodsDetail.getLabel());
        adapter.setDetailInfo(detailInfo); //标签数据绑定进详情信息数据源

        priceInfo = new GoodsDetailInfo();
        priceInfo.setTitle(source);
        priceInfo.setSubtitle(platform);
        priceInfo.setSales(isTmall);
        priceInfo.setShopName(mallName);
        priceInfo.setShopLogo(goodsDetail.getTitle());
        priceInfo.setCouponText(goodsDetail.getGoods_price_text());
        priceInfo.setCouponAmount(goodsDetail.getPrice());
        priceInfo.setCouponEndTime(goodsDetail.getGoods_sale_text());
        priceInfo.setCouponStartTime(goodsDetail.getSell_num());
        priceInfo.setPrice(price_type);
        priceInfo.setOriginPrice(goodsDetail.getOriginal_price());
        List<String> goods_tag = goodsDetail.getGoods_tag();
        priceInfo.setImages(goods_tag);
        priceInfo.setDetailUrl(goodsDetail.getQuan_price());
        // Joins the coupon start and end values with a hyphen, giving "start-end".
        String quanTime = goodsDetail.getQuan_start_time() + "-" + goodsDetail.getQuan_time();
        priceInfo.setShareUrl(quanTime);
        priceInfo.setContent(goodsDetail.getUrl());
        priceInfo.setCreateTime(goodsDetail.getStart_time());
        priceInfo.setUpdateTime(goodsDetail.getGoods_end_time());
        priceInfo.setAuthor(goodsDetail.getGoods_quan_text());
        priceInfo.setRating(goodsDetail.getRed_packet());
        priceInfo.setBrand(goodsDetail.getDetails());
        priceInfo.setCategory(goodsDetail.getShare_count());
        // The rebate fields are set only when the rebate string parses to more than 0; for
        // example, "1.5" becomes "¥1.5". Otherwise those fields stay as they are on the new
        // GoodsDetailInfo.
        if (NumberUtils.parseDouble(goodsDetail.getRebateStr()) > 0) {
            priceInfo.setType("¥" + goodsDetail.getRebateStr());
            priceInfo.setStatus(goodsDetail.getShow_ultimate_rebate());
            priceInfo.setRemark(goodsDetail.getUltimate_rebate());
        }
        priceInfo.setSpecialTexts(goodsDetail.getSpecial_text());
        // The price block is built as a new object and passed to the adapter only here, so it
        // holds data only after a goods detail has been bound.
        adapter.setPriceInfo(priceInfo);

    }

    private void restoreState(Bundle savedInstanceState) {

    }
}
