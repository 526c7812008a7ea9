package com.umeng.umzid.pro;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alvetec.shoppingguide.base.BaseFgActivity;
import com.alvetec.shoppingguide.model.RushBuyRoundBean;
import com.alvetec.shoppingguide.model.response.ResponseRushBuyRound;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.mrbj.HalfFareActivityView;
import com.alvetec.shoppingguide.page.mrbj.adapter.HalfFareFragmentAdapter;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_view.tablayout.TabEntity;
import com.jush.shj.R;
import com.umeng.pro.LogUtils;
import com.umeng.pro.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 半价特卖 数据加载
 */
public class aja implements HalfFareRoundsLoader {

    /**
     * Set to 1 after the first successful load, so the intent's sub column picks the starting tab
     * only once; later reloads keep the server's current round instead.
     */
    private int i = 0; //0：尚未定位到初始页

    private HalfFareActivityView a;
    private Context c;
    private BaseFgActivity b_3;
    private Intent g;

    private IntentDataBean h;
    private String j;
    private List<RushBuyRoundBean> e, f;
    private HalfFareFragmentAdapter d;

    /**
     * Takes the activity, application context, launch intent and the "intentBean" extra from the
     * view; h stays null when the extra is absent, and then no jump page or event route is used.
     */
    public aja(HalfFareActivityView view) {
        this.a = view;
        this.b_3 = view.getBaseActivity();
        this.c = b_3.getApplicationContext();
        this.g = b_3.getIntent();
        this.i = 0;
        this.h = (IntentDataBean) g.getSerializableExtra("intentBean");
    }


    /**
     * Returns the index of the last round whose show text equals the intent's sub column;
     * otherwise the given page comes back unchanged. It only acts while i is 0. Example: rounds
     * shown as "10:00", "12:00", "15:00" with sub column "12:00" give 1.
     */
    private int a(int currentPage) {
        String jumpPage;
        if (h != null) {
            jumpPage = h.getSub_column();
            LogUtils.debug("HalfFareNewAcPresenter---getCurrentPage--jumpPage-->" + jumpPage);
            // After the first placement this is skipped, so a refresh never jumps back to the
            // launch tab.
            if (i == 0) {
                if (e != null && e.size() > 0 && !TextUtils.isEmpty(jumpPage)) {
                    // There is no break, so when show texts repeat, the last match wins.
                    for (int i = 0; i < e.size(); i++) {
                        if ((e.get(i).getRound_show() + "").equals(jumpPage)) {
                            currentPage = i;
                            LogUtils.debug("HalfFareNewAcPresenter---getCurrentPage--currentPage-1->" + currentPage);
                        }
                    }
                } else {
                    LogUtils.debug("HalfFareNewAcPresenter---getCurrentPage--currentPage-2->" + currentPage);
                }
            }
        }
        return currentPage; //滚动到第几页
    }

//======================================================================================================================
    @Override
    public void loadRounds() {
        // Loads all half-price rounds, builds the tabs and picks the starting page. A null
        // response, a non-zero status or a thrown error shows the error view. An empty list
        // changes nothing and shows no error.
        if (h != null) {
            //获取event_route
            j = h.getEventRoute();
        }

        a.showMessage(""); //提示信息
        //设置请求参数
        Map<String, String> params = new HashMap<>();
        params.put("r", "ddq/half-price-rounds");
        RetrofitApiClient.create2("http://rounds.shopguide.example/")
                .getRushBuyRound(RequestBuilder.buildCommonParams(params, b_3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseRushBuyRound -> {
                    a.showLoading(); //加载完成

                    if (responseRushBuyRound != null) {
                        // Status 0 is the only success value.
                        if (responseRushBuyRound.getStatus() == 0) {
                            e = new ArrayList<>();
                            e = responseRushBuyRound.getData();
                            if (e.size() > 0) {
                                List<TabEntity> tabs = new ArrayList<>();

                                // The page starts at 0. The last round flagged is_current 1
                                // replaces it, and on the first load the intent's sub column can
                                // then override that.
                                int currentPage = 0;
                                TabEntity tab;
                                RushBuyRoundBean bean;
                                for (int i = 0; i < e.size(); i++) {
                                    bean = e.get(i);
                                    tab = new TabEntity();
                                    tab.setTitle(bean.getRound_show());
                                    tab.setOver(bean.getOver());
                                    tab.setRoundType(bean.getRound_type());
                                    tabs.add(tab);

                                    if (bean.getIs_current() == 1) {
                                        currentPage = i;
                                    }
                                }

                                // The adapter is created only once. Later loads swap its data, so
                                // the pager keeps its existing fragments.
                                if (d == null) {
                                    d = new HalfFareFragmentAdapter(b_3.getSupportFragmentManager(), e, j);
                                    a.getViewPager().setAdapter(d);
                                    a.getTabBackLayout().setVisibility(View.VISIBLE);
                                    //最多缓存
                                    a.getViewPager().setOffscreenPageLimit(e.size());
                                } else {
                                    // Data is replaced without touching the offscreen limit, which
                                    // stays at the round count from the first load.
                                    d.updateData(e);
                                }

                                //显示tabLayout
                                a(tabs);

                                //设置滚动到第几页
                                currentPage = a(currentPage);
                                // This runs after the tabs are bound, so the tab layout follows
                                // the selected page.
                                a.getViewPager().setCurrentItem(currentPage);
                                // Marks the initial placement as done; see a(int).
                                i = 1;

                                // The listener is replaced on every load, so only one is ever
                                // active.
                                a.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int i, float v, int i1) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        // Every tab is reset to 17 before the selected one is
                                        // enlarged to 20, matching the sizes set in a(List).
                                        for (int i = 0; i < e.size(); i++) {
                                            TextView itemTextView = (TextView) a.getTabLayout().getTabView(i).findViewById(R.id.custom_tab_text);
                                            itemTextView.setTextSize(17);
                                        }
                                        TextView currentItemTextView = (TextView) a.getTabLayout().getTabView(position).findViewById(R.id.custom_tab_text);
                                        currentItemTextView.setTextSize(20);

                                        // Each page selection refetches the rounds and keeps the
                                        // selected round if it is still in the list.
                                        aja.this.a(position, e.get(position).getRound_show()); //刷新
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                });
                            }
                        } else {
                            a.showError(null);
                        }
                    } else {
                        a.showError(null);
                    }
                }, (Throwable throwable) -> {
                    a.showError(throwable); //加载失败
                    // Errors are logged with their full stack trace through axz.c.
                    LogUtils.debug("HalfFareNewAcPresenter--setCurrentPage-->" + Log.getStackTraceString(throwable));
                });
    }


    /**
     * Binds the tabs to the pager with text size 17 for unselected tabs and 20 for the selected
     * one. It is called on every load, so titles and over flags refresh.
     */
    private void a(List<TabEntity> tabs) {
        //显示tabLayout
        a.getTabLayout().setVisibility(View.VISIBLE);
        a.getTabLayout().bindViewPager(a.getViewPager(), tabs);
        a.getTabLayout().setTabTextSize(17F, 20F);
    }

//======================================================================================================================
    private void a(int position, String roundShow) {
        // Refetches the rounds after a page change. A failure is only passed to bpr.b and the
        // screen stays as it is. A non-zero status or an empty list is ignored without notice.
        Map<String, String> params = new HashMap<>();
        params.put("r", "ddq/half-price-rounds");
        RetrofitApiClient.create2("http://rounds.shopguide.example/")
                .getRushBuyRound(RequestBuilder.buildCommonParams(params, b_3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseRushBuyRound -> {
                    if (responseRushBuyRound != null) {
                        if (responseRushBuyRound.getStatus() == 0) {
                            f = new ArrayList<>();
                            f = responseRushBuyRound.getData();
                            if (f.size() > 0) {
                                List<TabEntity> tabs = new ArrayList<>();

                                TabEntity tab;
                                int currentPage_tabLayout = 0;
                                // A value of -1 means the selected round is gone from the new
                                // list. The page then falls back to the server's current round, or
                                // to 0.
                                int currentPage = -1;
                                RushBuyRoundBean bean;
                                for (int i = 0; i < f.size(); i++) {
                                    bean = f.get(i);
                                    tab = new TabEntity();
                                    tab.setTitle(bean.getRound_show());
                                    tab.setOver(bean.getOver());
                                    tab.setRoundType(bean.getRound_type());
                                    tabs.add(tab);

                                    if (bean.getIs_current() == 1) {
                                        LogUtils.debug("HalfFareNewAcPresenter_call--getIs_current-->" + i);
                                        currentPage_tabLayout = i;
                                    }

                                    // roundShow must not be null; it comes from the bean at the
                                    // selected position.
                                    if (roundShow.equals(bean.getRound_show())) {
                                        currentPage = i;
                                    }
                                }

                                if (currentPage == -1) {
                                    currentPage = currentPage_tabLayout;
                                }
                                //判断数据是否有变化
                                boolean hasChanged = b(f);
                                // Only a changed round list updates the adapter and moves the
                                // pager. Otherwise only the tabs are rebound, and the user stays
                                // on the current page.
                                if (hasChanged) {
                                    d.updateData(f);

                                    //显示tabLayout
                                    a(tabs);

                                    //设置滚动到第几页
                                    a.getViewPager().setCurrentItem(currentPage);
                                } else {
                                    //显示tabLayout
                                    a(tabs);
                                }
                            }
                        }
                    }
                }, throwable -> {
                    //获取数据失败
                    throwable.printStackTrace();
                });
    }

    /**
     * Compares the old rounds e with the new ones by count and by their concatenated round values.
     * When they differ, e takes the new list. Example: old "A","B" and new "AB" concatenate
     * equally but differ in size, so the result is true. Same values in a different order also
     * count as a change.
     */
    private boolean b(List<RushBuyRoundBean> newRounds) {
        String oldRoundAll = "";
        for (RushBuyRoundBean roundBean : e) {
            oldRoundAll = oldRoundAll.concat(roundBean.getRound());
        }

        String newRoundAll = "";
        for (RushBuyRoundBean roundBean : newRounds) {
            newRoundAll = newRoundAll.concat(roundBean.getRound());
        }

        if (newRounds.size() != e.size() || !oldRoundAll.equals(newRoundAll)) {
            //更新数据
            e = newRounds;
            return true;
        }
        return false;
    }
}
