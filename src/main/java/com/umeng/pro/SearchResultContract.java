/*
 * Declares the MVP contracts for search results across three sources: the general search, a Pdd
 * search and a Jd search. Each source has a presenter, a view and a data model, and separate
 * interfaces cover saving a search word. Models return Flowables of BaseResult, except
 * fetchSnapUp, which returns an Observable. Each source's view pairs a first-page method that also
 * takes a total count with a method for further pages, as JdSearchPresenterImpl does with
 * showJdResultsPage and showJdResults.
 */
package com.umeng.pro;

import io.reactivex.Observable;

import io.reactivex.Flowable;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.PddAuthUrlBean;
import com.dtk.lib_base.entity.SearchBean;
import com.dtk.lib_base.entity.SearchResultCardBean;
import com.dtk.lib_base.entity.SearchResultData;
import com.dtk.lib_base.entity.SearchResultJdData;
import com.dtk.lib_base.entity.SearchResultPddData;
import com.dtk.lib_base.entity.SearchResultSubFilterWords;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;
import java.util.Map;

public interface SearchResultContract {

    /**
     * Empty view type extending BaseView; SearchWordSaverImpl uses it as its view.
     */
    interface SearchResultMarker extends BaseView {
    }

    /**
     * Presenter for the general search; requestSearchPage takes the same page type, search bean,
     * filter and keyword as the Jd and Pdd first-page requests.
     */
    interface SearchResultPresenter {
        void loadSearch(Context context);

        void showSearchData(Context context, SearchResultData searchResultData);

        void requestSearchPage(Context context, int pageType, SearchBean searchBean, Map<String, String> filter, String keyword);

        void showSearchItems(Context context, List<SearchPageState> searchResultData, boolean subFilter, boolean brand);

        void saveSearchParams(Context context, Map<String, String> filter, String keyword);
    }

    /**
     * Implemented by SearchWordSaverImpl, which delegates to a SearchWordSaver and then posts a
     * history change event.
     */
    interface SearchWordSavePresenter {
        void saveSearchWord(Context context, SearchBean searchBean);

    }

    interface PddSearchPresenter {
        void loadPdd(Context context);

        void requestPddSearch(Context context, int pageType, SearchBean searchBean, Map<String, String> filter, String keyword);

        void requestPddAuth(Context context);

        void requestPddCount(Context context);
    }

    /**
     * Implemented by JdSearchPresenterImpl, where requestJdSearch must run first because loadJd
     * reuses the parameters it stores.
     */
    interface JdSearchPresenter {
        void loadJd(Context context);

        void requestJdSearch(Context context, int pageType, SearchBean searchBean, Map<String, String> filter, String keyword);
    }

    interface SearchResultView extends BaseView {
        void showEmpty();

        void showResults(List<SearchPageState> results);

        void showSearchResults(List<SearchPageState> results, SearchResultCardBean searchResultCardBean, boolean subFilter, boolean brand, int order, int totalCount);

        void showLoadMore();

        void hideRefresh();
    }

    interface PddSearchView extends BaseView {
        void showEmpty();

        void showPddResults(List<SearchPageState> results);

        void showPddResultsPage(List<SearchPageState> results, int totalCount);

        void showPddAuth(PddAuthUrlBean pddAuthUrlBean);

        void showPddCount(int totalCount);
    }

    interface JdSearchView extends BaseView {
        void showEmpty();

        /**
         * JdSearchPresenterImpl passes null here when a further page comes back with no items.
         */
        void showJdResults(List<SearchPageState> results);

        /**
         * Receives the first page and its total; when the first page is empty,
         * JdSearchPresenterImpl passes a null list and a total of 0.
         */
        void showJdResultsPage(List<SearchPageState> results, int totalCount);
    }

    interface SearchDataModel {
        Flowable<BaseResult<SearchResultData>> searchData(Context context, SearchBean searchBean, Map<String, String> filter, String keyword, int page);

        Flowable<BaseResult<SearchResultData>> searchDataPaged(Context context, SearchBean searchBean, Map<String, String> filter, String keyword, int searchType, int page);

        Flowable<BaseResult<SearchResultSubFilterWords>> fetchSubFilter(Context context, SearchBean searchBean);

        Observable<BaseResult<SnapUpListItemEntityPhp>> fetchSnapUp(Context context);
    }

    interface PddSearchModel {
        Flowable<BaseResult<SearchResultPddData>> searchPdd(Context context, SearchBean searchBean, Map<String, String> filter, String keyword, int page);

        Flowable<BaseResult<SearchResultPddData>> searchPddPaged(Context context, SearchBean searchBean, Map<String, String> filter, String keyword, int page, int pageSize);

        Flowable<BaseResult<PddAuthUrlBean>> fetchPddAuthUrl(Context context);

        Flowable<BaseResult<Integer>> fetchPddCount(Context context);

    }

    interface JdSearchModel {
        /**
         * JdSearchPresenterImpl calls this with page numbers starting at 1.
         */
        Flowable<BaseResult<SearchResultJdData>> searchJd(Context context, SearchBean searchBean, Map<String, String> filter, String keyword, int page);

        Flowable<BaseResult<SearchResultJdData>> searchJdPaged(Context context, SearchBean searchBean, Map<String, String> filter, String keyword, int page, int pageSize);
    }


    interface SearchWordSaver {
        void saveSearchWord(Context context, SearchBean searchBean);
    }
}
