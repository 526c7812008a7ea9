package com.umeng.pro;

import com.alvetec.shoppingguide.adapter.BaseFragmentAdapter;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.brand.BrandCategoryListFragment;
import com.alvetec.shoppingguide.page.brand.BrandPickListFragment;
import com.alvetec.shoppingguide.page.brand.BrandTabView;
import com.alvetec.shoppingguide.page.brand.bean.ResponseBrandCategoryList;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_base.utinity.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Brand column: the first tab is the brand pick list, then one brand list per category from
 * brand/category-list.
 */
public class BrandTabPresenter implements BrandTabContract {

    private final BrandTabView view;

    public BrandTabPresenter(BrandTabView view) {
        this.view = view;
    }

    @Override
    public void loadTabs() {
        view.showMessage("");
        Map<String, String> params = new HashMap<>();
        params.put("r", "brand/category-list");
        RetrofitApiClient.create2(RetrofitApiClient.MAPI_BASE_URL)
                .getBrandCategoryList(RequestBuilder.buildCommonParams(params, view.getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBrandCategoryList>() {
                    @Override
                    public void onNext(ResponseBrandCategoryList response) {
                        // A non-zero status builds no tabs at all, not even the pick tab.
                        if (response.getStatus() != 0) {
                            view.hideLoading();
                            return;
                        }
                        bindTabs(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures go to the view's error state.
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void bindTabs(List<ResponseBrandCategoryList.CategoryBean> categories) {
        // Both extras may be null. They are passed unchanged to every tab.
        String pageUrl = view.getActivity().getIntent().getStringExtra("intent_url");
        String fromStat = view.getActivity().getIntent().getStringExtra("page_from_stat");
        List<String> titles = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();
        titles.add("精选");
        // The pick tab is always index 0, so the category tabs are numbered from 1 (i + 1).
        fragments.add(BrandPickListFragment.newInstance(0, "精选", "", "", 0, pageUrl, fromStat));
        // A null category list still yields the single pick tab.
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                ResponseBrandCategoryList.CategoryBean category = categories.get(i);
                titles.add(category.getName());
                // The category id is passed both as a number and as the original string.
                fragments.add(BrandCategoryListFragment.newInstance(NumberUtils.toInt(category.getId()),
                        category.getName(), category.getId(), "", i + 1, pageUrl, fromStat));
            }
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(view.getActivity().getSupportFragmentManager(), view.getActivity());
        adapter.setFragments(titles, fragments);
        view.getViewPager().setAdapter(adapter);
        // Keeps one page on either side of the current tab alive.
        view.getViewPager().setOffscreenPageLimit(1);
        view.getTabLayout().bindViewPager(view.getViewPager(), null);
        view.showLoading();
    }
}
