/*
 * Declares two parallel contracts for search history. SearchHistoryActions, SearchHistorySource
 * and SearchHistoryViewWithRefresh are used by SearchHistoryWithRefreshPresenterImpl.
 * SearchHistoryPresenter, SearchHistoryRemoteModel and SearchHistoryView are used by
 * SearchHistoryViewPresenterImpl. In both, hot words, banners and ranks come as Flowables of
 * BaseResult, while history is read synchronously and returned as a plain list.
 */
package com.umeng.pro;

import io.reactivex.Flowable;

import android.content.Context;

import com.alvetec.shoppingguide.model.db.Goods_Search_History;
import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SearchBannerBean;
import com.dtk.lib_base.entity.SearchRankBean;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;

public interface SearchHistoryContract {

    interface SearchHistoryActions{
        void requestHotWords(Context context);
        void requestBanners(Context context);
        void requestRank(Context context);
        void requestHistory(Context context);
        void deleteHistory(Context context);
    }

    interface SearchHistorySource{
        Flowable<BaseResult<List<Goods_Search_Hot_New>>> getHotWords(Context context);
        /**
         * The presenter always passes 20 as pageSize.
         */
        List<Goods_Search_History> getSearchHistory(Context context, int pageSize);
        Flowable<BaseResult<List<SearchBannerBean>>> getBanners(Context context);
        Flowable<BaseResult<List<SearchRankBean>>> getRanks(Context context);
        /**
         * The refreshable presenter uses this result for deletion: 101 is treated as failure and
         * any other value as success.
         */
        int getHistoryCount(Context context);

    }
    interface SearchHistoryViewWithRefresh extends BaseView {
        void showHistory(List<Goods_Search_History> histories);
        void showHotWords(List<Goods_Search_Hot_New> values);
        void showBanners(List<SearchBannerBean> banners);
        void showRank(List<SearchRankBean> values);
        /**
         * Called just before the success toast, whenever the returned count is not 101.
         */
        void onHistoryDeleted();
    }
    interface SearchHistoryPresenter {
        void requestHistory(Context context);
        void requestHotWords(Context context);
        void requestBanners(Context context);
        void requestRank(Context context);
        void deleteHistory(Context context);
    }
    interface SearchHistoryRemoteModel{
        Flowable<BaseResult<List<Goods_Search_Hot_New>>> loadHotWords(Context context);
        List<Goods_Search_History> loadHistory(Context context, int pageSize);
        Flowable<BaseResult<List<SearchBannerBean>>> loadBanners(Context context);
        Flowable<BaseResult<List<SearchRankBean>>> loadRank(Context context);
        /**
         * Returns an int that the presenter compares with 101; any other value counts as a
         * successful delete.
         */
        int clearHistory(Context context);

    }
    interface SearchHistoryView extends BaseView {
        void showHistory(List<Goods_Search_History> histories);
        void showHotWords(List<Goods_Search_Hot_New> values);
        void showBanners(List<SearchBannerBean> banners);
        void showRank(List<SearchRankBean> values);
    }
}
