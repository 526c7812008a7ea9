/*
 * Declares the roles for loading one snap-up list item by id. Unlike the other models in this
 * package, fetchListItem returns an RxJava Observable rather than a Flowable. The view receives a
 * single entity.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Observable;

public interface SnapUpListItemContract {
    interface SnapUpListItemModel {
        Observable<BaseResult<SnapUpListItemEntityPhp>> fetchListItem(Context context, String listId);
    }
    
    interface SnapUpListItemPresenterIface {
        void loadListItem(Context context, String listId);
    }
    
    interface SnapUpListItemView extends BaseView {
        void showListItem(SnapUpListItemEntityPhp listItem);
    }
}
