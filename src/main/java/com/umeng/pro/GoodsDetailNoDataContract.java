package com.umeng.pro;

import android.content.Context;

import com.alvetec.shoppingguide.page.index.home.bean.MGoodsData;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;

/**
 * Contract of the screen shown when a goods has no detail: a paged recommendation list.
 */
public interface GoodsDetailNoDataContract {

    /**
     * Two calls keep the first page apart from later pages, so the view can tell a reload from an
     * append.
     */
    interface NoDataView extends BaseView {

        /** The first page of recommendations. */
        void showRecommend(List<MGoodsData> goods);

        /** The next page; null or empty means there is no more. */
        void showMoreRecommend(List<MGoodsData> goods);
    }

    interface NoDataPresenter {

        void loadRecommend(Context context);

        /**
         * Relies on the paging state left by a successful loadRecommend.
         */
        void loadMoreRecommend(Context context);
    }
}
