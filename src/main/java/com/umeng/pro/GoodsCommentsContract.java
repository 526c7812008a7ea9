/*
 * Groups the contracts for a goods comments screen: a view that shows a GoodsDCommentsResponse, a
 * loader taking a context and item id, and a requester that returns the response wrapped in
 * BaseResult as an RxJava Observable.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Observable;

public interface GoodsCommentsContract {
    interface CommentsView extends BaseView {
        void showComments(GoodsDCommentsResponse comments);
    }

    interface CommentsLoader {
        void loadComments(Context context, String item_id);
    }

    interface CommentsRequester {
        Observable<BaseResult<GoodsDCommentsResponse>> requestComments(Context context, String item_id);
    }
}
