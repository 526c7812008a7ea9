package com.alvetec.shoppingguide.page.detail0715;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.alvetec.shoppingguide.page.detail.bean.GoodsShareBean;
import com.alvetec.shoppingguide.page.detail0715.detailjd.GoodsDetailsJdFragment;
import com.alvetec.shoppingguide.page.detail0715.detailpdd.GoodsDetailsPddFragment;
import com.alvetec.shoppingguide.page.detail0715.detailtb.GoodsDetailsTbFragment;
import com.alvetec.shoppingguide.page.detail0715.net.DetailExRepository;
import com.alvetec.shoppingguide.page.detail0715.net.DetailPlatformRepository;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.eventbus.CollectPoster;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.ApiCodes;
import com.umeng.pro.IntentRouter;
import com.umeng.pro.OpenPlatformGoodsUtil;
import com.umeng.pro.OriginConstants;
import com.umeng.pro.PopMoreWindow;
import com.umeng.pro.RequestBuilder;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.UserManager;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Goods detail host: loads the goods' detail, then shows the Taobao, JD or Pinduoduo detail
 * fragment for its goods detail type (or the no-detail fragment), with the bottom bar for home,
 * collect, share and buy. Started by IntentDetailUtils with an IntentGoodsDetailBean under
 * "intentBean".
 */
public class GoodsDetailActivity extends BaseMvpActivity<BasePresenter> {

    /**
     * Base of the user-centre calls. Only the collect request uses it; detail loads go through the
     * repositories.
     */
    private static final String USER_API = "https://mapi.guide-service.example/";

    View view_title_bar_fix;
    RelativeLayout relative_goods_detail_top_base;
    RelativeLayout relative_title_back;
    RelativeLayout relative_title_more;
    LoadStatusView loadStatusView;
    FrameLayout content;
    RelativeLayout relative_detail_bottom_base;
    View v_detail_bottom_share_intro;
    LinearLayout linear_detail_bottom_home;
    LinearLayout linear_detail_copy_text;
    LinearLayout linear_detail_bottom_collect;
    ImageView img_detail_bottom_collect;
    TextView tv_detail_bottom_collect;
    RelativeLayout linear_detail_bottom_not_start;
    TextView tv_detail_bottom_not_start_remind;
    LinearLayout linear_detail_bottom_ing_base;
    LinearLayout linear_detail_bottom_new_share;
    TextView tv_detail_bottom_share_rebate;
    TextView tv_detail_bottom_new_share_remind;
    ImageView img_detail_bottom_new_share_remind;
    LinearLayout linear_detail_bottom_new_to_buy;
    LinearLayout linear_detail_bottom_new_price_base;
    TextView tv_detail_bottom_new_goods_price;
    TextView tv_detail_bottom_new_goods_origin_price;
    TextView tv_detail_bottom_new_goods_price_remind;

    private IntentGoodsDetailBean intentBean;

    private GoodsDetailNewBean goodsDetail;

    private String origin = OriginConstants.ORIGIN_DTK;

    private int collected;

    private Fragment detailFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    protected void initView() {
        // A missing extra is replaced by an empty bean, so the getters used below and in the click
        // handlers need no null checks.
        intentBean = (IntentGoodsDetailBean) getIntent().getSerializableExtra("intentBean");
        if (intentBean == null) {
            intentBean = new IntentGoodsDetailBean();
        }
        // origin stays ORIGIN_DTK unless the intent names another one. It decides whether
        // collecting is shown and which no-data fragment appears.
        if (!TextUtils.isEmpty(intentBean.getOrigin())) {
            origin = intentBean.getOrigin();
        }
        relative_title_back.setOnClickListener(v -> onBackPressed());
        relative_title_more.setOnClickListener(v -> PopMoreWindow.show(this, intentBean, relative_title_more));
        linear_detail_bottom_home.setOnClickListener(v -> goHome());
        linear_detail_bottom_collect.setOnClickListener(v -> toggleCollect());
        linear_detail_bottom_new_share.setOnClickListener(v -> share());
        linear_detail_bottom_new_to_buy.setOnClickListener(v -> onBuyClick());
        // Retry runs the whole load again, including the choice of platform.
        loadStatusView.setRetryClickListener(v -> loadDetail());
        loadDetail();
    }

    private void loadDetail() {
        loadStatusView.showLoading();
        // The goods detail type marks the platform (IntentRouter, the search tabs): 1 JD, 2 Pinduoduo.
        if (intentBean.getGoodsDetailType() == 1) {
            Map<String, String> params = new HashMap<>();
            params.put("skuId", intentBean.getId());
            loadPlatformDetail(DetailPlatformRepository.INSTANCE.getJdGoodsDetails(RequestBuilder.buildCommonParams(params, getApplicationContext())),
                    GoodsDetailsJdFragment.newInstance(intentBean, null));
            return;
        }
        if (intentBean.getGoodsDetailType() == 2) {
            Map<String, String> params = new HashMap<>();
            params.put("goods_sign", intentBean.getId());
            // A missing search_id is sent as an empty string rather than left out.
            params.put("search_id", intentBean.getSearch_id() == null ? "" : intentBean.getSearch_id());
            loadPlatformDetail(DetailPlatformRepository.INSTANCE.getPddGoodsDetail(RequestBuilder.buildCommonParams(params, getApplicationContext())),
                    GoodsDetailsPddFragment.newInstance(intentBean, null));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("r", "details/details");
        params.put("id", intentBean.getId() + "");
        params.put("relation_id", intentBean.getRelationId() + "");
        params.put("origin", origin);
        params.put("search_type", intentBean.getSearchType() + "");
        params.put("remove_recommend", "1");
        DetailExRepository.INSTANCE.getBasicDetails(RequestBuilder.buildCommonParams(params, getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<com.dtk.lib_base.entity.BaseResult<GoodsDetailNewBean>>bindToLifecycle())
                .subscribe(result -> {
                    // Own-catalogue answers are judged by status, platform answers by code. Keep
                    // each check on its own field.
                    if (result.getStatus() == ApiCodes.SUCCESS && result.getData() != null) {
                        showDetail(result.getData());
                    } else {
                        showNoDetail();
                    }
                }, throwable -> loadStatusView.showError());
    }

    /**
     * Asks for a JD or Pinduoduo goods' detail and shows it in the platform's fragment, which reads it
     * under "bean"; the bottom bar is for goods of the app's own catalogue and stays hidden.
     */
    private <T extends Serializable> void loadPlatformDetail(Flowable<BaseResult<T>> request, Fragment fragment) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResult<T>>bindToLifecycle())
                .subscribe(result -> {
                    if (result.getCode() == ApiCodes.CODE_SUCCESS && result.getData() != null) {
                        loadStatusView.showContent();
                        relative_detail_bottom_base.setVisibility(View.GONE);
                        // This relies on newInstance having set an arguments bundle. The bean goes
                        // in before the transaction, so it is there when the fragment first reads
                        // it and survives recreation.
                        fragment.getArguments().putSerializable("bean", result.getData());
                        detailFragment = fragment;
                        // The answer can arrive after the state is saved. commit() would throw
                        // then; this may instead drop the transaction if the activity is
                        // recreated.
                        getSupportFragmentManager().beginTransaction().replace(R.id.detail_ac_content, detailFragment)
                                .commitAllowingStateLoss();
                    } else {
                        showNoDetail();
                    }
                }, throwable -> loadStatusView.showError());
    }

    private void showDetail(GoodsDetailNewBean detail) {
        this.goodsDetail = detail;
        // 1 means already collected; updateCollectState and toggleCollect read it that way.
        this.collected = detail.getCollected();
        loadStatusView.showContent();
        detailFragment = GoodsDetailsTbFragment.newInstance(intentBean, detail);
        getSupportFragmentManager().beginTransaction().replace(R.id.detail_ac_content, detailFragment)
                .commitAllowingStateLoss();
        // Runs after the fragment is placed, so the bar always matches the detail shown.
        bindBottomBar(detail);
    }

    private void showNoDetail() {
        loadStatusView.showContent();
        // goodsDetail stays null here, so share only toasts and collect does nothing.
        relative_detail_bottom_base.setVisibility(View.GONE);
        detailFragment = GoodsDetailsNoDataFragment.newInstance(OriginConstants.getOriginType(origin));
        getSupportFragmentManager().beginTransaction().replace(R.id.detail_ac_content, detailFragment)
                .commitAllowingStateLoss();
    }

    private void bindBottomBar(GoodsDetailNewBean detail) {
        relative_detail_bottom_base.setVisibility(View.VISIBLE);
        // Only goods from the app's own catalogue can be collected.
        linear_detail_bottom_collect.setVisibility(OriginConstants.ORIGIN_DTK.equals(origin) ? View.VISIBLE : View.GONE);
        updateCollectState();
        tv_detail_bottom_new_goods_price.setText("¥" + NumberUtils.formatNumber(detail.getPrice()));
        // For example, quan_price "5" shows the struck original price and the coupon-buy label,
        // while "0" clears the original price and shows the plain buy label.
        boolean hasCoupon = NumberUtils.parseDouble(detail.getQuan_price()) > 0;
        tv_detail_bottom_new_goods_origin_price.setText(hasCoupon ? "¥" + NumberUtils.formatNumber(detail.getOriginal_price()) : "");
        tv_detail_bottom_new_goods_price_remind.setText(hasCoupon ? "领券购买" : "立即购买");
        // The rebate chip is shown only for a positive amount, so "0" or an unparsed value hides
        // it.
        if (NumberUtils.parseDouble(detail.getRebateStr()) > 0) {
            tv_detail_bottom_share_rebate.setText("¥" + NumberUtils.formatNumber(detail.getRebateStr()));
            tv_detail_bottom_share_rebate.setVisibility(View.VISIBLE);
        } else {
            tv_detail_bottom_share_rebate.setVisibility(View.GONE);
        }
    }

    private void updateCollectState() {
        img_detail_bottom_collect.setImageResource(collected == 1
                ? R.drawable.icon_detail_tab_collect_selected : R.drawable.icon_detail_tab_collect_default);
        tv_detail_bottom_collect.setText(collected == 1 ? "已收藏" : "收藏");
    }

    /**
     * Opens the goods (or its coupon) in Taobao or the platform; called by the detail fragments too.
     * A JD or Pinduoduo goods is converted on its platform first (IntentRouter's conversions).
     */
    public void onBuyClick() {
        // goodsDetail is never set for JD or Pinduoduo goods, so these paths go by the intent's id
        // alone.
        if (intentBean.getGoodsDetailType() == 1) {
            IntentRouter.openTaobaoLink(this, intentBean.getId(), null);
            return;
        }
        if (intentBean.getGoodsDetailType() == 2) {
            IntentRouter.openTaobaoCoupon(this, intentBean.getId(), null);
            return;
        }
        // Does nothing until a detail with a url has loaded.
        if (goodsDetail == null || goodsDetail.getUrl() == null) {
            return;
        }
        StatEventUtil.trackDoVoucher(getApplicationContext(), goodsDetail.getGoods_id(), goodsDetail.getQuan_price());
        OpenPlatformGoodsUtil.navigate(this, goodsDetail.getUrl(), "", 30000, 0);
    }

    private void share() {
        if (goodsDetail == null) {
            ToastUtil.show("获取分享失败");
            return;
        }
        GoodsShareBean shareBean = new GoodsShareBean();
        shareBean.setId(goodsDetail.getId());
        shareBean.setGoods_id(goodsDetail.getGoods_id());
        shareBean.setPic_list(goodsDetail.getPic_list());
        shareBean.setTitle(goodsDetail.getTitle());
        shareBean.setGoods_price_text(goodsDetail.getGoods_price_text());
        shareBean.setPrice(goodsDetail.getPrice());
        shareBean.setIs_tmall(goodsDetail.getIs_tmall());
        shareBean.setGoods_price_type(goodsDetail.getGoods_price_type());
        shareBean.setOriginal_price(goodsDetail.getOriginal_price());
        shareBean.setUrl(goodsDetail.getUrl());
        shareBean.setCode_url(goodsDetail.getCode_url());
        shareBean.setQuan_price(goodsDetail.getQuan_price());
        shareBean.setQuan_time(goodsDetail.getQuan_time());
        shareBean.setGoods_end_time(goodsDetail.getGoods_end_time());
        shareBean.setOrigin(origin);
        shareBean.setEventRoute(intentBean.getEventRoute());
        IntentRouter.openShareGoods(this, shareBean, OriginConstants.getOriginType(origin));
    }

    private void toggleCollect() {
        if (goodsDetail == null) {
            return;
        }
        if (!UserManager.getInstance().isLoggedIn(getApplicationContext())) {
            startActivity(LoginActivity.createIntent(this));
            return;
        }
        // The direction is fixed from the current state before the request, and collected changes
        // only on a status 0 answer.
        final boolean add = collected == 0;
        Map<String, String> params = new HashMap<>();
        params.put("r", RequestBuilder.urlEncode(add ? "center/add-collection" : "center/del-collection"));
        params.put("id", RequestBuilder.urlEncode(goodsDetail.getId()));
        // Disabled so a second tap cannot send another request with the same direction. Both
        // callbacks enable it again.
        linear_detail_bottom_collect.setEnabled(false);
        RetrofitApiClient.create2(USER_API).userCenterApi(RequestBuilder.buildFormRequestBody(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    linear_detail_bottom_collect.setEnabled(true);
                    if (response != null && response.getStatus() == 0) {
                        collected = add ? 1 : 0;
                        updateCollectState();
                        ToastUtil.show(add ? "收藏成功" : "取消收藏");
                        // Posted sticky so that subscribers registering later still get the latest
                        // collect state of this goods.
                        EventBus.getDefault().postSticky(new CollectPoster(collected, goodsDetail.getId()));
                    } else {
                        ToastUtil.show(add ? "收藏失败" : "取消收藏失败");
                    }
                }, throwable -> {
                    linear_detail_bottom_collect.setEnabled(true);
                    ToastUtil.show("网络连接失败~");
                });
    }

    private void goHome() {
        Intent intent = new Intent(this, IndexActivity.class);
        // Brings back an IndexActivity already in the task and closes those above it. finish()
        // also closes this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Only the fragment currently shown gets the back press first. If it does not consume it,
        // the activity closes.
        if (detailFragment instanceof GoodsDetailsTbFragment && ((GoodsDetailsTbFragment) detailFragment).handleBackPress()) {
            return;
        }
        if (detailFragment instanceof GoodsDetailsJdFragment && ((GoodsDetailsJdFragment) detailFragment).handleBackPressed()) {
            return;
        }
        if (detailFragment instanceof GoodsDetailsPddFragment && ((GoodsDetailsPddFragment) detailFragment).handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }
}
