package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.mvp.BaseView;

/**
 * Groups the interfaces for loading one snap-up list item by its id.
 */
public interface SnapUpListItemContract {
    interface SnapUpListItemModel {
        dld<BaseResult<SnapUpListItemEntityPhp>> fetchListItem(Context context, String listId);
    }
    
    interface SnapUpListItemPresenterIface {
        void loadListItem(Context context, String listId);
    }
    
    interface SnapUpListItemView extends BaseView {
        void showListItem(SnapUpListItemEntityPhp listItem);
    }
}
