/*
 * Contract for the intro-picture screen: the presenter builds a list of IntroPicEntity items and
 * hands it to the view's showIntroPics.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.IntroPicEntity;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;

public interface IntroPicContract {

    interface View2 extends BaseView {
        void showIntroPics(List<IntroPicEntity> data);
    }

    interface Presenter {
        void requestIntroPics(Context context);
    }
}
