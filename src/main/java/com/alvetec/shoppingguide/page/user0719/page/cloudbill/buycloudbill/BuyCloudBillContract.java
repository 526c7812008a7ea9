/*
 * Defines the two sides of the buy-service screen: View2, which the presenter drives with list and
 * purchase results, and Presenter, whose loadServiceList and buyService start the requests that
 * end in those View2 calls.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Context;

import com.dtk.lib_base.entity.CloudServiceListBean;
import com.dtk.lib_base.entity.MyCloudServiceBuyBean;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;

public interface BuyCloudBillContract {

  interface View2 extends BaseView {

    int getServiceId();

    void showServiceList(List<CloudServiceListBean> list);

    void showLoadError();

    /**
     * 显示购买结果
     *
     * @param buyBean 创建订单结果
     * @param free    是否为免费购买
     */
    void showBuyResult(final MyCloudServiceBuyBean buyBean, boolean free);

    void showBuyError(String msg);

  }

  interface Presenter {

    void loadServiceList(Context context);

    void buyService(Context context, int id, boolean free);

  }

}
