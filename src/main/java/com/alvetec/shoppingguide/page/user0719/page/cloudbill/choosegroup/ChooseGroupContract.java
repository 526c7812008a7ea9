/*
 * Defines the group-picking screen's contract. The presenter loads and saves groups, and the view
 * supplies the slot and WeChat ids and shows groups, errors, messages and save results.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.choosegroup;

import android.content.Context;

import com.dtk.lib_base.entity.MyCloudAllGroupListBean;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;

public interface ChooseGroupContract
{
    interface Presenter
    {
        void loadGroups(Context context);

        void saveSelectedGroups(Context context, List<String> selectedRoomIds);
    }

    interface View extends BaseView
    {
        void showMessage(String msg);

        void showGroups(List<MyCloudAllGroupListBean> list);

        void onSaveResult(boolean success, String msg);

        String getSlotId();

        String getWechatId();

        void showError();
    }
}
