/*
 * Defines both sides of the purchase-record screen: the presenter loads records and syncs an
 * order, and the view receives records, errors, the loading dialog and the sync-finished signal.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import android.content.Context;

import com.dtk.lib_base.entity.BuyCloudBillRecordBean;
import com.dtk.lib_base.mvp.BaseView;

import java.util.ArrayList;

public interface BuyCloudRecordContract
{
    interface Presenter
    {
        void loadRecords(Context context, String orderId);

        void startSync(Context context, String orderId);
    }

    interface View extends BaseView
    {
        void showLoadingDialog(String msg);
        void onRecordsLoaded(ArrayList<BuyCloudBillRecordBean> list);
        void showError();
        void dismissLoadingDialog();
        void markSyncFinished();
    }
}
