/*
 * Declares the roles for the paged settlement list. The presenter offers a full refresh, with a
 * flag saying whether a swipe started it, and a load-more step. The view has separate hooks for
 * the first fill, appending, the empty state, and the end or failure of paging.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ProxyEarningsSettle;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;
import io.reactivex.Flowable;

public class EarningsSettleContract {
    public interface EarningsSettleModel {
        Flowable<BaseResult<List<ProxyEarningsSettle>>> fetchSettles(Context context, int page);
    }

    public interface EarningsSettlePresenterIface {
        void refreshSettles(Context context, boolean fromSwipe);

        void loadMoreSettles(Context context);
    }

    public interface EarningsSettleView extends BaseView {
        void showSettles(List<ProxyEarningsSettle> settles);

        void appendSettles(List<ProxyEarningsSettle> settles);

        void showEmpty();

        void hideLoadMore();

        void showNoMore();

        void showLoadMoreError();
    }
}
