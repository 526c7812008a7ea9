package com.umeng.pro;

import android.content.Context;

import com.alvetec.shoppingguide.model.PointStoreNewMultEntity;
import com.alvetec.shoppingguide.page.point.bean.ResponsePointInfo;
import com.alvetec.shoppingguide.page.point.bean.ResponsePointStoreList;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.PointInfoBean;
import com.dtk.lib_base.entity.ResponsePersonalTkConfigActivity;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;

import io.reactivex.Observable;

/**
 * Contract of the points store (PointStoreNewActivity): the user's point info, the store and
 * snap-up goods, and the invite-share switch.
 */
public class PointContract {

    /**
     * Data side of the store page. Each call returns an Observable that the presenter subscribes
     * to.
     */
    public interface PointApi {
        Observable<ResponsePointInfo> getPointInfo(Context context);

        Observable<ResponsePointStoreList> getPointStoreList(Context context);

        Observable<BaseResult<SnapUpListItemEntityPhp>> getSnapUpList(Context context);

        Observable<ResponsePersonalTkConfigActivity> getPersonalTkConfig(Context context);
    }

    /**
     * Both loadPointInfo forms must be implemented; the second also carries whether this is the
     * first load.
     */
    public interface PointPresenter {
        void loadPointInfo(Context context);

        void loadPointInfo(Context context, boolean isFirstLoad);

        void refreshPoints(Context context);
    }

    public interface PointView extends BaseView {
        void showPointStoreList(List<PointStoreNewMultEntity> list);

        void showPointInfo(PointInfoBean bean);

        /**
         * isOpen and url carry the invite-share switch and its link.
         */
        void showResult(boolean isOpen, String url);
    }
}
