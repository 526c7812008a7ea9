/*
 * Hosts a custom album page whose content comes from a CustomAlbumPresenter. The activity creates
 * the presenter in initView, wires the title bar clicks and a retry view in initData, then asks
 * the presenter to load the template. The presenter reaches back through the CustomAlbumView
 * methods for the recycler, toggle, title and background setters, launch intent and shared
 * disposables. It also uses them to switch the LoadStatusView between its content, error and empty
 * states, while a skeleton placeholder may cover that view until showLoading hides it.
 */
package com.alvetec.shoppingguide.page.custom;

import com.ethanhua.skeleton.Skeleton;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.jush.shj.R;
import com.umeng.pro.CustomAlbumPresenter;
import com.umeng.pro.ScreenUtil;
import com.dtk.lib_base.util.StatusBarUtil;
import com.umeng.pro.AppInfoUtil;
import io.reactivex.disposables.CompositeDisposable;

public class CustomAlbumActivity extends BaseActivity implements com.aspsine.swipetoloadlayout.OnRefreshListener, CustomAlbumView{

    /**
     * Assigned by the generated ViewBinder, which is why these fields are package-visible; they
     * are null before binding and after unbinding.
     */
    @Bind(R.id.view_title_bar_fix)
    View         view_title_bar_fix;
    @Bind(R.id.relative_goods_detail_top_base)
    RelativeLayout relative_goods_detail_top_base;
    @Bind(R.id.relative_title_back)
    RelativeLayout relative_title_back;
    @Bind(R.id.view_title_left_bac)
    View           viewTitleLeftBac;
    @Bind(R.id.image_title_left)
    ImageView      imageTitleLeft;
    @Bind(R.id.relative_title_more)
    RelativeLayout relative_title_more;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.recycler_goods_detail)
    BetterRecyclerView recycler_goods_detail;
    @Bind(R.id.bg_root_view)
    RelativeLayout rootView;
    @Bind(R.id.coustom_title)
    TextView titleTx;
    @Bind(R.id.tg_search_new_switch_layout)
    ToggleButton tg_search_new_switch_layout;


    /**
     * Replaced on each showMessage call and null until the first one, which is why showLoading
     * checks it.
     */
    private SkeletonScreen skeletonScreen;

    private CustomAlbumPresenter presenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 变量初始化
     */
    @Override public void initView() {
        // Must run before initData and onRefresh, because both call the presenter without a null
        // check.
        presenter = new CustomAlbumPresenter(this);
    }

    @Override public void initListener() {
        // Only closes the activity; the back key and the title back button both call it to leave
        // the page.
        finish();
    }

    /**
     * 物理按键实现相应的其他功能按键 监听
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not also run;
        // other keys fall through to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                initListener();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("NewApi") @Override public void initData(Bundle savedInstanceState) {
        setupTitleBar();
        // The activity itself is the click listener, and onClick tells the two buttons apart by
        // view id.
        relative_title_back.setOnClickListener(this);
        relative_title_more.setOnClickListener(this);
        // Only installs the retry handler on the status view; it does not switch the view to its
        // empty state.
        showEmpty();

        presenter.loadTemplate();
        // Inflated without a parent and handed to the status view as its failed view; its button
        // reruns the template load.
        View errorView = LayoutInflater.from(this).inflate(R.layout.layout_custom_network_error_view, null);
        errorView.findViewById(R.id.button).setOnClickListener(v -> {
            presenter.loadTemplate();
        });
        loadStatusView.setCustomFailedView(errorView);
    }

    private void setupTitleBar() {
        // The spacer view gets the status bar's height (e.g. 72 px) and full width, so the content
        // below it starts under the transparent status bar instead of behind it.
        int h = ScreenUtil.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_title_bar_fix.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        view_title_bar_fix.setLayoutParams(layoutParams);

        StatusBarUtil.setStatusBarTransparent(this);
        // 设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_title_back:
                initListener();
                break;
            case R.id.relative_title_more:
                // The more button has a listener but no action here.
                break;
            default:
                break;
        }
    }

    @Override public int getLayoutId() {
        return R.layout.activity_custom_album;
    }

    @Override protected void beforeSetContent() {
    }

    @Override protected void afterInit() {
    }


    @Override
    public void onRefresh() {
        presenter.loadTemplate();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycler_goods_detail;
    }

    @Override
    public ToggleButton getSwitchToggle() {
        return tg_search_new_switch_layout;
    }

    @Override
    public void setRecyclerBgColor(String color) {
        // Color.parseColor accepts strings such as "#FF8800" or "#80FF8800" and throws
        // IllegalArgumentException for text it cannot parse, so callers must pass a valid colour
        // string.
        recycler_goods_detail.setBackgroundColor(Color.parseColor(color));
    }

    @Override
    public void setTitle(String title) {
        titleTx.setText(title);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public CompositeDisposable getPageData() {
        // Returns the disposables container held by BaseActivity, so the presenter can add its
        // subscriptions to it.
        return disposables;
    }

    @Override
    public Intent getLaunchIntent() {
        return intent;
    }

    @Override
    public void showMessage(String msg) {
        // Resets the status view to content and hides any previous skeleton before its reference
        // is overwritten below.
        showLoading();

        // 显示骨架屏占位
        ViewSkeletonScreen.Builder builder = Skeleton.bind(loadStatusView);
        AppInfoUtil.loadInfo(getApplicationContext());
        // Covers loadStatusView with a static skeleton layout (shimmer off) in the skeleton
        // colour; it stays until showLoading hides it.
        skeletonScreen = builder
                .load(R.layout.view_layout_skeleton_half_fare)
                .shimmer(false)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();
    }

    @Override
    public void showLoading() {
        // Shows the content state and hides the skeleton; the other state methods call this first
        // to clear any skeleton.
        if(loadStatusView != null) {
            loadStatusView.showContent();
        }
        if(skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Clears the skeleton first, then switches the status view to its error state.
        showLoading();
        if (loadStatusView != null)
            loadStatusView.showError();
    }

    @Override
    public void hideLoading() {
        // Clears the skeleton, then shows the empty state instead of the content.
        showLoading();
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void showEmpty() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(v -> {
                // Guarded because the presenter is set only in initView.
                if (presenter != null) {
                    presenter.loadTemplate();
                }
            });
        }
    }
}
