/*
 * Loads the half-price sale rounds from the network and turns them into tabs and pager pages on
 * the activity's view. loadRounds fetches the rounds, builds the adapter once, binds the tabs and
 * picks the start page. That page is the round flagged is_current, or, on the first load only, the
 * round matching the intent's sub column. Selecting a page restyles the tabs and calls
 * refreshRounds, which fetches the rounds again. Through replaceRoundsIfChanged it swaps the
 * shared rounds list and moves the pager only when the list differs. loadRounds must succeed
 * before any refresh can happen, since the adapter and page listener come from it.
 */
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
public class HalfFareNewAcPresenter implements HalfFareRoundsLoader {

    /**
     * Set to 1 after the first successful load, so getCurrentPage applies the intent's sub column
     * only once and later loads keep the is_current page.
     */
    private int initialPageLocated = 0; //0：尚未定位到初始页

    private HalfFareActivityView view;
    private Context context;
    private BaseFgActivity activity;
    private Intent intent;

    private IntentDataBean intentBean;
    /**
     * Read from intentBean in loadRounds and handed to the adapter only when the adapter is first
     * built; an adapter that already exists never sees a new value.
     */
    private String eventRoute;
    /**
     * rounds is the list behind the tabs, the adapter and the page listener; refreshedRounds holds
     * each refresh result and becomes rounds only when replaceRoundsIfChanged finds a difference.
     */
    private List<RushBuyRoundBean> rounds, refreshedRounds;
    /**
     * Built on the first non-empty load and reused through updateData afterwards; refreshRounds
     * relies on it, and only the listener set after it is built calls refreshRounds.
     */
    private HalfFareFragmentAdapter adapter;

    /**
     * Takes the activity, application context, launch intent and the "intentBean" extra from the
     * view; intentBean stays null when the extra is absent, and then no jump page or event route is used.
     */
    public HalfFareNewAcPresenter(HalfFareActivityView view) {
        this.view = view;
        this.activity = view.getBaseActivity();
        this.context = activity.getApplicationContext();
        this.intent = activity.getIntent();
        this.initialPageLocated = 0;
        this.intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
    }


    /**
     * Returns the index of the last round whose show text equals the intent's sub column;
     * otherwise the given page comes back unchanged. It only acts while initialPageLocated is 0. Example: rounds
     * shown as "10:00", "12:00", "15:00" with sub column "12:00" give 1.
     */
    private int getCurrentPage(int currentPage) {
        String jumpPage;
        if (intentBean != null) {
            jumpPage = intentBean.getSub_column();
            LogUtils.debug("HalfFareNewAcPresenter---getCurrentPage--jumpPage-->" + jumpPage);
            if (initialPageLocated == 0) {
                if (rounds != null && rounds.size() > 0 && !TextUtils.isEmpty(jumpPage)) {
                    for (int i = 0; i < rounds.size(); i++) {
                        // Appending "" turns a null show text into the string "null", so equals
                        // never throws on it.
                        if ((rounds.get(i).getRound_show() + "").equals(jumpPage)) {
                            currentPage = i;
                            LogUtils.debug("HalfFareNewAcPresenter---getCurrentPage--currentPage-1->" + currentPage);
                        }
                    }
                } else {
                    // Reached when there are no rounds or no sub column; the page passed in is
                    // returned unchanged.
                    LogUtils.debug("HalfFareNewAcPresenter---getCurrentPage--currentPage-2->" + currentPage);
                }
            }
        }
        return currentPage; //滚动到第几页
    }

//======================================================================================================================
    @Override
    public void loadRounds() {
        // The event route is taken before the request so the adapter built in the response
        // receives it; without an intentBean the previous value stays.
        if (intentBean != null) {
            //获取event_route
            eventRoute = intentBean.getEventRoute();
        }

        view.showMessage(""); //提示信息
        //设置请求参数
        Map<String, String> params = new HashMap<>();
        // refreshRounds sends the same route with the same common parameters.
        params.put("r", "ddq/half-price-rounds");
        // The request runs on the io scheduler and the callback runs on the main thread, where all
        // the view calls below happen.
        RetrofitApiClient.create2("http://rounds.shopguide.example/")
                .getRushBuyRound(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseRushBuyRound -> {
                    view.showLoading(); //加载完成

                    if (responseRushBuyRound != null) {
                        // Status 0 means success; any other status, or a null response, reaches
                        // showError with null instead of a throwable.
                        if (responseRushBuyRound.getStatus() == 0) {
                            rounds = new ArrayList<>();
                            rounds = responseRushBuyRound.getData();
                            // An empty round list stops here: no tabs, no error, and
                            // initialPageLocated stays 0.
                            if (rounds.size() > 0) {
                                List<TabEntity> tabs = new ArrayList<>();

                                // Ends as the index of the last round with is_current 1, or 0 if
                                // there is none; flags 0,1,0 give 1.
                                int currentPage = 0;
                                TabEntity tab;
                                RushBuyRoundBean bean;
                                for (int i = 0; i < rounds.size(); i++) {
                                    bean = rounds.get(i);
                                    tab = new TabEntity();
                                    tab.setTitle(bean.getRound_show());
                                    tab.setOver(bean.getOver());
                                    tab.setRoundType(bean.getRound_type());
                                    tabs.add(tab);

                                    if (bean.getIs_current() == 1) {
                                        currentPage = i;
                                    }
                                }

                                // Only the first successful load builds the adapter, shows the tab
                                // back layout and sets the offscreen limit to the round count, so
                                // every round's page is kept alive.
                                if (adapter == null) {
                                    adapter = new HalfFareFragmentAdapter(activity.getSupportFragmentManager(), rounds, eventRoute);
                                    view.getViewPager().setAdapter(adapter);
                                    view.getTabBackLayout().setVisibility(View.VISIBLE);
                                    //最多缓存
                                    view.getViewPager().setOffscreenPageLimit(rounds.size());
                                } else {
                                    // Later loads pass the new rounds to the existing adapter; the
                                    // offscreen limit keeps the count from the first load.
                                    adapter.updateData(rounds);
                                }

                                //显示tabLayout
                                showTabs(tabs);

                                //设置滚动到第几页
                                currentPage = getCurrentPage(currentPage);
                                // On the first load the listener below is not attached yet, so
                                // this placement starts no refresh.
                                view.getViewPager().setCurrentItem(currentPage);
                                // Marks the initial placement as done; see getCurrentPage(int).
                                initialPageLocated = 1;

                                // Set again after every successful load; setOnPageChangeListener
                                // holds a single listener, so each call replaces the previous one.
                                view.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int i, float v, int i1) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        // Every tab is reset to 17 before the selected one is
                                        // enlarged to 20, matching the sizes set in showTabs(List).
                                        for (int i = 0; i < rounds.size(); i++) {
                                            // getTabView is called for every index of rounds, so
                                            // the tab layout must have at least as many tabs as
                                            // rounds has entries.
                                            TextView itemTextView = (TextView) view.getTabLayout().getTabView(i).findViewById(R.id.custom_tab_text);
                                            itemTextView.setTextSize(17);
                                        }
                                        TextView currentItemTextView = (TextView) view.getTabLayout().getTabView(position).findViewById(R.id.custom_tab_text);
                                        currentItemTextView.setTextSize(20);

                                        // The show text is passed rather than the index, so
                                        // refreshRounds can find the same round after the list
                                        // shifts.
                                        HalfFareNewAcPresenter.this.refreshRounds(position, rounds.get(position).getRound_show()); //刷新
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                });
                            }
                        } else {
                            view.showError(null);
                        }
                    } else {
                        view.showError(null);
                    }
                }, (Throwable throwable) -> {
                    // Request failures pass the throwable itself, unlike the status failures
                    // above.
                    view.showError(throwable); //加载失败
                    // Errors are logged with their full stack trace through LogUtils.debug.
                    LogUtils.debug("HalfFareNewAcPresenter--setCurrentPage-->" + Log.getStackTraceString(throwable));
                });
    }


    /**
     * Makes the tab layout visible, binds it to the pager with the given tabs and sets 17 and 20
     * as its text sizes, the same pair onPageSelected applies by hand.
     */
    private void showTabs(List<TabEntity> tabs) {
        //显示tabLayout
        view.getTabLayout().setVisibility(View.VISIBLE);
        view.getTabLayout().bindViewPager(view.getViewPager(), tabs);
        view.getTabLayout().setTabTextSize(17F, 20F);
    }

//======================================================================================================================
    private void refreshRounds(int position, String roundShow) {
        // Refetches the rounds after a page change. A failure is only passed to printStackTrace and the
        // screen stays as it is. A non-zero status or an empty list is ignored without notice.
        Map<String, String> params = new HashMap<>();
        // Same request as loadRounds, but here no loading or error state is shown.
        params.put("r", "ddq/half-price-rounds");
        RetrofitApiClient.create2("http://rounds.shopguide.example/")
                .getRushBuyRound(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseRushBuyRound -> {
                    if (responseRushBuyRound != null) {
                        if (responseRushBuyRound.getStatus() == 0) {
                            refreshedRounds = new ArrayList<>();
                            refreshedRounds = responseRushBuyRound.getData();
                            if (refreshedRounds.size() > 0) {
                                List<TabEntity> tabs = new ArrayList<>();

                                TabEntity tab;
                                // currentPage_tabLayout tracks the last is_current round;
                                // currentPage tracks the last round whose show text equals
                                // roundShow, or stays -1 if none does.
                                int currentPage_tabLayout = 0;
                                int currentPage = -1;
                                RushBuyRoundBean bean;
                                for (int i = 0; i < refreshedRounds.size(); i++) {
                                    bean = refreshedRounds.get(i);
                                    tab = new TabEntity();
                                    tab.setTitle(bean.getRound_show());
                                    tab.setOver(bean.getOver());
                                    tab.setRoundType(bean.getRound_type());
                                    tabs.add(tab);

                                    if (bean.getIs_current() == 1) {
                                        LogUtils.debug("HalfFareNewAcPresenter_call--getIs_current-->" + i);
                                        currentPage_tabLayout = i;
                                    }

                                    if (roundShow.equals(bean.getRound_show())) {
                                        currentPage = i;
                                    }
                                }

                                // Falls back to the is_current round when the selected round is
                                // gone. For example, an old selection "12:00" and new rounds
                                // "15:00","18:00" with "18:00" current give 1.
                                if (currentPage == -1) {
                                    currentPage = currentPage_tabLayout;
                                }
                                //判断数据是否有变化
                                boolean hasChanged = replaceRoundsIfChanged(refreshedRounds);
                                // Only a changed list is fed to the adapter and moves the pager;
                                // moving to another page fires onPageSelected, which starts one
                                // more refresh. An unchanged list just rebinds the tabs.
                                if (hasChanged) {
                                    adapter.updateData(refreshedRounds);

                                    //显示tabLayout
                                    showTabs(tabs);

                                    //设置滚动到第几页
                                    view.getViewPager().setCurrentItem(currentPage);
                                } else {
                                    //显示tabLayout
                                    showTabs(tabs);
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
     * Compares the old rounds in rounds with the new ones by count and by their concatenated round values.
     * When they differ, rounds takes the new list. Example: old "A","B" and new "AB" concatenate
     * equally but differ in size, so the result is true. Same values in a different order also
     * count as a change.
     */
    private boolean replaceRoundsIfChanged(List<RushBuyRoundBean> newRounds) {
        String oldRoundAll = "";
        // rounds is non-null here, because only the listener that loadRounds sets after filling
        // rounds calls refreshRounds.
        for (RushBuyRoundBean roundBean : rounds) {
            oldRoundAll = oldRoundAll.concat(roundBean.getRound());
        }

        String newRoundAll = "";
        for (RushBuyRoundBean roundBean : newRounds) {
            newRoundAll = newRoundAll.concat(roundBean.getRound());
        }

        if (newRounds.size() != rounds.size() || !oldRoundAll.equals(newRoundAll)) {
            //更新数据
            rounds = newRounds;
            return true;
        }
        return false;
    }
}
