/*
 * Declares the roles for loading snap-up categories. The model returns a Flowable of category
 * entities, the presenter starts the load with a Context, and the view receives the list to
 * display.
 */
package com.umeng.pro;

import io.reactivex.Flowable;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;

public interface SnapUpCategoryContract {
    interface SnapUpCategoryModel {
        Flowable<BaseResult<List<SnapUpCategoryEntityPhp>>> fetchCategories(Context context);
    }
    
    interface SnapUpCategoryPresenterIface {
        void loadCategories(Context context);
    }
    
    interface SnapUpCategoryView extends BaseView {
        void showCategories(List<SnapUpCategoryEntityPhp> categories);
    }
}
