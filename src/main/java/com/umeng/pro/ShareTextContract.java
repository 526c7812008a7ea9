package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.umeng.pro.BaseView;

public interface ShareTextContract {

    interface ShareTextView extends BaseView {
        void showShareText(String shareText);
    }

    interface ShareTextPresenter {
        void requestShareText(Context context);
    }

    interface ShareTextModel {
        /**
         * The share text comes back as the data of a BaseResult.
         */
        Observable<BaseResult<String>> fetchShareText(Context context);
    }
}
