/*
 * Declares the roles for the withdrawal record list and its total. The model fetches either a page
 * of records or the total, both filtered by a withdrawal type, with the total as a plain string.
 * The presenter offers total loading, refresh and load-more, and the view has separate hooks for
 * refreshing, loading more and reaching the end.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ProxyEarningsWithdrawListEntity;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;
import io.reactivex.Flowable;

public class WithdrawListContract {
    public interface WithdrawListModel {
        Flowable<BaseResult<List<ProxyEarningsWithdrawListEntity>>> fetchWithdrawList(Context context, int page, String type);

        Flowable<BaseResult<String>> fetchWithdrawTotal(Context context, String type);
    }

    public interface WithdrawListPresenterIface {
        void loadWithdrawTotal(Context context, String type);

        void refreshWithdrawList(Context context, String type);

        void loadMoreWithdrawList(Context context, String type);
    }

    public interface WithdrawListView extends BaseView {
        void showWithdrawList(List<ProxyEarningsWithdrawListEntity> list);

        void showWithdrawTotal(String total);

        void appendWithdrawList(List<ProxyEarningsWithdrawListEntity> list);

        void showRefreshing();

        void hideRefreshing();

        void showLoadingMore();

        void showNoMoreData();

        void hideLoadingMore();
    }
}
