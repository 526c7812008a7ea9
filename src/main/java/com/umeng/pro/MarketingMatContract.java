/*
 * Declares the view, loader and model roles for marketing materials. The model returns a Flowable
 * of the wrapped material entity, and the view receives the bare entity through showMaterials.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.UserMarketingMatEntity;
import com.dtk.lib_base.mvp.BaseView;
import io.reactivex.Flowable;

public interface MarketingMatContract {
    interface MarketingView extends BaseView {

        void showMaterials(UserMarketingMatEntity matEntity);
    }

    interface MarketingLoader {
        void loadMaterials(Context context);
    }

    interface MarketingModel {
        Flowable<BaseResult<UserMarketingMatEntity>> fetchMarketingMaterials(Context context);
    }
}
