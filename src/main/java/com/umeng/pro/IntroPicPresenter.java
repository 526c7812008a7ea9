/*
 * Supplies the intro screen with a one-item list holding a local drawable. The list is built
 * synchronously, with no model or network call, and handed straight to the view.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.IntroPicEntity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

public class IntroPicPresenter extends BasePresenter<IntroPicContract.View2> implements
        IntroPicContract.Presenter {
    @Override
    public void requestIntroPics(Context context) {
        List<IntroPicEntity> introPicEntities = new ArrayList<>();
        new IntroPicEntity();
        ScreenUtil.getWindowWidth();
        ScreenUtil.getWindowHeight();
        IntroPicEntity introPicEntity = new IntroPicEntity();
        introPicEntity.setIntroPicResId(R.drawable.intro_shogakuin1);
        introPicEntities.add(introPicEntity);
        // getView() is used without an isViewAttached check, so a view must be attached before
        // requestIntroPics is called.
        getView().showIntroPics(introPicEntities);
    }
}
