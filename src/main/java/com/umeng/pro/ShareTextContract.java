/*
 * Declares the share text flow. The presenter requests it, the model fetches it as an Observable
 * of BaseResult<String>, and the view shows the text.
 */
package com.umeng.pro;

import io.reactivex.Observable;
import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.mvp.BaseView;

public interface ShareTextContract {

    interface ShareTextView extends BaseView {
        void showShareText(String shareText);
    }

    interface ShareTextPresenter {
        void requestShareText(Context context);
    }

    interface ShareTextModel {
        Observable<BaseResult<String>> fetchShareText(Context context);
    }
}
