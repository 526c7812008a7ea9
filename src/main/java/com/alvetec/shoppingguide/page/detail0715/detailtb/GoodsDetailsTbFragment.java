/*
 * Drives a product detail page built on one vertical RecyclerView, whose adapter gets holder
 * objects for the top media, labels, price, shop, comment preview, detail pictures and
 * recommendations. The goods detail passed in the arguments is bound at once, while the presenter
 * fetches comments, shop, pictures, recommendations and, for some origins, other buyers; each
 * result arrives in a show method that replaces a holder and pushes it to the adapter. Scrolling
 * fades in the title bar and picks one of four tab indicators from the adapter position. Tapping a
 * tab jumps to that section while the scroll listener is briefly detached. A child fragment
 * container shows full comments and takes part in back handling.
 */
package com.alvetec.shoppingguide.page.detail0715.detailtb;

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
import com.alvetec.shoppingguide.page.detail.bean.RecommendHotBean;
import com.alvetec.shoppingguide.page.detail0715.GoodsDetailActivity;
import com.alvetec.shoppingguide.page.detail0715.adapter.RecGoodDetailNewAdapter;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.DetailOthersBuyBean;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.LocalGoodsResourceBean;
import com.dtk.lib_base.entity.ShopInfoResponse;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.AppConfigCache;
import com.umeng.pro.GoodsDetailContract;
import com.umeng.pro.GoodsDetailInfo;
import com.umeng.pro.DetailLabelInfo;
import com.umeng.pro.ShareData;
import com.umeng.pro.DetailPicInfo;
import com.umeng.pro.GoodsListWrapper;
import com.umeng.pro.ShopHolder;
import com.umeng.pro.GoodsDetailInfoPresenterImpl;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.IntentRouter;
import com.umeng.pro.PopMoreWindow;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsTbFragment extends BaseMvpFragment implements GoodsDetailContract.GoodsDetailInfoView {

    @Bind(R.id.detail_fg_content)
    FrameLayout detailFgContent;

    private GoodsDetailsTbCommentsFragment commentsFragment;
    private GoodsDetailActivity activity;
    private IntentGoodsDetailBean intentBean;
    private GoodsDetailNewBean goodsDetail;
    private ShareData goodsInfo;
    private DetailLabelInfo tagInfo;
    private GoodsDetailInfo priceInfo;
    private ShopHolder shopInfo;
    private CommentIntroResponse commentIntro;
    private DetailPicInfo picInfo;
    private List<DetailPicBean> detailPics;
    private GoodsListWrapper recommendInfo;

    @Bind(R.id.image_title_left)
    ImageView imageTitleLeft;
    @Bind(R.id.image_title_right)
    ImageView imageTitleRight;
    @Bind(R.id.linear_float_to_top)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.linear_title_bac)
    LinearLayout linearTitleBac;
    @Bind(R.id.linear_detail_indicator1)
    LinearLayout linear_detail_indicator1;
    @Bind(R.id.linear_detail_indicator2)
    LinearLayout linear_detail_indicator2;
    @Bind(R.id.linear_detail_indicator3)
    LinearLayout linear_detail_indicator3;
    @Bind(R.id.linear_detail_indicator4)
    LinearLayout linear_detail_indicator4;

    @Bind(R.id.recycler_goods_detail)
    BetterRecyclerView recycler_goods_detail;

    @Bind(R.id.relative_goods_detail_top_base)
    RelativeLayout relative_goods_detail_top_base;
    @Bind(R.id.relative_title_back)
    RelativeLayout relative_title_back;
    @Bind(R.id.relative_title_more)
    RelativeLayout relative_title_more;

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
    @Bind(R.id.view_title_cut_line)
    View viewTitleCutLine;
    @Bind(R.id.view_title_left_bac)
    View viewTitleLeftBac;
    @Bind(R.id.view_title_right_bac)
    View viewTitleRightBac;
    @Bind(R.id.view_detail_indicator1)
    View view_detail_indicator1;
    @Bind(R.id.view_detail_indicator2)
    View view_detail_indicator2;
    @Bind(R.id.view_detail_indicator3)
    View view_detail_indicator3;
    @Bind(R.id.view_detail_indicator4)
    View view_detail_indicator4;
    @Bind(R.id.view_title_bar_fix)
    View view_title_bar_fix;

    private RecGoodDetailNewAdapter adapter;
    private LinearLayoutManager layoutManager;

    private String eventRoute;
    /**
     * Defaults stay in force when the arguments carry no intent bean; origin "dtk" is also the
     * value that turns on the others-buy request in loadArguments.
     */
    private String goodsId = "", relationId = "", origin = "dtk";
    /**
     * True while the comments child fragment is showing; handleBackPress reads it to decide
     * whether back closes comments or goes to the host.
     */
    private boolean commentsShown = false;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Height of adapter row 0, cached by getScrollOffset the last time that row was on screen; it
     * stays 0 until then.
     */
    private int itemHeight = 0;

    /**
     * Hands the base class the presenter from createPresenter, so the presenter type is fixed in
     * one place.
     */
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    /**
     * The two bundle keys here must match the ones loadArguments reads back; both objects go in as
     * Serializable.
     */
    public static GoodsDetailsTbFragment newInstance(IntentGoodsDetailBean intentBean, GoodsDetailNewBean goodsDetail) {
        GoodsDetailsTbFragment fragment = new GoodsDetailsTbFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentBean);
        bundle.putSerializable("intent_data_goods_detail", goodsDetail);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Returns true when back was consumed by closing the comments panel, false when the host
     * should handle it as usual.
     */
    public boolean handleBackPress() {
        if (commentsShown) {
            setCommentsShown(false);
            return true;
        }

        return false;
    }


    /**
     * The casts to GoodsDetailInfoPresenterImpl in loadArguments rely on this returning that type.
     */
    protected GoodsDetailInfoPresenterImpl createPresenter() {
        return new GoodsDetailInfoPresenterImpl();
    }


    @Override
    protected void initView(View root) {

        // activity stays null under any other host, which is why the buy-click callback checks it
        // before use.
        if (getActivity() instanceof GoodsDetailActivity) {
            activity = (GoodsDetailActivity) getActivity();
        }
        int statusBarHeight = ScreenUtil.getStatusBarHeight();
        // The spacer view at the top is sized to the value from ScreenUtil.getStatusBarHeight(), and the title bar content
        // sits below it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_title_bar_fix.getLayoutParams();
        layoutParams.height = statusBarHeight;
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        view_title_bar_fix.setLayoutParams(layoutParams);

        relative_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        relative_title_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // intentBean is read when the button is tapped, so the menu sees the value that
                // loadArguments assigns after this listener is set.
                PopMoreWindow.show(getActivity(), intentBean, relative_title_more);
            }
        });
        // The adapter must exist before loadArguments runs, because bindGoodsDetail calls adapter
        // setters straight away.
        initRecycler();
        loadArguments(getArguments());
    }

    /**
     * A null bundle leaves every field at its default and starts no request; a null intent bean
     * keeps goodsId "", relationId "" and origin "dtk".
     */
    private void loadArguments(Bundle bundle) {
        if (bundle != null) {
            intentBean = (IntentGoodsDetailBean) bundle.getSerializable("intentBean");
            if (intentBean != null) {
                eventRoute = intentBean.getEventRoute();
                goodsId = intentBean.getId();
                relationId = intentBean.getRelationId();
                origin = intentBean.getOrigin();
            }
            goodsDetail = (GoodsDetailNewBean) bundle.getSerializable("intent_data_goods_detail");
            // Four requests go out keyed by the detail's goods_id, with recommendations also
            // taking goodsId and origin; their results return through the show methods below, in
            // whatever order they finish.
            if (goodsDetail != null) {
                ((GoodsDetailInfoPresenterImpl) getPresenter()).loadCommentIntro(getActivity().getApplicationContext(), goodsDetail.getGoods_id());
                ((GoodsDetailInfoPresenterImpl) getPresenter()).loadShopInfo(getActivity().getApplicationContext(), goodsDetail.getGoods_id());
                ((GoodsDetailInfoPresenterImpl) getPresenter()).loadDetailPics(getActivity().getApplicationContext(), goodsDetail.getGoods_id());
                ((GoodsDetailInfoPresenterImpl) getPresenter()).loadRecommendHot(getActivity().getApplicationContext(), goodsId, goodsDetail.getGoods_id(), origin);
                // Bound synchronously from the passed-in detail, so the top, label and price rows
                // show before any request returns.
                bindGoodsDetail(goodsDetail);

                // Others-buy data is fetched only for the "dtk" origin, and by goodsId rather than
                // goods_id.
                if (origin.equals("dtk")) {
                    ((GoodsDetailInfoPresenterImpl) getPresenter()).loadOthersBuy(getActivity().getApplicationContext(), goodsId);
                }
            }
        }

    }


    private void restoreState(Bundle savedInstanceState) {

    }

    /**
     * Showing builds a new comments fragment for the current goods_id each time; hiding only hides
     * the container, so goodsDetail must be set before this is called with true.
     */
    public void setCommentsShown(boolean shown) {
        this.commentsShown = shown;
        if (shown) {
            detailFgContent.setVisibility(View.VISIBLE);
            // replace swaps out any earlier comments fragment, so repeated opens never stack
            // children in the container.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.detail_fg_content, GoodsDetailsTbCommentsFragment.newInstance(goodsDetail.getGoods_id()))
                    .commit();
        } else {
            // The child fragment stays attached while hidden; the next show replaces it.
            detailFgContent.setVisibility(View.GONE);
        }
    }

    /**
     * Creates empty holders and gives them to the adapter before any data exists; later bind and
     * show methods either refill a holder or build a new one and pass it through an adapter
     * setter.
     */
    private void initRecycler() {
        goodsInfo = new ShareData();
        tagInfo = new DetailLabelInfo();
        priceInfo = new GoodsDetailInfo();
        shopInfo = new ShopHolder();
        commentIntro = new CommentIntroResponse();
        picInfo = new DetailPicInfo();
        detailPics = new ArrayList<>();
        // picInfo keeps a reference to the detailPics list, and selectIndicator tests that list's
        // size to decide whether the third tab shows.
        picInfo.setPicList(detailPics);
        recommendInfo = new GoodsListWrapper();

        adapter = new RecGoodDetailNewAdapter(getActivity(), goodsInfo, tagInfo, priceInfo, shopInfo, commentIntro, picInfo, recommendInfo);
        // The full comments panel opens only when the detail has a non-empty goods_id, the key the
        // comments fragment is built with.
        adapter.setOnCommentsMoreListener(() -> {
            if (!TextUtils.isEmpty(goodsDetail.getGoods_id())) {
                setCommentsShown(true);
            }
        });

        adapter.setOnGoodsInfoClickListener(new RecGoodDetailNewAdapter.OnGoodsInfoClickListener() {
            @Override
            public void onGoodsInfoClick() {
                // Buying is handled by the host activity; under any other host the tap does
                // nothing.
                if (activity != null) {
                    activity.onBuyClick();
                }
            }
        });
        adapter.setOnStoreClickListener(new RecGoodDetailNewAdapter.OnStoreClickListener() {
            @Override
            public void onStoreClick() {
                // The store row opens a web page whose URL comes from the cached app config rather
                // than from the shop data.
                IntentDataBean intentDataBean = new IntentDataBean();
                intentDataBean.setUrl(AppConfigCache.getInstance().getRightsUrl());
                intentDataBean.setTitle("权益特权");
                IntentRouter.openWebPage(getActivity(), true, null, intentDataBean);
            }
        });


        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout on them.
        recycler_goods_detail.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recycler_goods_detail.setLayoutManager(layoutManager);
        recycler_goods_detail.setAdapter(adapter);


        // Each scroll step first updates the title bar from the new offset, then reselects the tab
        // from the visible position.
        scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateTitleBar(dy);
                syncIndicatorWithScroll(dy);
            }
        };

        addScrollListener();
        // Offset passed to scrollToPositionWithOffset: the status bar height plus 48 dp, so the
        // jumped-to row starts that far below the top edge instead of at it.
        int indicatorOffset = ScreenUtil.getStatusBarHeight() + ScreenUtil.dpToPx(48.0);


        linear_detail_indicator1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tab jumps to row 0 with the listener left attached, since the scroll
                // events there select the same tab anyway.
                selectIndicator(0);
                recycler_goods_detail.stopScroll();
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        });
        linear_detail_indicator2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycler_goods_detail.stopScroll();
                selectIndicator(4);

                // Detaching first keeps the jump's scroll events from running
                // syncIndicatorWithScroll and overriding the tab just selected.
                removeScrollListener();
                layoutManager.scrollToPositionWithOffset(4, indicatorOffset);
                // After 200 ms the listener comes back and the title bar is recomputed for the new
                // position; dy 1 only marks a downward direction.
                recycler_goods_detail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addScrollListener();
                        updateTitleBar(1);
                    }
                }, 200);
            }
        });
        linear_detail_indicator3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycler_goods_detail.stopScroll();
                selectIndicator(5);

                removeScrollListener();
                layoutManager.scrollToPositionWithOffset(5, indicatorOffset);
                recycler_goods_detail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addScrollListener();
                        updateTitleBar(1);
                    }
                }, 200);
            }
        });
        linear_detail_indicator4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycler_goods_detail.stopScroll();
                // The last section starts after the detail picture rows, e.g. with 3 pictures the
                // tab jumps to position 9, the first position selectIndicator maps to this tab.
                int selectPos = 6 + adapter.getPics().size();
                selectIndicator(selectPos);

                removeScrollListener();
                layoutManager.scrollToPositionWithOffset(selectPos, indicatorOffset);

                // Refreshes the title bar at once, since the listener is detached and no scroll
                // callback will do it until the delayed re-add.
                updateTitleBar(610);
                recycler_goods_detail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addScrollListener();
                        updateTitleBar(1);
                    }
                }, 200);

            }
        });

        // Tabs start unclickable and only become clickable in updateTitleBar once the title bar is
        // more than 30% opaque.
        linear_detail_indicator1.setClickable(false);
        linear_detail_indicator2.setClickable(false);
        linear_detail_indicator3.setClickable(false);
        linear_detail_indicator4.setClickable(false);
    }

    /**
     * Removing before adding keeps the listener registered once, since RecyclerView keeps a list
     * and would call a listener added twice on every scroll; calling this repeatedly is harmless.
     */
    private void addScrollListener() {
        try {
            recycler_goods_detail.removeOnScrollListener(scrollListener);
            recycler_goods_detail.addOnScrollListener(scrollListener);
        } catch (Exception e) {
        }
    }

    private void removeScrollListener() {
        try {
            recycler_goods_detail.removeOnScrollListener(scrollListener);
        } catch (Exception e) {

        }
    }

    /**
     * Picks the tab from the first row that is completely on screen, falling back to the first row
     * that is at least partly on screen.
     */
    private void syncIndicatorWithScroll(int dy) {
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        // This is -1 when no row fits fully on screen, for example while a single tall row fills
        // the view; the first visible row is then used.
        int lastVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        int currentPosition = firstVisiblePosition;
        if (lastVisiblePosition != -1) {
            currentPosition = lastVisiblePosition;
        }
        // All three branches pass the same position, so the tab choice does not depend on scroll
        // direction.
        if (dy > 0) {


            selectIndicator(currentPosition);


        } else if (dy < 0) {


            selectIndicator(currentPosition);

        } else {


            selectIndicator(currentPosition);


        }
    }


    /**
     * Recomputes everything in the title bar from the current estimated offset: background
     * opacity, tab clickability, icon colour, divider and back-to-top button; dy is only read in
     * the icon block.
     */
    private void updateTitleBar(int dy) {
        //当前y轴偏离量
        int offset = getScrollOffset();
        //最大偏移位置
        int maxOffset = 600;
        //最小偏移位置
        int minOffset = 0;
        // Offset clamped to 0..600 and scaled to 0..1; e.g. an offset of 300 gives 0.5 and
        // anything past 600 gives 1.0.
        float ratio = Math.min(Math.max(offset, minOffset), maxOffset) / (float) maxOffset;
        // Above 0.3, that is an offset over 180, the title bar and the four tabs accept taps;
        // below it they stay inert while nearly transparent.
        if (ratio > 0.3) {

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
        setTitleAlpha(ratio);

        // Backdrops behind the back and more icons: offset clamped to 0..350, inverted and capped
        // at 0.3. At offset 0 this gives 1.0 capped to 0.3; at 280 it gives 0.2; from 350 on it is
        // 0.
        float imageBacRatio = Math.min(Math.max(offset, minOffset), 350) / (float) 350;

        imageBacRatio = 1.0f - imageBacRatio;

        imageBacRatio = (float) Math.min(imageBacRatio, 0.3);
        viewTitleLeftBac.setAlpha(imageBacRatio);

        viewTitleRightBac.setAlpha(imageBacRatio);

        double ratioD = ratio;
        if (ratioD >= 0.4 && ratioD <= 0.6) {

            if (dy > 0) {
                imageTitleLeft.setImageResource(R.drawable.icon_norm_back_black);
                imageTitleRight.setImageResource(R.drawable.icon_norm_more_black);
            } else {
                imageTitleLeft.setImageResource(R.drawable.icon_norm_back_white);
                imageTitleRight.setImageResource(R.drawable.icon_norm_more_white);

            }
        }


        // This block runs last and sets the icons for every ratio: dark from 0.55 (offset 330) on,
        // light below it.
        if (ratioD >= 0.55) {
            imageTitleLeft.setImageResource(R.drawable.icon_norm_back_black);
            imageTitleRight.setImageResource(R.drawable.icon_norm_more_black);
        } else {
            imageTitleLeft.setImageResource(R.drawable.icon_norm_back_white);
            imageTitleRight.setImageResource(R.drawable.icon_norm_more_white);

        }
        // The divider under the title bar shows only once the title is fully opaque, at an offset
        // of 600 or more.
        if (ratio >= 1.0) {
            viewTitleCutLine.setVisibility(View.VISIBLE);
        } else {
            viewTitleCutLine.setVisibility(View.GONE);
        }

        // The back-to-top button appears once the estimated offset passes 5000 and is hidden again
        // below that.
        if (offset > 5000) {
            linearFloatBtnToTop.setVisibility(View.VISIBLE);
            linearFloatBtnToTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recycler_goods_detail.stopScroll();
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
            });
        } else {
            linearFloatBtnToTop.setVisibility(View.GONE);
        }

    }

    /**
     * The null check covers calls made when the views are not bound; the status-bar spacer fades
     * together with the title background.
     */
    private void setTitleAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {

        if (linearTitleBac != null) {
            linearTitleBac.setAlpha(alpha);
            view_title_bar_fix.setAlpha(alpha);
        }
    }

    /**
     * 获取RecyclerView滚动的高度
     */
    private int getScrollOffset() {
        // Estimates scroll distance as the first visible row's index times the cached height of
        // row 0, minus that row's top, so every row is treated as being as tall as row 0.
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstChildView = layoutManager.findViewByPosition(position);
        // No row laid out yet (an empty list reports position -1): nothing has scrolled.
        if (firstChildView == null) {
            return 0;
        }
        // The height is refreshed only while row 0 is on screen; until then it is 0 and the
        // estimate is just minus the top of the first row.
        if (position == 0) {
            itemHeight = firstChildView.getHeight();
        }
        int itemTop = firstChildView.getTop();
        // E.g. first visible position 2, itemHeight 500 and top -120 gives 2*500+120 = 1120.
        return position * itemHeight - itemTop;
    }


    /**
     * Maps an adapter position to one highlighted tab: 0–3 first, 4 second, 5 up to pictures+5
     * third, and later positions fourth. The highlighted tab gets the title colour, size 15 and
     * its underline, while the others get size 14.
     */
    private void selectIndicator(final int currentPosition) {
        if (detailPics == null) {
            detailPics = new ArrayList<>();
        }
        // The third tab follows the detailPics list on every call, so it hides again if the
        // pictures turn out empty.
        if (detailPics.size() > 0) {
            linear_detail_indicator3.setVisibility(View.VISIBLE);
            v_detail_indicator3_cut.setVisibility(View.VISIBLE);
        } else {
            linear_detail_indicator3.setVisibility(View.GONE);
            v_detail_indicator3_cut.setVisibility(View.GONE);
        }
        // A position of -1, as reported before any row is laid out, matches no branch and leaves
        // the highlight unchanged.
        if (0 <= currentPosition && currentPosition < 4) {
            tv_detail_indicator1.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_big_title));
            tv_detail_indicator2.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator3.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator4.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));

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
        } else if (4 == currentPosition) {
            tv_detail_indicator1.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator2.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_big_title));
            tv_detail_indicator3.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator4.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));


            tv_detail_indicator1.setTextSize(14);
            tv_detail_indicator2.setTextSize(15);
            tv_detail_indicator3.setTextSize(14);
            tv_detail_indicator4.setTextSize(14);
            view_detail_indicator1.setVisibility(View.INVISIBLE);
            view_detail_indicator2.setVisibility(View.VISIBLE);
            view_detail_indicator3.setVisibility(View.INVISIBLE);
            view_detail_indicator4.setVisibility(View.INVISIBLE);

        } else if (5 <= currentPosition && currentPosition < adapter.getPics().size() + 6) {
            tv_detail_indicator1.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator2.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator3.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_big_title));
            tv_detail_indicator4.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));


            tv_detail_indicator1.setTextSize(14);
            tv_detail_indicator2.setTextSize(14);
            tv_detail_indicator3.setTextSize(15);
            tv_detail_indicator4.setTextSize(14);
            view_detail_indicator1.setVisibility(View.INVISIBLE);
            view_detail_indicator2.setVisibility(View.INVISIBLE);
            view_detail_indicator3.setVisibility(View.VISIBLE);
            view_detail_indicator4.setVisibility(View.INVISIBLE);

        } else if (currentPosition >= adapter.getPics().size() + 6) {
            tv_detail_indicator1.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator2.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator3.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_goods_name));
            tv_detail_indicator4.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.color_big_title));

            tv_detail_indicator1.setTextSize(14);
            tv_detail_indicator2.setTextSize(14);
            tv_detail_indicator3.setTextSize(14);
            tv_detail_indicator4.setTextSize(15);

            view_detail_indicator1.setVisibility(View.INVISIBLE);
            view_detail_indicator2.setVisibility(View.INVISIBLE);
            view_detail_indicator3.setVisibility(View.INVISIBLE);
            view_detail_indicator4.setVisibility(View.VISIBLE);


        }


    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_detail_tb;
    }




    /**
     * 根据详情图片是否存在显示或隐藏对应的指示器
     */
    private void updateIndicatorVisibility(List<DetailPicBean> picList) {

        // Called when picture data arrives; a null or empty list hides the third tab together with
        // its divider, text and underline, and the other three tabs are always made visible.
        if (picList != null && picList.size() > 0) {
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

    /**
     * 绑定商品详情
     *
     * @param goodsDetail 详情实体
     */
    private void bindGoodsDetail(GoodsDetailNewBean goodsDetail) {
        // Converts the passed-in detail into the top media, label and price holders and hands each
        // to the adapter; is_tmall == 1 selects the first of the two source and price-type labels.
        int isTMall = goodsDetail.getIs_tmall();
        String goodsPriceType = goodsDetail.getGoods_price_type();
        String goodsSource;
        if (isTMall == 1) {
            goodsSource = "天猫";
        } else {
            goodsSource = "淘宝";
        }
        // The price-type text from the server wins; the source-based label is only a fallback for
        // a null or empty value.
        if (TextUtils.isEmpty(goodsPriceType)) {
            goodsPriceType = isTMall == 1 ? "天猫价" : "淘宝价";
        }
        goodsInfo = new ShareData();
        String videoUrl = goodsDetail.getVideo_url();
        List<String> picList = goodsDetail.getPic_list();
        List<LocalGoodsResourceBean> resources = new ArrayList<>();
        // A video entry (type 3, carrying the first picture and the video URL) is added first only
        // when both a video URL and at least one picture exist. E.g. a video and 3 pictures give 4
        // resources with the video first, while a video with no pictures gives none.
        if (!TextUtils.isEmpty(videoUrl) && picList != null && !picList.isEmpty()) {
            resources.add(new LocalGoodsResourceBean(3, picList.get(0), videoUrl));
        }

        if (picList != null && !picList.isEmpty()) {
            for (String pic : picList) {
                resources.add(new LocalGoodsResourceBean(1, pic));
            }
        }
        goodsInfo.setLocalResources(resources);
        goodsInfo.setImageUrl(goodsDetail.getTitle());
        goodsInfo.setTitle(goodsDetail.getAllowance());
        adapter.setTopPicInfo(goodsInfo);


        tagInfo = new DetailLabelInfo();
        // Reads the goodsDetail field rather than the parameter; loadArguments assigns that field
        // to the same object before calling this.
        tagInfo.setText(this.goodsDetail.getId());
        tagInfo.setLabel(goodsDetail.getLabel());
        adapter.setLabInfo(tagInfo);

        /**这里对商品实体进行转换**/
        priceInfo = new GoodsDetailInfo();
        priceInfo.setTitle(goodsId);
        priceInfo.setSubtitle(origin);
        priceInfo.setSales(isTMall);
        priceInfo.setShopName(goodsSource);
        priceInfo.setShopLogo(goodsDetail.getTitle());
        priceInfo.setCouponText(goodsDetail.getGoods_price_text());
        priceInfo.setCouponAmount(goodsDetail.getPrice());
        priceInfo.setCouponEndTime(goodsDetail.getGoods_sale_text());
        priceInfo.setCouponStartTime(goodsDetail.getSell_num());
        priceInfo.setPrice(goodsPriceType);
        priceInfo.setOriginPrice(goodsDetail.getOriginal_price());
        List<String> goodsTag = goodsDetail.getGoods_tag();
        priceInfo.setImages(goodsTag);
        priceInfo.setDetailUrl(goodsDetail.getQuan_price());
        // 优惠券有效期
        String startTime = goodsDetail.getQuan_start_time() + "-" + goodsDetail.getQuan_time();
        priceInfo.setShareUrl(startTime);
        priceInfo.setContent(goodsDetail.getUrl());
        priceInfo.setStock(goodsDetail.getOverdue());
        priceInfo.setCreateTime(goodsDetail.getStart_time());
        priceInfo.setUpdateTime(goodsDetail.getGoods_end_time());
        priceInfo.setAuthor(goodsDetail.getGoods_quan_text());
        priceInfo.setRating(goodsDetail.getRed_packet());
        priceInfo.setBrand(goodsDetail.getDetails());
        priceInfo.setCategory(goodsDetail.getShare_count());
        // The three rebate fields are filled only when the rebate string parses to more than 0;
        // otherwise the new holder leaves them unset.
        if (NumberUtils.parseDouble(goodsDetail.getRebateStr()) > 0) {
            priceInfo.setType("¥" + goodsDetail.getRebateStr());
            priceInfo.setStatus(goodsDetail.getShow_ultimate_rebate());
            priceInfo.setRemark(goodsDetail.getUltimate_rebate());
        }
        priceInfo.setSpecialTexts(goodsDetail.getSpecial_text());
        adapter.setGoodsInfo(priceInfo);
    }

    @Override
    public void onError(Throwable mThrowable) {
        super.onError(mThrowable);
    }

    @Override
    public void showCommentIntro(CommentIntroResponse response) {
        // A null response or one with a total count of 0 sends null to the adapter instead of an
        // empty preview.
        this.commentIntro = response;
        if (this.commentIntro == null || this.commentIntro.getTotalCount() == 0) {
            adapter.setCommentIntro((CommentIntroResponse) null);
        } else {
            adapter.setCommentIntro(this.commentIntro);
        }
    }

    @Override
    public void showShop(ShopInfoResponse.Shop shop) {
        // A null shop is ignored and the previous holder stays; otherwise a new holder carrying
        // the origin is sent.
        if (shop != null) {
            shopInfo = new ShopHolder();
            shopInfo.setShop(shop);
            shopInfo.setOrigin(origin);
            adapter.setStoreInfo(shopInfo);
        }
    }

    @Override
    public void showDetailPics(List<DetailPicBean> data) {
        // The tabs are updated even for a null or empty list, but the adapter gets the pictures
        // only when there is at least one; picInfo is reused rather than replaced.
        this.detailPics = data;
        updateIndicatorVisibility(detailPics);
        if (this.detailPics != null && !this.detailPics.isEmpty()) {
            picInfo.setPicList(this.detailPics);
            adapter.setPicSource(picInfo);
            // Resets the title background and spacer to fully transparent whatever the scroll
            // position; the next scroll event recomputes the real value.
            setTitleAlpha(0);
        }
    }

    @Override
    public void showRecommendHot(RecommendHotBean response) {
        // A null response is ignored; otherwise the sales list goes into a new wrapper and the
        // title is reset to transparent, as with the pictures.
        if (response != null) {
            recommendInfo = new GoodsListWrapper();
            recommendInfo.setGoods(response.getSales());
            adapter.setHotSaleInfo(recommendInfo);
            setTitleAlpha(0);
        }
    }

    @Override
    public void showOthersBuy(List<DetailOthersBuyBean> response) {
        // Adds the list to the existing top-media holder built in bindGoodsDetail and sends it
        // again, so the media resources set there are kept; a null or empty list changes nothing.
        if (response != null && !response.isEmpty() && goodsInfo != null) {
            goodsInfo.setOthersBuyList(response);
            adapter.setTopPicInfo(goodsInfo);
        }
    }
}
