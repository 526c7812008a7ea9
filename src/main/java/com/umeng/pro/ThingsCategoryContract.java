/*
 * MVP contract for the goods category list: the presenter triggers the load, the model returns a
 * BaseResult of ThingsCategoryBean, and the view shows the category data.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ThingsCategoryBean;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Observable;

public class ThingsCategoryContract {
    public interface View2 extends BaseView {
        void showThingsCategory(ThingsCategoryBean data);
    }

    public interface Presenter {
        void requestThingsCategory(Context context);
    }

    public interface Model {
        Observable<BaseResult<ThingsCategoryBean>> loadThingsCategory(Context context);
    }
}
