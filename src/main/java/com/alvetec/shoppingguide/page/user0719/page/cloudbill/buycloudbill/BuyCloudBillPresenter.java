package com.alvetec.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;
import com.umeng.pro.ApiCodes;

public class BuyCloudBillPresenter extends BasePresenter<BuyCloudBillContract.View2>
    implements BuyCloudBillContract.Presenter {

  private BuyCloudBillModel model = new BuyCloudBillModel();

  @Override
  public void loadServiceList(Context context) {
    model.getServiceList(context, getView().getServiceId())
        .as(getView().bindToLifecycle())
        .subscribe(listBaseResult -> {
          // Only a non-null result whose code equals ApiCodes.CODE_SUCCESS counts as success; all other results
          // and errors show the load error.
          if (listBaseResult != null && listBaseResult.getCode() == ApiCodes.CODE_SUCCESS) {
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
        .as(getView().bindToLifecycle())
        .subscribe(listBaseResult -> {
          if (listBaseResult != null && listBaseResult.getCode() == ApiCodes.CODE_SUCCESS) {
            getView().showBuyResult(listBaseResult.getData(), free);
          } else {
            // This branch is reached also when listBaseResult is null, and getMsg is then called
            // on null.
            getView().showBuyError(listBaseResult.getMsg());
          }
        }, throwable -> {
          // The error is printed before the view shows its message, which may be null.
          throwable.printStackTrace();
          getView().showBuyError(throwable.getMessage());
        });
  }
}
