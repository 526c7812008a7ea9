/*
 * Shows a customer-service contact list in the view's RecyclerView. init sets a vertical
 * LinearLayoutManager and a spacing decoration, then calls loadData. loadData requests the list,
 * turns the contacts into typed row beans and hands them to a CustomServiceListAdapter. The first
 * successful load creates the adapter; later loads pass new rows to it through setData, and both
 * paths scroll to the top. init must run before a load completes, because scrollToTop uses the
 * layout manager that only init assigns.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.personal.tools.CustomServiceView;
import com.alvetec.shoppingguide.page.personal.tools.adapter.CustomServiceListAdapter;
import com.alvetec.shoppingguide.page.personal.tools.bean.CustomItemBean;
import com.alvetec.shoppingguide.page.personal.tools.bean.ResponseCustomList;
import com.alvetec.shoppingguide.page.point.bean.PointDetailBean;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.entity.ContactBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CustomServicePresenter implements CustomServiceContract {

    /**
     * Row types stored on each CustomItemBean through setItemType. A load emits HEADER first, then
     * either CONTACTS and FOOTER or a single QRCODE row.
     */
    public static final int ITEM_TYPE_HEADER = 0; //头部信息
    public static final int ITEM_TYPE_CONTACTS = 1; //各种联系方式信息
    public static final int ITEM_TYPE_QRCODE = 2; //二维码联系方式
    public static final int ITEM_TYPE_FOOTER = 3; //尾部信息

    private CustomServiceView view;
    private Activity activity;
    private Context context;

    private LinearLayoutManager layoutManager;
    /**
     * Null until the first successful load with a recycler view present. Whether it is set later
     * decides if a load error only hides loading or shows an error.
     */
    private CustomServiceListAdapter adapter;
    private List<PointDetailBean> pointDetails = new ArrayList<>();
    private List<ContactBean> contacts;

    public CustomServicePresenter(CustomServiceView view) {
        this.view = view;

        // The activity is used for the layout manager, the adapter and the request parameters; the
        // application context only feeds the item decoration.
        activity = this.view.getActivity();
        context = activity.getApplicationContext();
    }

    @Override
    public void init() {
        view.getRecyclerView().setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        view.getRecyclerView().setLayoutManager(layoutManager);
        view.getRecyclerView().addItemDecoration(new SpaceItemDecoration(context, 10027, 0));

        loadData(70004);
    }

    @Override
    public void loadData(final int action) {
        // Any action other than 70001 shows the loading indicator before the request; 70001 hides
        // it instead.
        if (action != 70001) {
            view.showLoading("");
        } else {
            view.hideLoading();
        }

        final Map<String, String> params = new HashMap<>();
        params.put("r", "center/customer-service");
        // The request runs on the IO scheduler and both callbacks run on the main thread, so they
        // can touch the view and the adapter directly.
        RetrofitApiClient.create2("http://api.shop.example/").getCustomList(RequestBuilder.buildCommonParams(params, activity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseCustomList>() {
            @Override
            public void accept(ResponseCustomList response) {
                // Loading is hidden first for every response. A null response stops here with
                // nothing else shown.
                view.hideLoading();
                if (response != null) {
                    // Status 0 is the only one treated as success; any other status calls
                    // showError with a null throwable.
                    if (response.getStatus() == 0) {
                        contacts = response.getData();
                        List<CustomItemBean> items = new ArrayList<>();
                        // No contacts gives an empty items list, which still goes through the
                        // adapter branch below.
                        if (contacts.size() > 0) {
                            // Two or more contacts give three rows: a header, one contacts row
                            // carrying the whole list, and a footer.
                            if (contacts.size() > 1) {
                                CustomItemBean headerBean = new CustomItemBean();
                                headerBean.setItemType(ITEM_TYPE_HEADER);
                                items.add(headerBean);
                                CustomItemBean contactsBean = new CustomItemBean();
                                contactsBean.setContactBeans(contacts);
                                contactsBean.setItemType(ITEM_TYPE_CONTACTS);
                                items.add(contactsBean);
                                CustomItemBean footerBean = new CustomItemBean();
                                footerBean.setItemType(ITEM_TYPE_FOOTER);
                                items.add(footerBean);
                            } else {
                                ContactBean contactBean = contacts.get(0);
                                String type = contactBean.getType();
                                // A single contact of type "qrcode" gives only two rows and no
                                // footer: a header, and a QRCODE row with that contact's type,
                                // name and value copied onto it.
                                if (type != null && type.equals("qrcode")) {
                                    CustomItemBean headerBean = new CustomItemBean();
                                    headerBean.setItemType(ITEM_TYPE_HEADER);
                                    items.add(headerBean);
                                    CustomItemBean contactsBean = new CustomItemBean();
                                    contactsBean.setItemType(ITEM_TYPE_QRCODE);
                                    contactsBean.setType(contactBean.getType());
                                    contactsBean.setName(contactBean.getName());
                                    contactsBean.setValue(contactBean.getValue());
                                    contactsBean.setContactBeans(contacts);
                                    items.add(contactsBean);
                                } else {
                                    CustomItemBean headerBean = new CustomItemBean();
                                    headerBean.setItemType(ITEM_TYPE_HEADER);
                                    items.add(headerBean);
                                    CustomItemBean contactsBean = new CustomItemBean();
                                    contactsBean.setContactBeans(contacts);
                                    contactsBean.setItemType(ITEM_TYPE_CONTACTS);
                                    items.add(contactsBean);
                                    CustomItemBean footerBean = new CustomItemBean();
                                    footerBean.setItemType(ITEM_TYPE_FOOTER);
                                    items.add(footerBean);
                                }
                            }
                        }
                        if (items != null) {
                            // Later loads reuse the existing adapter. The first load creates one
                            // only if the recycler view exists; otherwise the items are dropped
                            // and the next load tries again.
                            if (adapter != null) {
                                adapter.setData(items);
                                scrollToTop();
                            } else {
                                if (view.getRecyclerView() != null) {
                                    adapter = new CustomServiceListAdapter(activity, items);
                                    view.getRecyclerView().setAdapter(adapter);
                                    adapter.setOnItemClickListener(new CustomServiceListAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {

                                        }
                                    });
                                    scrollToTop();
                                }
                            }
                        }
                    } else {
                        view.showError((Throwable) null);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // If an earlier load built the adapter, an error only hides loading and the old
                // rows stay. With no adapter the error is shown. With no recycler view nothing is
                // shown at all.
                if (view.getRecyclerView() != null) {
                    if (adapter != null) {
                        view.hideLoading();
                    } else {
                        view.showError(throwable);
                    }
                }
                // Every failure is logged with its full stack trace, whichever branch ran above.
                LogUtils.error("CustomServiceAcPresenter--setData---onError-->" + Log.getStackTraceString(throwable));
            }
        });
    }

    /**
     * 滚动到顶部
     */
    private void scrollToTop() {
        // Both the layout manager and the recycler view are told to go to position 0;
        // layoutManager is only set in init.
        if (view.getRecyclerView() != null) {
            layoutManager.scrollToPosition(0);
            view.getRecyclerView().scrollToPosition(0);
        }
    }
}
