/*
 * Declares the share screen's view and action contracts: the view shows goods info, a saved
 * picture URL or a load error, and supplies the goods id and type that the actions request with.
 */
package com.alvetec.shoppingguide.page.detail0715.share.share;

import android.content.Context;

import com.alvetec.shoppingguide.page.detail.bean.ShareGoodsInfoBean;
import com.dtk.lib_base.mvp.BaseView;

public interface ShareContract {

    interface ShareView extends BaseView {

        void showSharedPicUrl(String url);

        void showGoodsInfo(ShareGoodsInfoBean.DataBean info);

        void showLoadError();

        int getType();

        String getGoodsId();
    }

    interface ShareActions {

        void loadShareInfo(Context context);

        void saveSharePic(Context context, String url, String reson, String share_img, String share_type,String has_quan);
    }
}
