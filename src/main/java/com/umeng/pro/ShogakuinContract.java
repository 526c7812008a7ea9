/*
 * MVP contract for loading one shogakuin entry. The presenter takes a page type and an id, the
 * model returns a BaseResult carrying a String, and the view shows that string through
 * showMessage.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Observable;

public class ShogakuinContract {
    public interface View2 extends BaseView {
        void showMessage(String msg);
    }

    public interface Presenter {
        void requestShogakuin(Context context, int pageType, String shogakuinId);
    }

    public interface Model {
        Observable<BaseResult<String>> loadShogakuin(Context context, int pageType, String shogakuinId);
    }
}
