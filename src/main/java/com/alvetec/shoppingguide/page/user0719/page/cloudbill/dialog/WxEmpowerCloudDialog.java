/*
 * A dialog with three controls, each of which dismisses it. The close image does so silently, the
 * cancel text first calls the callback's onComplete, and the login text first calls onResult with
 * an empty string.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dtk.lib_base.mvp.BaseDialogFragment;
import com.jush.shj.R;
import com.umeng.pro.ResultListener;

public class WxEmpowerCloudDialog extends BaseDialogFragment {


    @Bind(R.id.cancel_text)
    TextView cancel_text ;
    @Bind(R.id.cancel_img)
    ImageView cancel_img ;
    @Bind(R.id.to_login_text)
    TextView to_login_text ;

    @Override
    public int getLayoutId() {
        return R.layout.wx_empower_cloud_dialog_layout ;
    }

    @Override
    protected void initListener() {
        super.initListener();
        cancel_img.setOnClickListener(v -> dismissDialog());
        cancel_text.setOnClickListener(v -> {

            // Cancel and login are told apart only by which callback method runs, and both calls
            // are skipped when no callback is set.
            if (callback !=null){
                callback.onComplete();
            }
            dismissDialog();
        });

        to_login_text.setOnClickListener(v -> {

            if (callback !=null){
                callback.onResult("");
            }
            dismissDialog();
        });
    }

    public ResultListener<String> callback ;

    public void setCallback(ResultListener<String> callback) {
        this.callback = callback;
    }
}
