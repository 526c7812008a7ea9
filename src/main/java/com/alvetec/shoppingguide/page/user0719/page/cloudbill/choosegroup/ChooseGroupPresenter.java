/*
 * Connects the group-picking view to ChooseGroupModel. Both calls read the slot and WeChat ids
 * from the view at call time and are bound to the view's lifecycle. Each sorts the reply three
 * ways: success, code 6000020 handed to showMessage, and anything else.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.choosegroup;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

import java.util.List;
import com.umeng.pro.ApiCodes;

public class ChooseGroupPresenter extends BasePresenter<ChooseGroupContract.View> implements ChooseGroupContract.Presenter
{
    private final ChooseGroupModel model = new ChooseGroupModel();

    public ChooseGroupPresenter(){
    }


    @Override
    public void loadGroups(Context context) {
        model.fetchGroups(context, getView().getSlotId(), getView().getWechatId())
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                    // Code 6000020 goes to showMessage. Any other code other than ApiCodes.CODE_SUCCESS is treated
                    // as an error.
                    if(result != null && result.getCode() == ApiCodes.CODE_SUCCESS) {
                        getView().showGroups(result.getData());
                    } else if(result.getCode() == 6000020){
                        getView().showMessage(result.getMsg());
                    } else {
                        getView().showError();
                    }
                }, e -> {
                    // Any stream error, like an unrecognised code, switches the view to its error
                    // state.
                    getView().showError();
                });
    }

    @Override
    public void saveSelectedGroups(Context context, List<String> selectedRoomIds) {
        model.saveGroups(context, getView().getSlotId(), getView().getWechatId(), selectedRoomIds)
                .as(getView().bindToLifecycle())
                .subscribe(result -> {
                    // A failed save returns the server message to the view to show, while a stream
                    // error below reports a fixed message instead.
                    if(result != null && result.getCode() == ApiCodes.CODE_SUCCESS) {
                        getView().onSaveResult(true, "");
                    } else if(result.getCode() == 6000020){
                        getView().showMessage(result.getMsg());
                    } else {
                        getView().onSaveResult(false, result.getMsg());
                    }
                }, e -> {
                    getView().onSaveResult(false, "保存选中的群异常");
                });
    }
}
