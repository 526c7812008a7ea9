/*
 * Shows the points store: the user's point balance, the sign-in and invite entries, and a
 * two-column grid of exchangeable items and goods. It also handles exchanging an item for points.
 * initView builds the top bar and grid, then loadData asks the presenter for point info and the
 * store list. The PointView callbacks (showPointInfo, showPointStoreList, showResult, onError)
 * then switch the load status view and fill the widgets. showPointInfo keeps the balance in
 * userIntegral, which both the click path and the exchange response compare with an item's cost to
 * choose between the confirm dialog and the shortfall dialog.
 */
package com.alvetec.shoppingguide.page.point;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.PointStoreNewMultEntity;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.point.adapter.PointStoreGoodsGirdAdapter;
import com.alvetec.shoppingguide.page.point.bean.PointStoreGoodsBean;
import com.alvetec.shoppingguide.page.point.bean.PointStoreGoodsExchangeBean;
import com.alvetec.shoppingguide.page.point.bean.ResponsePointStoreExchange;
import com.alvetec.shoppingguide.page.user0719.page.user.SignInNewActivity;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.alvetec.shoppingguide.widget.dialog.ConfirmDialog;
import com.alvetec.shoppingguide.widget.dialog.PointRemindDialog;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.PointInfoBean;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_view.autofit.AutofitTextView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.dtk.lib_base.util.TitleBarUtil;
import com.umeng.pro.PointContract;
import com.umeng.pro.PointStorePresenter;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.OpenPlatformGoodsUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.RequestBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointStoreNewActivity extends BaseMvpActivity<PointStorePresenter> implements PointContract.PointView {

    /**
     * These widgets are filled by the generated ViewBinder's bind and set to null by its unbind,
     * so they are usable only between those calls.
     */
    @Bind(R.id.tv_tip)
    AppCompatTextView tvTip;
    @Bind(R.id.tv_point)
    AutofitTextView tvPoint;
    @Bind(R.id.layout_my_point)
    RelativeLayout layoutMyPoint;
    @Bind(R.id.layout_sign)
    LinearLayout layoutSign;
    @Bind(R.id.layout_share)
    LinearLayout layoutShare;
    @Bind(R.id.layout_action)
    LinearLayout layoutAction;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Bind(R.id.layout_title_setting)
    QMUITopBar topBar;
    @Bind(R.id.swipe_target)
    BetterRecyclerView swipeTarget;
    @Bind(R.id.layout_topbar)
    RelativeLayout layoutTopbar;

    /**
     * The adapter is created in initView and read by the span lookup and the item click listener.
     * userIntegral stays 0 until showPointInfo receives a non-null bean, so before that any item
     * with a positive cost leads to the shortfall dialog.
     */
    private PointStoreGoodsGirdAdapter adapter;

    /** 我的积分 */
    private long userIntegral;
    /** 邀请好礼 */
    private String shareValue;

    @OnClick(R.id.layout_sign)
    void sign() {
        startActivity(SignInNewActivity.newIntent(this));
    }

    /**
     * shareValue is whatever showResult last stored, or null if it has not run yet. The invite
     * title and this value travel in the JumpBean to the global jump helper.
     */
    @OnClick(R.id.layout_share)
    void share() {
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_title("邀请好友赠好礼");
        jumpBean.setJump_type(-100);
        jumpBean.setJump_value(shareValue);
        GlobalIntentUtil.jumpFromActivity(this, jumpBean, "未知页面");
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, PointStoreNewActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_store1;
    }

    protected PointStorePresenter createPresenter() {
        return new PointStorePresenter();
    }

    protected boolean isSwipeBackEnabled() {
        return false;
    }


    @Override
    protected void initView() {
        TitleBarUtil.adaptTitleBar(this, topBar, true);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle("积分乐园").setTextColor(Color.WHITE);
        topBar.setBackgroundColor(Color.TRANSPARENT);
        // The right-hand button uses the top bar's first right menu id and opens
        // PointDetailActivity.
        Button button = topBar.addRightTextButton("明细", R.id.qmui_topbar_item_right_menu1);
        button.setTextColor(Color.WHITE);
        button.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        button.setOnClickListener(v -> startActivity(new Intent(PointStoreNewActivity.this, PointDetailActivity.class)));

        // The loading state stays until a callback calls showContent or showError. Retry simply
        // reruns both presenter requests.
        loadStatusView.showLoading();
        loadStatusView.setRetryClickListener(view -> loadData());

        SpaceItemDecoration space = null;
        // The grid has two spans per row, and canScrollVertically always returns true.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }

        };
        swipeTarget.setLayoutManager(gridLayoutManager);
        space = new SpaceItemDecoration(mContext, 10100, 7);
        swipeTarget.removeItemDecoration(space);
        swipeTarget.addItemDecoration(space);
        adapter = new PointStoreGoodsGirdAdapter(this);

        // View types 0, 2 and 4 take both spans, while every other type takes one, so those items
        // sit two per row. For example, types [0,1,1,2,3,3] give a full-width row, a row of two
        // items, a full-width row, then a row of two goods.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // view types 0, 2 and 4 fill the whole row
                int viewType = adapter.getItemViewType(position);
                if (viewType == 0 || viewType == 2 || viewType == 4) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        swipeTarget.setAdapter(adapter);
        // Type 1 rows are point exchange items and go through the cost check. Type 3 rows are
        // goods and open their detail page with the goods id, title and fromType 20011. Clicks on
        // any other type do nothing.
        adapter.setOnItemClickListener((view, position) -> {
            int viewType = adapter.getItemViewType(position);
            if (viewType == 1) {
                onExchangeClick(adapter.getItem(position).getPointStoreGoodsBean());
            } else if (viewType == 3) {
                IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                intentGoodsDetailBean.setId(adapter.getItem(position).getGoodsBean().getId());
                intentGoodsDetailBean.setFromType(20011);
                intentGoodsDetailBean.setGoodsName(adapter.getItem(position).getGoodsBean().getTitle());
                IntentDetailUtils.openGoodsDetail(this, intentGoodsDetailBean);
            }
        });
        // The first load runs only after the adapter is attached, so list results always have an
        // adapter to receive them.
        loadData();
    }

    /**
     * Two independent presenter requests are issued here, and each result comes back through its
     * own view callback.
     */
    private void loadData() {
        getPresenter().loadPointInfo(getApplicationContext());
        getPresenter().refreshPoints(getApplicationContext());
    }

    @Override
    public void showPointStoreList(List<PointStoreNewMultEntity> list) {
        // The new list replaces the adapter's data.
        loadStatusView.showContent();
        adapter.setData(list);
    }

    @Override
    public void showPointInfo(PointInfoBean bean) {
        loadStatusView.showContent();
        if (bean != null) {
            int openMall = bean.getOpenMall();
            getPresenter().loadPointInfo(getApplicationContext(), openMall == 1);
            userIntegral = bean.getUserIntegral();
            tvPoint.setText(String.valueOf(userIntegral));
            int displaySign = bean.getDisplaySign();
            layoutSign.setVisibility(displaySign == 1 ? View.VISIBLE : View.GONE);
        } else  {
            getPresenter().loadPointInfo(getApplicationContext(), false);
        }
    }

    @Override
    public void showResult(boolean show, String shareValue) {
        // show toggles the invite entry, and the stored shareValue is what share() later forwards.
        layoutShare.setVisibility(show ? View.VISIBLE : View.GONE);
        this.shareValue = shareValue;
    }

    @Override
    public void onError(Throwable e) {
        // Any load failure replaces the content with the error state, whose retry calls loadData.
        super.onError(e);
        loadStatusView.showError();
    }

    /**
     * Builds a shortfall dialog whose title shows the points still needed, with that number drawn
     * in red.
     */
    private void showNeedPointDialog(long point) {
        PointRemindDialog.Builder builder = new PointRemindDialog.Builder(this);
        builder.setCancelable(true);
        builder.setIcon(R.drawable.icon_norm_dialog_remind_point_no);
        String needPoint = String.valueOf(point);
        String stringTip = String.format("您还需%s积分才能兑换该商品哦~", String.valueOf(point));
        SpannableString spannableString = new SpannableString(stringTip);
        // The template has no digits before the %s placeholder, so indexOf finds the inserted
        // number. For point 150 the text starts with three characters, so the red span covers
        // indices 3 to 6.
        int indexOfPoint = stringTip.indexOf(needPoint);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FE3738)), indexOfPoint, indexOfPoint + needPoint.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setTitle(spannableString);
        builder.setMessage("去赚取更多的积分吧～");
        builder.setButtonText("我知道了");
        builder.setButtonListener((dialog, which) -> dialog.dismiss());
        builder.setCloseListener((dialog, which) -> dialog.dismiss());
        PointRemindDialog dialog = builder.create();
        // Touching outside does not dismiss the dialog. Only its button or close control does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Items with status 0 ignore clicks. Otherwise, with a cost of 500 and a balance of 320, the
     * shortfall is 180 and the reminder dialog opens. With a balance of 500 or more, the confirm
     * dialog opens instead. needPoint is used only on the shortfall branch.
     */
    private void onExchangeClick(PointStoreGoodsBean bean) {
        int status = bean.getStatus();
        if (status == 0) {
            return;
        }

        long pointNeed = bean.getDeductIntegral();
        long needPoint = pointNeed - userIntegral;
        if (userIntegral >= pointNeed) {
            showExchangeConfirm(bean);
        } else {
            showNeedPointDialog(needPoint);
        }
    }

    private void showExchangeConfirm(final PointStoreGoodsBean bean) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
        builder.setCancelable(true);
        builder.setIcon(R.drawable.icon_norm_dialog_remind_point_goods);
        builder.setTitle("您确定要兑换该商品吗？");
        builder.setMessage("如您确认兑换，我们会先扣除兑换所需积分。如后续核实您未消费，会将扣除的积分退回到您的积分账户。 敬请理解！");
        builder.setNegativeButton("不兑换了");
        // The button text and the button listener are set through separate overloads, first the
        // text and then the listener. The positive button below does the same.
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确认兑换");
        // Confirming sends the exchange request before the dialog closes. Declining only dismisses
        // the dialog.
        builder.setPositiveButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestExchange(bean);
                dialog.dismiss();
            }
        });
        final ConfirmDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Posts the exchange for one item, identified by its itemId as a string under the route
     * goods/do-exchange, plus the common parameters. The work runs on the io scheduler, and
     * results are observed on the main thread so the handlers can show dialogs and start screens.
     */
    private void requestExchange(final PointStoreGoodsBean bean) {
        String exchangeItemId = "" + bean.getItemId();
        Map<String, String> map = new HashMap<>();
        map.put("r", "goods/do-exchange");
        map.put("itemId", exchangeItemId);
        RetrofitApiClient.create2("http://api.example/")
                .getPointStoreGoodsExchange(
                        RequestBuilder.buildCommonParams(map, this)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointStoreExchange>() {
                    @Override
                    public void accept(ResponsePointStoreExchange responseAuthCode) {
                        // A null response is ignored.
                        if (responseAuthCode != null) {
                            String msg = responseAuthCode.getMsg();

                            // Either a status of 0 or a code of 0 counts as success. Only a data
                            // status of 1 then refreshes the point info and opens the returned URL
                            // through navigateWithAuthCheck. Any other data status leaves the
                            // screen as it is.
                            if (responseAuthCode.getStatus() == 0 || responseAuthCode.getCode() == 0) {
                                PointStoreGoodsExchangeBean data = responseAuthCode.getData();
                                if (data.getStatus() == 1) {
                                    // 刷新数据
                                    getPresenter().loadPointInfo(getApplicationContext());
                                    String url = data.getTljOriginUrl();

                                    OpenPlatformGoodsUtil.navigateWithAuthCheck(
                                            PointStoreNewActivity.this
                                            , url
                                            , ""
                                            , 30000
                                            , true
                                            , 0
                                    );
                                }
                            } else {
                                // 需要积分不足
                                if (responseAuthCode.getStatus() == 20018 || responseAuthCode.getCode() == 20018) {
                                    // The shortfall is recomputed from the item's cost and the
                                    // locally held balance, which can be older than the server's
                                    // value.
                                    long pointNeed = bean.getDeductIntegral();
                                    long needPoint = pointNeed - userIntegral;

                                    showNeedPointDialog(needPoint);
                                } else {
                                    // String concatenation turns a null message into the text
                                    // "null".
                                    ToastUtil.show("" + msg);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network failures are handed to printStackTrace only. The load status view and the
                        // dialogs do not change.
                        throwable.printStackTrace();
                    }
                });
    }

}
