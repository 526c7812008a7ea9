/*
 * Point detail screen. initData sets the fixed title, wires the back button, disables pull
 * refresh, writes today's month into the month picker and then calls presenter.onComplete.
 * initView must run before initData because it creates the presenter that initData, the retry
 * handler and onRefresh all use. The loading-state methods map onto LoadStatusView under different
 * names: showMessage shows loading, while showLoading and hideLoading both show content.
 */
package com.alvetec.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.utinity.DateUtil;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.dtk.lib_base.util.TitleBarUtil;
import com.umeng.pro.PointCallback;
import com.umeng.pro.PointDetailPresenter;

import java.text.ParseException;

/**
 * Point-detail screen; its views are exposed to the PointDetailPresenter through the PointStoreView
 * getters.
 */
public class PointDetailActivity extends BaseActivity implements OnRefreshListener, PointStoreView {

    @Override
    protected void beforeSetContent() {

    }

    @Override
    protected void afterInit() {

    }

    @Override
    public int getLayoutId() {
        // The layout must hold every id bound below, or binding fails.
        return R.layout.activity_point_detail;
    }

    @Bind(R.id.layout_title_norm)
    LinearLayout layout_title_norm;

    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;               // 返回

    @Bind(R.id.tv_top_title)
    TextView tv_top_title;

    @Bind(R.id.linear_point_detail_remind)
    LinearLayout linear_point_detail_remind;

    @Bind(R.id.linear_point_detail_remind_close)
    LinearLayout linear_point_detail_remind_close;

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Bind(R.id.linear_type_pick)
    LinearLayout linear_type_pick;

    @Bind(R.id.v_type_pick_bottom)
    View v_type_pick_bottom;

    @Bind(R.id.tv_type_pick_show)
    TextView tv_type_pick_show;

    @Bind(R.id.img_type_pick_arrow)
    ImageView img_type_pick_arrow;

    @Bind(R.id.linear_month_pick)
    LinearLayout linear_month_pick;

    @Bind(R.id.tv_month_pick_content)
    TextView tv_month_pick_content;
    @Bind(R.id.tv_month_pick_get)
    TextView tv_month_pick_get;
    @Bind(R.id.tv_month_pick_use)
    TextView tv_month_pick_use;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView swipe_target;

    /**
     * The default is replaced in initData before it is ever shown.
     */
    private String title="Title";
    private PointCallback presenter;

    @Override
    public void initView() {
        // The activity passes itself as the presenter's view.
        presenter=new PointDetailPresenter(this);
    }

    @Override
    public void initListener() {
        // onClick reaches this for the back button, so anything else placed here also runs on
        // every back press.
        finish();   // 关闭页面
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title="积分明细";
        tv_top_title.setText(title);
        // Clicks come back to onClick below, which checks the view id.
        linear_left_back.setOnClickListener(this);

        // setRetryListener only attaches the retry handler and shows no empty state itself.
        setRetryListener();

        mSwipeToLoadLayout.setOnRefreshListener(this);          // 设置刷新监听
        // With refresh disabled the pull gesture starts no refresh, so onRefresh runs only if
        // refreshing is enabled again somewhere.
        mSwipeToLoadLayout.setRefreshEnabled(false);            // 不支持刷新

        try {
            // Today's date string is parsed and formatted as a month; a ParseException is
            // swallowed, leaving the text the layout provides.
            tv_month_pick_content.setText(DateUtil.formatMonth(DateUtil.parseDate(DateUtil.getToday())));
        } catch (ParseException e) {}

        TitleBarUtil.adaptTitleBar(this, layout_title_norm, false);

        // Called last, after the title, listeners and month text are in place.
        presenter.onComplete();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.linear_left_back){
            initListener();
        }
    }

    @Override
    public LinearLayout getTopBarLayout() {
        // The presenter sees views only through these getter names, and the pairing here decides
        // which one it touches: getTopBarLayout returns the remind layout, and getShareLayout
        // returns its close control.
        return linear_point_detail_remind;
    }

    @Override
    public LinearLayout getShareLayout() {
        return linear_point_detail_remind_close;
    }

    @Override
    public LinearLayout getSignLayout() {
        return linear_type_pick;
    }

    @Override
    public View getMyPointView() {
        return v_type_pick_bottom;
    }

    @Override
    public TextView getTipView() {
        return tv_type_pick_show;
    }

    @Override
    public ImageView getIconView() {
        return img_type_pick_arrow;
    }

    @Override
    public LinearLayout getActionLayout() {
        return linear_month_pick;
    }

    @Override
    public TextView getTitleView() {
        return tv_month_pick_content;
    }

    @Override
    public TextView getPointView() {
        return tv_month_pick_get;
    }

    @Override
    public TextView getSubtitleView() {
        return tv_month_pick_use;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return swipe_target;
    }

    @Override
    public void onRefresh() {
        // Refresh and retry pass different codes, 70001 here and 70002 in setRetryListener, so
        // each entry point is reported separately.
        presenter.onResult(70001);
    }

    @Override
    public void showMessage(String message) {
        // The message is ignored; a loadStatusView that is still unbound is skipped, as in each
        // state method below.
        if(loadStatusView!=null){
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showLoading() {
        if(loadStatusView!=null){
            // Identical to hideLoading: both switch to the content state.
            loadStatusView.showContent();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if(loadStatusView!=null){
            // The throwable is not used; only the error state is shown.
            loadStatusView.showError();
        }
    }

    @Override
    public void hideLoading() {
        if(loadStatusView!=null){
            loadStatusView.showContent();
        }
    }

    @Override
    public void setRetryListener() {
        if(loadStatusView!=null){
            // The lambda captures the presenter field, so retry only works once initView has
            // created it.
            loadStatusView.setRetryClickListener(v -> presenter.onResult(70002));
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Gives the presenter access to this screen as a BaseActivity.
        return this;
    }
}
