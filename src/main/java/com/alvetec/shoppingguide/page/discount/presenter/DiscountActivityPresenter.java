package com.alvetec.shoppingguide.page.discount.presenter;

import com.alvetec.shoppingguide.adapter.BaseFragmentAdapter;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.discount.DiscountListFragment;
import com.alvetec.shoppingguide.page.discount.DiscountView;
import com.alvetec.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.dtk.lib_base.mvp.BaseFragment;
import com.umeng.pro.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/** Discount screen: a "全部" tab, then one tab per goods category, each a DiscountListFragment. */
public class DiscountActivityPresenter implements DiscountPresenter {

    private final DiscountView view;

    public DiscountActivityPresenter(DiscountView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        // An empty message is passed to the loading view.
        view.showLoading("");
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/agg-class");
        RetrofitApiClient.create2(RetrofitApiClient.MAPI_BASE_URL)
                .getCategoryPro(RequestBuilder.buildCommonParams(params, view.getBaseActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseCategoryPro>() {
                    @Override
                    public void onNext(ResponseCategoryPro response) {
                        // A non-zero status is treated like having no categories, so only the "全部"
                        // tab is built.
                        List<ResponseCategoryPro.DataBean> categories =
                                response.getStatus() == 0 ? response.getData() : null;
                        bindTabs(categories);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure no tabs are built and the loading view is not hidden here.
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void bindTabs(List<ResponseCategoryPro.DataBean> categories) {
        // getStringExtra gives null when the extra is absent; that null is passed on to every tab.
        String statFrom = view.getBaseActivity().getIntent().getStringExtra("page_from_stat");
        List<String> titles = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();
        titles.add("全部");
        // The "全部" tab is always first: id 0, index 0 and category string "0".
        fragments.add(DiscountListFragment.newInstance(0, "全部", 0, "0", statFrom));
        if (categories != null) {
            for (ResponseCategoryPro.DataBean category : categories) {
                titles.add(category.getName());
                // The index is the fragment's position at the moment it is added. For example, the
                // first category gets 1 and the second gets 2.
                fragments.add(DiscountListFragment.newInstance(category.getCid(), category.getName(),
                        fragments.size(), String.valueOf(category.getCid()), statFrom));
            }
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(view.getBaseActivity().getSupportFragmentManager(), view.getBaseActivity());
        adapter.setFragments(titles, fragments);
        // The pager gets its adapter before the tab layout is bound to it.
        view.getViewPager().setAdapter(adapter);
        view.getTabLayout().bindViewPager(view.getViewPager(), null);
    }
}
