/*
 * Drives a two-tab share screen. It reads the share domain and type from the launching intent and
 * wires the two tab headers to the ViewPager. It keeps their colours and indicators in step with
 * the selected page. It then fetches share info and fills the pager with a text fragment and a
 * picture fragment built from it. init must run before loadData, because loadData reads shareType
 * and shareDomain and its success handler reuses titles. The subscription is added to the view's
 * disposables collection.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.tlj.SharePicFragment;
import com.alvetec.shoppingguide.page.tlj.ShareActivityView;
import com.alvetec.shoppingguide.page.tlj.ShareTextFragment;
import com.alvetec.shoppingguide.page.tlj.adapter.ShareFragmentAdapter;
import com.alvetec.shoppingguide.page.tlj.bean.ResponseShareInfo;
import com.alvetec.shoppingguide.page.tlj.bean.ShareInfo;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.jush.shj.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareActivityPresenterImpl implements ShareActivityPresenter {
    private ShareActivityView view;
    private Activity activity;
    private Context context;
    private Intent intent;
    private String shareDomain;
    private int shareType;
    private LoadingDialog loadingDialog;

    /**
     * Rebuilt on every successful load and handed to the adapter together with titles, which init
     * fills with the two tab labels.
     */
    private List<BaseFragment> fragments;
    private List<String> titles;
    /**
     * Created and bound to the ViewPager by the first successful load. Later loads only replace
     * its data, so the pager keeps the same adapter instance.
     */
    private ShareFragmentAdapter adapter;


    /**
     * The activity, its application context and its launching intent are read once here, so
     * view.getActivity must return a non-null activity when the presenter is built.
     */
    public ShareActivityPresenterImpl(ShareActivityView view) {
        this.view = view;
        activity = this.view.getActivity();
        context = activity.getApplicationContext();
        intent = activity.getIntent();
    }

    @Override
    public void init() {
        // Without an intent, both fields keep their Java defaults: shareDomain is null and
        // shareType is 0, not the extra's default of 16.
        if (null != intent) {
            shareDomain = intent.getStringExtra("intent_param");
            // A missing intent_type extra gives 16, which loadData treats like any type other than
            // 21.
            shareType = intent.getIntExtra("intent_type", 16);
        }
        titles = new ArrayList<>();
        titles.add("分享文案");
        titles.add("分享图片");

        // The first tab is highlighted before any listener is set, matching a pager that starts on
        // page 0.
        selectTab(0);
        view.getTextTabView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // smoothScroll false jumps straight to the text page, and any Throwable from
                    // the pager is caught and ignored.
                    ShareActivityPresenterImpl.this.view.getViewPager().setCurrentItem(0, false);
                } catch (Throwable throwable) {
                }
            }
        });
        view.getPicTabView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ShareActivityPresenterImpl.this.view.getViewPager().setCurrentItem(1, false);
                } catch (Throwable throwable) {
                }
            }
        });
        view.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both swipes and tab clicks arrive here, because setCurrentItem to a different
                // page also reports onPageSelected. The highlight therefore follows the page
                // however it changed.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Only 0 and 1 change anything. The chosen tab's title gets color_big_title and a visible
     * indicator, and the other gets color_title and an invisible indicator. Any other index leaves
     * both tabs as they are.
     */
    private void selectTab(int i) {
        if (i == 0) {
            view.getTextTabTitle().setTextColor(context.getResources().getColor(R.color.color_big_title));
            view.getTextTabIndicator().setVisibility(View.VISIBLE);
            view.getPicTabTitle().setTextColor(context.getResources().getColor(R.color.color_title));
            view.getPicTabIndicator().setVisibility(View.INVISIBLE);
        } else if (i == 1) {
            view.getTextTabTitle().setTextColor(context.getResources().getColor(R.color.color_title));
            view.getTextTabIndicator().setVisibility(View.INVISIBLE);
            view.getPicTabTitle().setTextColor(context.getResources().getColor(R.color.color_big_title));
            view.getPicTabIndicator().setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void loadData() {
        // The view shows its own loading state with an empty message. The success path ends with
        // view.onDataLoaded and the failure path with view.showError.
        view.showLoading("");
        Map<String, String> options = new HashMap<>();
        // type 21 asks for the kill share info, every other type for the tlj share info
        if (shareType == 21) {
            options.put("r", "center/kill-share-info");
        } else {
            options.put("r", "center/tlj-share-info");
            // Only the tlj route carries domain. If init found no intent, domain is put as null.
            options.put("domain", shareDomain);
        }
        // Here the activity itself, not the application context, is passed to buildCommonParams.
        options = RequestBuilder.buildCommonParams(options, activity);
        view.getDisposables().add(RetrofitApiClient.create2("http://mapi.example/")
                .getTljShareInfo(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseShareInfo>() {
                    @Override
                    public void accept(ResponseShareInfo shareInfoResponse) {
                        // A null response or missing data returns without calling onDataLoaded or
                        // showError, so the view gets no end signal for this load.
                        if (null == shareInfoResponse || null == shareInfoResponse.getData()) {
                            return;
                        }
                        ShareInfo shareInfo = shareInfoResponse.getData();
                        // After the check above, shareInfo is non-null. The list therefore holds
                        // the text fragment at index 0 and the picture fragment at index 1,
                        // matching the title order and the indices selectTab uses.
                        fragments = new ArrayList<>();
                        if (null != shareInfo) {
                            fragments.add(ShareTextFragment.newInstance(shareInfo));
                        }
                        if (null != shareInfo) {
                            fragments.add(SharePicFragment.newInstance(shareInfo));
                        }


                        if (adapter == null) {
                            adapter = new ShareFragmentAdapter(view.getSupportFragmentManager(), activity);
                            adapter.setData(titles, fragments);
                            view.getViewPager().setAdapter(adapter);
                        } else {
                            adapter.replaceData(titles, fragments);
                        }
                        view.onDataLoaded();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The stack trace is printed before the null check, so it is logged even
                        // when there is no view left to report to.
                        throwable.printStackTrace();
                        if (view == null) return;
                        view.showError(throwable);
                    }
                }));
    }


    private void showLoading(String message) {
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage(message);
        loadingDialog = builder.create();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
