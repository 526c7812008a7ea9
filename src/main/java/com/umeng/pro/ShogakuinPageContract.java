package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ShogakuinEntity;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;

import io.reactivex.Observable;

/**
 * Contract of a business-school article list: one page of articles of a given type.
 */
public interface ShogakuinPageContract {

    interface View2 extends BaseView {
        void showShogakuinPage(List<ShogakuinEntity> data);
    }

    interface Presenter {
        /**
         * Page number and article type go straight to the model.
         */
        void requestShogakuinPage(Context context, int pageType, int page);
    }

    interface Model {
        /**
         * The whole page arrives in one emission, wrapped in a BaseResult.
         */
        Observable<BaseResult<List<ShogakuinEntity>>> loadShogakuinPage(Context context, int pageType, int page);
    }
}
