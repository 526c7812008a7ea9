/*
 * Drives the list screen through MtListModelImpl: loadList fetches page 1 and replaces the items,
 * and loadMore fetches nextPage and appends. openEntryPage and openTakeawayPage fetch data behind
 * a loading dialog, then hand it with the tapped bean to the view. Each request is composed with
 * the view's bindToLifecycle(). A result counts as success only when its code is 1; otherwise the
 * list loads toast the server message and the open methods toast a fixed text.
 */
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

public class MtListPresenterImpl extends BasePresenter<MtListContract.MtListView>
        implements MtListContract.MtListPresenter {

    private MtListContract.MtListModel model;
    /**
     * Next page number to request. loadList(Context) resets it to 1, sets it to 2 after the first page,
     * and each successful load-more adds 1.
     */
    private int nextPage;

    public MtListPresenterImpl() {
        this.model = new MtListModelImpl();
    }

    @Override
    public void loadList(Context context) {
        // Returns at once when no view is attached, since every step below goes through getView().
        if (!isViewAttached()) return;
        getView().showLoading("");
        nextPage = 1;
        model.requestMtList(context, nextPage)
                .compose(getView().bindToLifecycle())
                .subscribe(
                        result -> {
                            getView().hideLoading();
                            // Code 1 is success. nextPage becomes 2 only then, so after a failed
                            // first load it stays 1 and loadMore asks for page 1.
                            if (result.getCode() == 1) {
                                getView().showItems(toItems(result.getData()));
                                nextPage = 2;
                            } else {
                                String msg = result.getMsg();
                                getView().onError(null);
                                // Appending to "" turns a null message into the text "null".
                                getView().showToast("" + msg);
                            }
                        },
                        e -> {
                            // The view is checked again because it may have detached while the
                            // request ran.
                            if (!isViewAttached()) return;
                            getView().onError(null);
                        }

                );
    }

    @Override
    public void loadMore(Context context) {
        if (!isViewAttached()) return;
        model.requestMtList(context, nextPage)
                .compose(getView().bindToLifecycle())
                .subscribe(
                        result -> {
                            if (result.getCode() == 1) {
                                getView().appendItems(toItems(result.getData()));
                                // nextPage advances only on success, so a failed page is requested
                                // again next time; for example, after loadList it is 2, and two
                                // good loads leave it at 4.
                                nextPage += 1;
                            } else {
                                String msg = result.getMsg();
                                getView().showToast("" + msg);
                            }
                        },
                        e -> {
                            if (!isViewAttached()) return;
                            // A network failure only shows a toast; the items already shown stay,
                            // and onError is not called.
                            getView().showToast("加载失败");
                        }

                );
    }

    /**
     * Wraps every bean as a TYPE_ENTRY item. Null or empty data gives an empty list, never null.
     */
    private List<MtListItem> toItems(List<CpsMtListBean> data) {
        List<MtListItem> items = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (CpsMtListBean bean : data) {
                items.add(new MtListItem(MtListItem.TYPE_ENTRY, bean));
            }
        }
        return items;
    }

    @Override
    public void openEntryPage(Context context, CpsMtListBean bean) {
        if (!isViewAttached()) return;

        // This dialog is hidden through dismissLoadingDialog() on both the success and the error path.
        getView().showLoadingDialog("拼命加载中");

        model.requestAliMamaCheck(context)
                .compose(getView().bindToLifecycle())
                .subscribe(
                        result -> {
                            getView().dismissLoadingDialog();

                            // On success the check data goes to the view with the tapped bean; on
                            // any other code a fixed text is toasted rather than the server
                            // message.
                            if (result.getCode() == 1) {
                                CpsMtCheckAliMamaBean checkBean = result.getData();
                                getView().onAliMamaChecked(bean, checkBean);
                            } else {
                                String msg = result.getMsg();
                                getView().showToast("跳转失败，请稍后重试");
                            }
                        },
                        e -> {
                            if (!isViewAttached()) return;
                            getView().dismissLoadingDialog();
                            getView().showToast("跳转失败，请稍后重试");
                        }

                );
    }

    @Override
    public void openTakeawayPage(Context context, CpsMtListBean bean) {
        if (!isViewAttached()) return;

        // Like the Alimama check, the dialog is hidden through dismissLoadingDialog() whatever the outcome.
        getView().showLoadingDialog("正在跳转美团外卖");

        model.requestTakeawayInfo(context)
                .compose(getView().bindToLifecycle())
                .subscribe(
                        result -> {
                            getView().dismissLoadingDialog();

                            // As in openEntryPage, success hands the takeaway data and the tapped
                            // bean to the view.
                            if (result.getCode() == 1) {
                                CpsMtBean cpsBean = result.getData();
                                getView().onTakeawayInfoLoaded(bean, cpsBean);
                            } else {
                                String msg = result.getMsg();
                                getView().showToast("跳转失败，请稍后重试");
                            }
                        },
                        e -> {
                            if (!isViewAttached()) return;
                            getView().dismissLoadingDialog();
                            getView().showToast("跳转失败，请稍后重试");
                        }

                );
    }
}
