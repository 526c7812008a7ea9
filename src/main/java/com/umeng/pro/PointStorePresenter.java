/*
 * Loads data for the points-store view through PointStoreModel and hands the results to the
 * attached view. One call fetches the point summary, another combines the store goods and the
 * ranking goods into one ordered list of typed rows, and a third reads the share settings. Each
 * method returns early when no view is attached.
 */
package com.umeng.pro;

import android.content.Context;

import com.alvetec.shoppingguide.model.PointStoreNewMultEntity;
import com.alvetec.shoppingguide.page.point.bean.PointStoreGoodsBean;
import com.alvetec.shoppingguide.page.point.bean.ResponsePointInfo;
import com.dtk.lib_base.entity.ResponsePersonalTkConfigActivity;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class PointStorePresenter extends BasePresenter<PointContract.PointView> implements PointContract.PointPresenter {

    private PointContract.PointApi model;

    public PointStorePresenter(){
        model = new PointStoreModel();
    }

    /**
     * Shows the point summary. A zero status or a zero code counts as success, any other response
     * reports a bare Throwable, and a null response only hides the loading view.
     */
    @Override
    public void loadPointInfo(Context context){
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading("");

        model.getPointInfo(context)
                .as(getView().bindToLifecycle())
                .subscribe(new Consumer<ResponsePointInfo>() {
                    @Override
                    public void accept(ResponsePointInfo responsePointInfo) {
                        getView().hideLoading();
                        if (responsePointInfo != null) {
                            if (responsePointInfo.getStatus() == 0 || responsePointInfo.getCode() == 0) {
                                getView().showPointInfo(responsePointInfo.getData());
                            } else {
                                getView().onError(new Throwable());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        getView().onError(throwable);
                    }
                });
    }

    /**
     * Waits for both the store list and the ranking list, then builds one list of typed rows; if
     * either request fails, the error handler receives that failure and no list is shown.
     */
    @Override
    public void loadPointInfo(Context context, boolean isFirstLoad) {
        if (!isViewAttached()) {
            return;
        }

        getView().showLoading("");

        // zip pairs one result from each source, so the combined list is built only after both
        // responses are in.
        Observable.zip(model.getPointStoreList(context), model.getSnapUpList(context),
                (responsePointStoreList, snapUpListItemEntityPhpBaseResult) -> {
                    List<PointStoreNewMultEntity> entities = new ArrayList<>();
                    List<PointStoreGoodsBean> data = responsePointStoreList.getData().getLists();
                    // On a first load the list starts with a type 0 header and one type 1 row per
                    // store good. For example, 3 store goods and 2 ranking goods give 1 + 3 + 1 +
                    // 2 + 1 = 8 rows on a first load and 1 + 2 + 1 = 4 rows on a later load.
                    if (isFirstLoad) {
                        PointStoreNewMultEntity type1 = new PointStoreNewMultEntity(0);
                        entities.add(type1);
                        for (PointStoreGoodsBean bean : data) {
                            PointStoreNewMultEntity type2 = new PointStoreNewMultEntity(1);
                            type2.setPointStoreGoodsBean(bean);
                            entities.add(type2);
                        }
                    }
                    // The ranking part is always added: a type 2 header, one type 3 row per good,
                    // and a closing type 4 row.
                    PointStoreNewMultEntity type3 = new PointStoreNewMultEntity(2);
                    entities.add(type3);
                    for (NormGoodsBean bean : snapUpListItemEntityPhpBaseResult.getData().getData()) {
                        PointStoreNewMultEntity type4 = new PointStoreNewMultEntity(3);
                        type4.setGoodsBean(bean);
                        entities.add(type4);
                    }
                    PointStoreNewMultEntity type5 = new PointStoreNewMultEntity(4);
                    entities.add(type5);
                    return entities;

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PointStoreNewMultEntity>>() {
                    @Override
                    public void accept(List<PointStoreNewMultEntity> data) {
                        // Both handlers of this chain check that the view is still attached before
                        // touching it.
                        if(!isViewAttached()) return;
                        getView().hideLoading();
                        getView().showPointStoreList(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        if(!isViewAttached()) return;
                        getView().hideLoading();
                        getView().onError(e);
                    }
                });
    }

    /**
     * Reads the share settings and passes the view whether sharing is on, together with the share
     * URL.
     */
    @Override
    public void refreshPoints(Context baseActivity) {
        if (!isViewAttached()) {
            return;
        }
        model.getPersonalTkConfig(baseActivity.getApplicationContext())
                .as(getView().bindToLifecycle())
                .subscribe(new Consumer<ResponsePersonalTkConfigActivity>() {
                    @Override
                    public void accept(ResponsePersonalTkConfigActivity activity1) {
                        getView().hideLoading();
                        // Only a status equal to ApiCodes.SUCCESS is used here; the code field is
                        // not checked, and any other status produces no view call after
                        // hideLoading.
                        if(activity1.getStatus() == ApiCodes.SUCCESS){
                            ResponsePersonalTkConfigActivity.DataBean data = activity1.getData();
                            if(data != null){
                                // Sharing counts as open only when is_share_open equals 1.
                                boolean isOpen = data.getSetting().getIs_share_open() == 1;
                                String url = data.getSetting().getShare_url();
                                getView().showResult(isOpen,url);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any failure is shown as a generic toast rather than passed to onError.
                        if(!isViewAttached()) return;
                        getView().showToast(ErrorMessages.GENERIC_ERROR);
                    }
                });
    }
}
