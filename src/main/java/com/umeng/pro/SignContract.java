/*
 * Groups the view, presenter and model interfaces for the sign-in screen. SignPresenterImpl
 * implements SignPresenter, calls a SignModel for network data and pushes the results into a
 * SignView.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.PointSignNotifyData;
import com.dtk.lib_base.entity.ResponseSignIn;
import com.dtk.lib_base.entity.ResponseSignInfo;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;
import io.reactivex.Observable;

public class SignContract {

    public interface SignView extends BaseView {
        void showSignIn(ResponseSignIn.DataBean data);

        void showSignInfo(ResponseSignInfo.DataBean data);

        /**
         * SignPresenterImpl calls this with null when the point-sign request fails or returns a
         * non-success status.
         */
        void showPointSign(PointSignNotifyData data);

        /**
         * Also called with null on failure, so implementations must accept a null list.
         */
        void showRushingList(List<NormGoodsBean> data);
    }

    public interface SignPresenter {
        void loadSignInfo(Context context);

        void loadPointSign(Context context,int type);

        void signIn(Context context);

        void loadRushingList(Context context);
    }

    public interface SignModel {
        Observable<ResponseSignInfo> fetchSignInfo(Context context);

        Observable<ResponseSignIn> sign(Context context);

        Observable<BaseResult<PointSignNotifyData>> fetchPointSign(Context context, int type);

        Observable<BaseResult<SnapUpListItemEntityPhp>> fetchRushingList(Context context);
    }
}
