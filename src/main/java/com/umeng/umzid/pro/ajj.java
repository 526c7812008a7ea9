package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.entity.CpsMtBean;
import com.dtk.lib_base.entity.CpsMtCheckAliMamaBean;
import com.dtk.lib_base.entity.CpsMtListBean;
import com.dtk.lib_base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 美团CPS
 */

public class ajj extends BasePresenter<ajf.c>
        implements ajf.a_2 {

    private ajf.b a;
    /**
     * Next page number to request. a(Context) resets it to 1, sets it to 2 after the first page,
     * and each successful load-more adds 1.
     */
    private int b;

    public ajj() {
        this.a = new ajt();
    }

    @Override
    public void a(Context context) {
        if (!isViewAttached()) return;
        getView().showLoading("");
        // A plain load always restarts from page 1.
        b = 1;
        a.a(context, b)
                .compose(getView().bindToLifecycle())
                .subscribe(
                        result -> {
                            getView().hideLoading();
                            if (result.getCode() == 1) {
                                getView().a(a(result.getData()));
                                // It only advances on success, so a failed load asks for the same
                                // page again.
                                b = 2;
                            } else {
                                String msg = result.getMsg();
                                getView().onError(null);
                                getView().showToast("" + msg);
                            }
                        },
                        e -> {
                            if (!isViewAttached()) return;
                            getView().onError(null);
                        }

                );
    }

    @Override
    public void b(Context context) {
        // Load-more shows no dialog. Failures only produce a toast, so the current list stays on
        // screen and the page number stays the same.
        if (!isViewAttached()) return;
        a.a(context, b)
                .compose(getView().bindToLifecycle())
                .subscribe(
                        result -> {
                            if (result.getCode() == 1) {
                                getView().b(a(result.getData()));
                                b += 1;
                            } else {
                                String msg = result.getMsg();
                                getView().showToast("" + msg);
                            }
                        },
                        e -> {
                            if (!isViewAttached()) return;
                            getView().showToast("加载失败");
                        }

                );
    }

    /**
     * Wraps every bean as a TYPE_ENTRY item. Null or empty data gives an empty list, never null.
     */
    private List<MtListItem> a(List<CpsMtListBean> data) {
        List<MtListItem> items = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (CpsMtListBean bean : data) {
                items.add(new MtListItem(MtListItem.TYPE_ENTRY, bean));
            }
        }
        return items;
    }

    @Override
    public void a(Context context, CpsMtListBean bean) {
        if (!isViewAttached()) return;

        // This dialog is hidden through n() on both the success and the error path.
        getView().a("拼命加载中");

        a.a(context)
                .compose(getView().bindToLifecycle())
                .subscribe(
                        result -> {
                            getView().n();

                            if (result.getCode() == 1) {
                                CpsMtCheckAliMamaBean checkBean = result.getData();
                                getView().a(bean, checkBean);
                            } else {
                                String msg = result.getMsg();
                                // The server message is read but the toast always shows the same
                                // fixed text.
                                getView().showToast("跳转失败，请稍后重试");
                            }
                        },
                        e -> {
                            if (!isViewAttached()) return;
                            getView().n();
                            getView().showToast("跳转失败，请稍后重试");
                        }

                );
    }

    @Override
    public void b(Context context, CpsMtListBean bean) {
        if (!isViewAttached()) return;

        // Like the Alimama check, the dialog is hidden through n() whatever the outcome.
        getView().a("正在跳转美团外卖");

        a.b(context)
                .compose(getView().bindToLifecycle())
                .subscribe(
                        result -> {
                            getView().n();

                            if (result.getCode() == 1) {
                                CpsMtBean cpsBean = result.getData();
                                getView().a(bean, cpsBean);
                            } else {
                                String msg = result.getMsg();
                                getView().showToast("跳转失败，请稍后重试");
                            }
                        },
                        e -> {
                            if (!isViewAttached()) return;
                            getView().n();
                            getView().showToast("跳转失败，请稍后重试");
                        }

                );
    }
}
