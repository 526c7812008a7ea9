package com.alvetec.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;
import com.umeng.pro.aal;
import com.umeng.pro.bpr;

public class BuyCloudBillPresenter extends BasePresenter<BuyCloudBillContract.View2>
    implements BuyCloudBillContract.Presenter {

  private BuyCloudBillModel model = new BuyCloudBillModel();

  @Override
  public void loadServiceList(Context context) {
    model.getServiceList(context, getView().getServiceId())
        .a(getView().bindLifecycle())
        .a(listBaseResult -> {
          // Only a non-null result whose code equals aal.b counts as success; all other results
          // and errors show the load error.
          if (listBaseResult != null && listBaseResult.getCode() == aal.b) {
            getView().showServiceList(listBaseResult.getData());
          } else {
            getView().showLoadError();
          }
        }, throwable -> {
          getView().showLoadError();
        });
  }

  @Override
  public void buyService(Context context, int id, final boolean free) {
    model.createBuyOrder(context, id)
        .a(getView().bindLifecycle())
        .a(listBaseResult -> {
          if (listBaseResult != null && listBaseResult.getCode() == aal.b) {
            getView().showBuyResult(listBaseResult.getData(), free);
          } else {
            // This branch is reached also when listBaseResult is null, and getMsg is then called
            // on null.
            getView().showBuyError(listBaseResult.getMsg());
          }
        }, throwable -> {
          // The error is passed to bpr.b before the view shows its message, which may be null.
          bpr.b(throwable);
          getView().showBuyError(throwable.getMessage());
        });
  }
}
