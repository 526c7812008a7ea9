/*
 * Runs the goods search screen. It binds the views, fits the top bar under the status bar, and
 * hands the search logic to a GoodsSearchPresenterImpl created in initView. The presenter then
 * reaches back into the screen through the GoodsSearchView getters at the end of the class.
 * initData starts the first loads (loadData, then loadHotAndHistory). Both the hardware back key
 * and the back view go to presenter.onBackPressed, while closeActivity is the view method that
 * finishes the screen. On destroy the presenter is released before the superclass tears the
 * activity down.
 */
package com.alvetec.shoppingguide.page.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.page.search.presenter.GoodsSearchPresenter;
import com.alvetec.shoppingguide.page.search.presenter.GoodsSearchPresenterImpl;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.KeyboardUtil;
import com.alvetec.shoppingguide.util.net.NetSettingUtil;
import com.umeng.pro.ImageLoader;
import com.alvetec.shoppingguide.widget.CustomDrawerLayout;
import com.alvetec.shoppingguide.widget.FitRelativeLayout;
import com.alvetec.shoppingguide.widget.NoScrollListV;
import com.umeng.pro.StatHelper;
import com.dtk.lib_base.util.StatusBarUtil;
import com.dtk.lib_base.network.NetworkUtil;
import com.dtk.lib_view.edittext.CleanableEditText;
import com.dtk.lib_view.flowview.TagFlowLayout;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;

/**
 * 商品搜索页
 */
public class GoodsSearchNewActivity extends BaseActivity implements OnRefreshListener, GoodsSearchView {
    /**
     * Exposed to the presenter as a plain DrawerLayout through getDrawerLayout, so
     * CustomDrawerLayout must remain a DrawerLayout subclass.
     */
    @Bind(R.id.drawer_search_new_filter)
    CustomDrawerLayout drawer_search_new_filter;

    @Bind(R.id.app_bar_search_new)
    AppBarLayout app_bar_search_new;

    // 搜索框
    @Bind(R.id.frame_search_bar)
    FrameLayout frame_search_bar;
    @Bind(R.id.v_top_bac)
    View v_top_bac;
    @Bind(R.id.toolbar_search_new_search_bar_base)
    Toolbar toolbar_search_new_search_bar_base;
    @Bind(R.id.linear_search_bar_base)
    LinearLayout linear_search_bar_base;
    @Bind(R.id.linear_search_new_back)
    LinearLayout linear_search_new_back;
    @Bind(R.id.image_back)
    ImageView image_back;
    @Bind(R.id.relative_search_new_keyword_base)
    RelativeLayout relative_search_new_keyword_base;
    @Bind(R.id.linear_search_keyword_input_base)
    LinearLayout linear_search_keyword_input_base;
    @Bind(R.id.edt_search_new_keyword_input)
    CleanableEditText edt_search_new_keyword_input;
    @Bind(R.id.linear_search_new_keyword_show_base)
    LinearLayout linear_search_new_keyword_show_base;
    @Bind(R.id.tv_search_new_keyword_show1)
    TextView tv_search_new_keyword_show1;
    @Bind(R.id.tv_search_new_do_search)
    TextView tv_search_new_do_search;
    @Bind(R.id.linear_search_new_switch_layout)
    LinearLayout linear_search_new_switch_layout;
    @Bind(R.id.tg_search_new_switch_layout)
    ToggleButton tg_search_new_switch_layout;

    // 搜索历史、热搜词、排行榜等
    @Bind(R.id.relative_search_new_hot_history_rank_complete_base)
    FitRelativeLayout relative_search_new_hot_history_rank_complete_base;
    @Bind(R.id.scroll_search_new_hot_history_rank)
    ScrollView scroll_search_new_hot_history_rank;
    @Bind(R.id.layout_search_new_hot_history_rank)
    RelativeLayout layout_search_new_hot_history_rank;
    @Bind(R.id.linear_search_new_hot_base)
    LinearLayout linear_search_new_hot_base;
    @Bind(R.id.tv_search_new_hot)
    TextView tv_search_new_hot;
    /**
     * Uses the com.zhy TagFlowLayout, while the history flow below uses the com.dtk one of the
     * same simple name; the full class name here avoids clashing with the import.
     */
    @Bind(R.id.flowlayout_search_new_hot)
    com.zhy.view.flowlayout.TagFlowLayout flowlayout_search_new_hot;// 热搜词
    @Bind(R.id.linear_search_new_history_base)
    LinearLayout linear_search_new_history_base;
    @Bind(R.id.tv_search_new_history)
    TextView tv_search_new_history;
    @Bind(R.id.linear_search_new_clear_history)
    LinearLayout linear_search_new_clear_history;
    /**
     * Resolves to the imported com.dtk TagFlowLayout, a different class from the hot-word flow's
     * TagFlowLayout above.
     */
    @Bind(R.id.flowlayout_search_new_history)
    TagFlowLayout flowlayout_search_new_history;
    @Bind(R.id.btn_arrow)
    AppCompatImageButton btn_arrow;
    @Bind(R.id.linear_search_new_banner_base)
    LinearLayout linear_search_new_banner_base;
    @Bind(R.id.img_search_new_banner)
    SuperDraweeView img_search_new_banner;
    @Bind(R.id.linear_search_new_rank_base)
    LinearLayout linear_search_new_rank_base;
    @Bind(R.id.list_search_new_rank)
    NoScrollListV list_search_new_rank;

    // 联想词
    @Bind(R.id.rel_search_new_do_base)
    RelativeLayout rel_search_new_do_base;
    @Bind(R.id.layout_search_new_word_complete)
    RelativeLayout layout_search_new_word_complete;
    @Bind(R.id.list_search_new_word_complete)
    ListView list_search_new_word_complete;

    // 搜索结果列表
    @Bind(R.id.relative_search_result_base)
    RelativeLayout relative_search_result_base;
    @Bind(R.id.skeleton_root)
    RelativeLayout skeleton_root;
    @Bind(R.id.frame_add_view1)
    FrameLayout frame_add_view1;
    @Bind(R.id.frame_add_view2)
    FrameLayout frame_add_view2;
    @Bind(R.id.frame_add_view3)
    FrameLayout frame_add_view3;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Bound to the swipe_target id, the id SwipeToLoadLayout looks for its content child under, so
     * renaming the id in the layout breaks the refresh container.
     */
    @Bind(R.id.swipe_target)
    RecyclerView recySearchNewResult;
    @Bind(R.id.drag_float_view_search)
    LinearLayout drag_float_view_search;
    @Bind(R.id.backTopImg)
    ImageView backTopImg;

    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    // 网络异常
    @Bind(R.id.global_retry_loading)
    RelativeLayout globalRetryLoading;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.image_net_error_remind)
    ImageView imageNetErrorRemind;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;

    /**
     * Null until initView runs, so every method here that calls presenter depends on initView
     * having been called first.
     */
    private GoodsSearchPresenter presenter;

    /**
     * Only the "go to network settings" link gets its listener here. The reload button is only
     * exposed through getErrorReloadButton and is not wired in this class.
     */
    @Override
    public void initListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.goNetSetting(GoodsSearchNewActivity.this); // 跳转到网络设置
            }
        });
    }

    @Override
    protected void beforeSetContent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_search_new;
    }

    /**
     * Reads presenter on its first lines of real work, so it must run after initView has assigned
     * it. Otherwise the loadData call throws a NullPointerException.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Sizes the top bar before anything else so it is already laid out under the status bar
        // when the presenter starts filling the screen.
        adjustStatusBar();

        // Passes the activity itself as the listener; onClick below only acts on this view's id
        // and ignores any other.
        linear_search_new_back.setOnClickListener(this);

        //根据网络是否可用，显示不同图片
        boolean isNetEnable = NetworkUtil.isNetworkAvailable(getApplicationContext());
        // Picks the error illustration once at start-up from the current connectivity. If the
        // network state changes later, the image is not swapped here.
        if (isNetEnable) {
            // 网络可用
            imageNetErrorRemind.setImageResource(R.drawable.view_ic_status_error_no_net_ljxh);
        } else {
            // 无网络
            imageNetErrorRemind.setImageResource(R.drawable.view_ic_status_error_no_net);
        }
        initListener();

        // The activity stays registered as the refresh listener even though pull-down is switched
        // off on the next line, so onRefresh is reached only if refreshing is started some other
        // way.
        swipeToLoadLayout.setOnRefreshListener(this);
        // 禁用下拉刷新
        swipeToLoadLayout.setRefreshEnabled(false);

        // The two presenter loads are started in this order, one after the other, without waiting
        // for either to finish.
        presenter.loadData();
        presenter.loadHotAndHistory();

        // The local String shadows the backTopImg ImageView field, which is why the loads below
        // must go through this.backTopImg.
        String backTopImg = StatHelper.getInstance(this).getString("backTopImg");
        // TextUtils.isEmpty treats both null and "" as empty, so a missing key falls back to the
        // bundled drawable.
        if (!TextUtils.isEmpty(backTopImg)) {
            ImageLoader.load(this, backTopImg, this.backTopImg);
        } else {
            ImageLoader.load(this, R.drawable.icon_norm_to_top, this.backTopImg);
        }
    }

    /**
     * 调整状态栏，以及顶部栏的高度和内边距
     */
    private void adjustStatusBar() {
        // For example, if the status bar is 72 px and 45 dp converts to 135 px, v_top_bac becomes
        // 72 px tall, the toolbar 207 px, the search bar content is pushed down 72 px, and the
        // hot/history/rank panel is padded 207 px from the top.
        int statusH = ScreenUtil.getStatusBarHeight();//获取状态栏高度
        // The cast requires v_top_bac's parent to be a RelativeLayout; moving it into another
        // container type makes this line throw a ClassCastException.
        RelativeLayout.LayoutParams relVTopBac = (RelativeLayout.LayoutParams) v_top_bac.getLayoutParams();
        relVTopBac.height = statusH;
        relVTopBac.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        v_top_bac.setLayoutParams(relVTopBac);
        StatusBarUtil.setStatusBarTransparent(this);
        // These window flags are set after StatusBarUtil's call, so on each API level they are the
        // last status bar settings this method applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android版本大于或等于6.0，就关闭半透明的状态栏，改用颜色。
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Android版本低于6.0，就开启半透明的状态栏。
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        ViewGroup.LayoutParams relToolbarBase = toolbar_search_new_search_bar_base.getLayoutParams();
        // The toolbar height is the status bar height plus a fixed 45 dp bar, so the visible bar
        // keeps its size while the status bar area grows or shrinks.
        relToolbarBase.height = statusH + ScreenUtil.dpToPx(45.0);
        relToolbarBase.width = ViewGroup.LayoutParams.MATCH_PARENT;
        toolbar_search_new_search_bar_base.setLayoutParams(relToolbarBase);

        // Top padding equal to the status bar keeps the search controls from sitting under the
        // system icons.
        linear_search_bar_base.setPadding(0, statusH, 0, 0);

        // Uses the same status-bar-plus-45 dp sum as the toolbar, so the panel content starts just
        // below the bar. Change both together.
        relative_search_new_hot_history_rank_complete_base.setPadding(0, statusH + ScreenUtil.dpToPx(45.0), 0, 0);

    }

    @Override
    public void initView() {
        // Hands the presenter this activity as its GoodsSearchView, giving it access to every
        // getter below.
        presenter = new GoodsSearchPresenterImpl(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event goes to the presenter and is consumed. Auto-repeat events
        // from a held key (repeat count above 0) and all other keys fall through to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            presenter.onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void closeActivity() {
        // The one place in this class that finishes the activity; the back key and back view do
        // not call it directly but go through the presenter.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_search_new_back: {
                presenter.onBackPressed();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void afterInit() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        // onPause and onStop both make this same KeyboardUtil call on the keyword field before the
        // superclass callback. Since a stop normally follows a pause, it runs twice when the
        // screen is left.
        KeyboardUtil.toggleSoftInput(edt_search_new_keyword_input, 0);
        super.onStop();
    }

    @Override
    protected void onPause() {
        KeyboardUtil.toggleSoftInput(edt_search_new_keyword_input, 0);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // Passes the fixed code 4081 to the presenter unchanged; this class does not use the value
        // itself.
        presenter.refreshData(4081);
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before super.onDestroy, while the activity and its bound views
        // still exist.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        // The qualified this is the same instance as plain this here, since the method is not
        // inside an inner class.
        return GoodsSearchNewActivity.this;
    }

    @Override
    public Intent getActivityIntent() {
        // Returns the intent field inherited from the base class, not getIntent, so it holds
        // whatever the base class stored there.
        return intent;
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        // The presenter-facing getters from here to the end return the bound fields as they are.
        // Before binding they return null, so the presenter must not use them earlier.
        return drawer_search_new_filter;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return app_bar_search_new;
    }

    @Override
    public FrameLayout getSearchBarFrame() {
        return frame_search_bar;
    }

    @Override
    public LinearLayout getBackView() {
        return linear_search_new_back;
    }

    @Override
    public LinearLayout getKeywordInputBase() {
        return linear_search_keyword_input_base;
    }

    @Override
    public CleanableEditText getKeywordInput() {
        return edt_search_new_keyword_input;
    }

    @Override
    public LinearLayout getKeywordShowBase() {
        return linear_search_new_keyword_show_base;
    }

    @Override
    public TextView getKeywordShowText() {
        return tv_search_new_keyword_show1;
    }

    @Override
    public TextView getDoSearchView() {
        return tv_search_new_do_search;
    }

    @Override
    public LinearLayout getSwitchLayout() {
        return linear_search_new_switch_layout;
    }

    @Override
    public ToggleButton getSwitchToggle() {
        return tg_search_new_switch_layout;
    }

    @Override
    public ImageView getBackImage() {
        return image_back;
    }

    @Override
    public FitRelativeLayout getHotHistoryRankBase() {
        return relative_search_new_hot_history_rank_complete_base;
    }

    @Override
    public RelativeLayout getHotHistoryRankLayout() {
        return layout_search_new_hot_history_rank;
    }

    @Override
    public LinearLayout getHotBase() {
        return linear_search_new_hot_base;
    }

    @Override
    public com.zhy.view.flowlayout.TagFlowLayout getHotFlowLayout() {
        return flowlayout_search_new_hot;
    }

    @Override
    public LinearLayout getHistoryBase() {
        return linear_search_new_history_base;
    }

    @Override
    public LinearLayout getClearHistoryView() {
        return linear_search_new_clear_history;
    }

    @Override
    public TagFlowLayout getHistoryFlowLayout() {
        return flowlayout_search_new_history;
    }

    @Override
    public AppCompatImageButton getArrowButton() {
        return btn_arrow;
    }

    @Override
    public LinearLayout getBannerBase() {
        return linear_search_new_banner_base;
    }

    @Override
    public SuperDraweeView getBannerImage() {
        return img_search_new_banner;
    }

    @Override
    public LinearLayout getRankBase() {
        return linear_search_new_rank_base;
    }

    @Override
    public NoScrollListV getRankList() {
        return list_search_new_rank;
    }

    @Override
    public RelativeLayout getWordCompleteLayout() {
        return layout_search_new_word_complete;
    }

    @Override
    public ListView getWordCompleteList() {
        return list_search_new_word_complete;
    }

    @Override
    public FrameLayout getFrameAddView1() {
        return frame_add_view1;
    }

    @Override
    public RelativeLayout getSearchResultBase() {
        return relative_search_result_base;
    }

    @Override
    public RelativeLayout getSkeletonRoot() {
        return skeleton_root;
    }

    @Override
    public FrameLayout getFrameAddView2() {
        return frame_add_view2;
    }

    @Override
    public FrameLayout getFrameAddView3() {
        return frame_add_view3;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public RecyclerView getResultRecyclerView() {
        return recySearchNewResult;
    }

    @Override
    public LinearLayout getDragFloatView() {
        return drag_float_view_search;
    }

    @Override
    public io.reactivex.disposables.CompositeDisposable getDisposables() {
        // Returns the disposables container inherited from the base class, so presenter
        // subscriptions added to it share that container with the activity.
        return disposables;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getFloatBtnNumCurrentView() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getFloatBtnNumTotalView() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return linearFloatBtnToTop;
    }

    @Override
    public RelativeLayout getGlobalRetryLayout() {
        return globalRetryLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        // Hands out the reload button so the presenter can attach its own handler, since
        // initListener only wires the settings link.
        return btnErrorReload;
    }
}
