/*
 * Ties together share statistics and share history. The presenter's two request methods match the
 * model's two loaders, each of which returns an Observable of BaseResult, and the view shows both
 * responses. History is queried by goods id, platform and page number.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ShareGoodsStatitasRespionse;
import com.dtk.lib_base.entity.ShareHistoryListResponse;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Observable;

public interface ShareContract {

    interface ShareView extends BaseView {
        void showStatistics(ShareGoodsStatitasRespionse respionse);

        void showShareHistory(ShareHistoryListResponse shareHistoryListResponse);
    }

    interface SharePresenter {
        void requestStatistics(Context context);

        void requestShareHistory(Context context, String goodsId, String platform, int page);
    }

    interface ShareModel {
        Observable<BaseResult<ShareGoodsStatitasRespionse>> loadStatistics(Context context);

        Observable<BaseResult<ShareHistoryListResponse>> loadShareHistory(Context context, String goodsId, String platform, int page);
    }
}
