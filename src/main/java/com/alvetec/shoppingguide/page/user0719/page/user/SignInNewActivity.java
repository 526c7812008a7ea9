package com.alvetec.shoppingguide.page.user0719.page.user;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.dtk.lib_base.entity.PointSignNotifyData;
import com.dtk.lib_base.entity.ResponseSignIn;
import com.dtk.lib_base.entity.ResponseSignInfo;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.SignContract;
import com.umeng.pro.SignPresenterImpl;
import com.umeng.pro.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Daily sign-in: points held, today's sign-in button, the seven-day tree with each day's points,
 * the reminder switch and a list of hot goods. The views are bound by SignInNewActivity$$ViewBinder.
 */
public class SignInNewActivity extends BaseMvpActivity<SignPresenterImpl> implements SignContract.SignView {
    /**
     * Package-private so the view binder can assign the fields directly; each stays null until
     * binding has run.
     */
    AppBarLayout appBarLayout;
    LinearLayout linear_sign_in_title_base;
    RelativeLayout layoutSignInTitle;
    LinearLayout linearLeftBack;
    TextView tvTopTitle;
    LinearLayout linearSignInRule;
    LoadStatusView loadStatusView;
    LinearLayout linearSignInMyPoint;
    TextView tvSignMyPoint;
    LinearLayout linearSignInBtnBase;
    TextView tvSignInStatusOk;
    TextView userSignInStatusNot;
    LinearLayout linearSignInDays;
    TextView tvSignInDays;
    LinearLayout linearSignInPointBase;
    TextView tvSignInPoint;
    LinearLayout linearSignInAwardBase;
    TextView tvSignInAwardRemind;
    LinearLayout linearSignInSignTree;
    TextView tvSignInTreeRemind;
    View vSignInTreeLine1;
    LinearLayout linearSignInTreeBall1;
    TextView tvSignInTreeBall1;
    View vSignInTreeLine2;
    LinearLayout linearSignInTreeBall2;
    TextView tvSignInTreeBall2;
    View vSignInTreeLine3;
    LinearLayout linearSignInTreeBall3;
    TextView tvSignInTreeBall3;
    View vSignInTreeLine4;
    LinearLayout linearSignInTreeBall4;
    TextView tvSignInTreeBall4;
    View vSignInTreeLine5;
    LinearLayout linearSignInTreeBall5;
    TextView tvSignInTreeBall5;
    View vSignInTreeLine6;
    LinearLayout linearSignInTreeBall6;
    TextView tvSignInTreeBall6;
    View vSignInTreeLine7;
    LinearLayout linearSignInTreeBall7;
    TextView tvSignInTreeBall7;
    View vSignInTreeLine8;
    TextView tvSignInTreeDay1;
    TextView tvSignInTreeDay2;
    TextView tvSignInTreeDay3;
    TextView tvSignInTreeDay4;
    TextView tvSignInTreeDay5;
    TextView tvSignInTreeDay6;
    TextView tvSignInTreeDay7;
    LinearLayout linearRecommendTitleBase;
    TextView tvRecommendEmptyBase;
    RecyclerView recyclerSignInRankGoods;
    LinearLayout linearSignNotifyBase;
    SwitchCompat switchButtonSignNotificationOpen;
    LinearLayout linearFloatBtnToTop;

    /**
     * The adapter's backing list. showRushingList refills it in place, so the adapter always reads
     * this same instance.
     */
    private final List<NormGoodsBean> goods = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> goodsAdapter;
    private String rule;
    /** True while the switch is being set from the server's answer, not by the user. */
    private boolean settingSwitch;

    public static Intent newIntent(Activity activity) {
        return new Intent(activity, SignInNewActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in_new;
    }

    @Override
    protected SignPresenterImpl createPresenter() {
        return new SignPresenterImpl();
    }

    @Override
    protected void initView() {
        tvTopTitle.setText("每日签到");
        linearLeftBack.setOnClickListener(v -> finish());
        linearSignInRule.setOnClickListener(v -> showRule());
        linearSignInBtnBase.setOnClickListener(v -> getPresenter().signIn(getApplicationContext()));
        loadStatusView.setRetryClickListener(v -> getPresenter().loadSignInfo(getApplicationContext()));
        // Only flips made by the user reach the server, with 1 turning the reminder on and 0 off.
        // Flips made while settingSwitch is true are skipped.
        switchButtonSignNotificationOpen.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            if (!settingSwitch) {
                getPresenter().loadPointSign(getApplicationContext(), checked ? 1 : 0);
            }
        });
        final NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.scroll_sign_in);
        // The to-top button shows once the page has scrolled past one height of the scroll view.
        scrollView.setOnScrollChangeListener((NestedScrollView v, int x, int y, int oldX, int oldY) ->
                linearFloatBtnToTop.setVisibility(y > v.getHeight() ? View.VISIBLE : View.GONE));
        linearFloatBtnToTop.setOnClickListener(v -> scrollView.smoothScrollTo(0, 0));
        recyclerSignInRankGoods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty subclass. bindGoods looks the item's
                // views up on every bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_sign_in_goods, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bindGoods(holder.itemView, goods.get(position));
            }

            @Override
            public int getItemCount() {
                return goods.size();
            }
        };
        recyclerSignInRankGoods.setAdapter(goodsAdapter);
    }

    @Override
    protected void initData() {
        // Two separate requests: sign info fills the top of the page, the rushing list fills the
        // goods list.
        getPresenter().loadSignInfo(getApplicationContext());
        getPresenter().loadRushingList(getApplicationContext());
    }

    private void bindGoods(View itemView, final NormGoodsBean bean) {
        ((TextView) itemView.findViewById(R.id.tv_goods_title)).setText(bean.getTitle());
        ((TextView) itemView.findViewById(R.id.tv_goods_price)).setText("¥" + bean.getPrice());
        ImageLoader.load(this, bean.getImage(), (ImageView) itemView.findViewById(R.id.img_goods));
        itemView.setOnClickListener(v -> {
            IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
            // Prefer goods_id; fall back to id when goods_id is null or empty.
            detailBean.setId(TextUtils.isEmpty(bean.getGoods_id()) ? bean.getId() : bean.getGoods_id());
            IntentDetailUtils.openGoodsDetail(this, detailBean);
        });
    }

    private void showRule() {
        // The default text shows until showSignInfo stores a rule, and also when the server sends
        // an empty one.
        new AlertDialog.Builder(this)
                .setTitle("签到规则")
                .setMessage(TextUtils.isEmpty(rule) ? "每日签到可获得积分，连续签到积分更多。" : rule)
                .setPositiveButton("知道了", null)
                .show();
    }

    @Override
    public void showSignInfo(ResponseSignInfo.DataBean data) {
        // The content is shown even for null data, so the loading state always ends.
        loadStatusView.showContent();
        if (data == null) {
            return;
        }
        rule = data.getRule();
        tvSignMyPoint.setText("" + data.getPoint());
        boolean signed = data.getIs_sign() == 1;
        tvSignInStatusOk.setVisibility(signed ? View.VISIBLE : View.GONE);
        userSignInStatusNot.setVisibility(signed ? View.GONE : View.VISIBLE);
        // Disabled once signed, so a second tap can't send another sign-in request.
        linearSignInBtnBase.setEnabled(!signed);
        tvSignInDays.setText(data.getSign_days() + "天");
        tvSignInTreeRemind.setText("已连续签到" + data.getSign_days() + "天");
        tvSignInAwardRemind.setText("连续签到7天可获得额外积分奖励");
        List<Integer> points = data.getDay_points();
        TextView[] balls = {tvSignInTreeBall1, tvSignInTreeBall2, tvSignInTreeBall3, tvSignInTreeBall4,
                tvSignInTreeBall5, tvSignInTreeBall6, tvSignInTreeBall7};
        LinearLayout[] ballBases = {linearSignInTreeBall1, linearSignInTreeBall2, linearSignInTreeBall3,
                linearSignInTreeBall4, linearSignInTreeBall5, linearSignInTreeBall6, linearSignInTreeBall7};
        TextView[] days = {tvSignInTreeDay1, tvSignInTreeDay2, tvSignInTreeDay3, tvSignInTreeDay4,
                tvSignInTreeDay5, tvSignInTreeDay6, tvSignInTreeDay7};
        // Days already signed in this week of the streak are filled.
        int done = data.getSign_days() % 7;
        // A full week wraps to 0. With sign_days 7 and today signed, all seven days are done, so
        // done is 7. With sign_days 7 and today unsigned, a new week starts with none filled.
        // sign_days 9 gives 2.
        if (done == 0 && data.getSign_days() > 0 && signed) {
            done = 7;
        }
        for (int i = 0; i < 7; i++) {
            // A missing or short day_points list shows +0 for those days instead of failing.
            int point = points != null && i < points.size() ? points.get(i) : 0;
            balls[i].setText("+" + point);
            // Done days get white text on red; the rest get red text on pale red.
            balls[i].setTextColor(i < done ? 0xFFFFFFFF : 0xFFFF313E);
            ballBases[i].setBackgroundColor(i < done ? 0xFFFF313E : 0xFFFFD0D3);
            days[i].setText("第" + (i + 1) + "天");
        }
        // Today's ball is the last filled one when signed (done - 1) and the next one when not
        // (done), capped at 6. Example: done 3 gives 2 when signed and 3 when not.
        int today = Math.min(signed ? done - 1 : done, 6);
        // An index out of range, including -1 when signed with no streak, gives 0 points.
        int todayPoint = points != null && today >= 0 && today < points.size() ? points.get(today) : 0;
        tvSignInPoint.setText(signed ? "今日已获得" + todayPoint + "积分" : "今日签到可获得" + todayPoint + "积分");
        // Guarded so the server's value isn't sent back as if the user had changed it.
        settingSwitch = true;
        switchButtonSignNotificationOpen.setChecked(data.getNotify() == 1);
        settingSwitch = false;
    }

    @Override
    public void showSignIn(ResponseSignIn.DataBean data) {
        if (data != null) {
            ToastUtil.show("签到成功，+" + data.getPoint() + "积分");
        }
        // Reloaded whether or not data came back, so points, streak and button state follow the
        // server.
        getPresenter().loadSignInfo(getApplicationContext());
    }

    @Override
    public void showPointSign(PointSignNotifyData data) {
        // Both branches are guarded so neither is sent to the server. On failure the switch flips
        // back to undo the user's change.
        settingSwitch = true;
        if (data == null) {
            ToastUtil.show("设置失败，请稍后重试");
            switchButtonSignNotificationOpen.setChecked(!switchButtonSignNotificationOpen.isChecked());
        } else {
            switchButtonSignNotificationOpen.setChecked(data.getNotify() == 1);
        }
        settingSwitch = false;
    }

    @Override
    public void showRushingList(List<NormGoodsBean> data) {
        // Cleared first so a null or empty answer empties the list and shows the empty text.
        goods.clear();
        if (data != null) {
            goods.addAll(data);
        }
        goodsAdapter.notifyDataSetChanged();
        tvRecommendEmptyBase.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        // The retry button on this state only reloads sign info, as set in initView.
        loadStatusView.showError();
    }
}
