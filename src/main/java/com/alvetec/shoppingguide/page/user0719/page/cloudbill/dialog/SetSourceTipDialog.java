/*
 * Shows one of two fixed tips, picked by the "type" argument, and reports that type to a confirm
 * listener when the open button is tapped. initData reads the type and fills content_text, and
 * both close views just dismiss the dialog. setConfirmListener should be called before the dialog
 * is shown.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dtk.lib_base.mvp.BaseDialogFragment;
import com.jush.shj.R;
import com.umeng.pro.ResultListener;

public class SetSourceTipDialog extends BaseDialogFragment {

    @Bind(R.id.close_text)
    TextView close_text;
    @Bind(R.id.cancel_img)
    ImageView cancel_img;
    @Bind(R.id.content_text)
    TextView content_text;
    @Bind(R.id.open_text)
    TextView open_text;
    private ResultListener<Integer> confirmListener;
    /**
     * Set from the "type" argument in getTipText and later passed to the confirm listener, so
     * initData must have run before open_text is tapped.
     */
    private int tipType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.set_source_tip_dialog_layout;
    }

    public void setConfirmListener(ResultListener<Integer> confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected void initData() {
        super.initData();
        content_text.setText(getTipText());
    }

    private String getTipText() {
        tipType = getArguments().getInt("type", 0);
        if (tipType == 0) {
            return "为避免微信检测限制，请首次登录微信号，请在登录成功后24小时再操作绑定群进行群跟发。";
        } else if (tipType == 1) {
            return "为避免微信检测限制，请首次登录微信号，请在登录成功后5天后再操作朋友圈发单。";
        }
        // Any type other than 0 or 1 leaves the content empty, though confirm still reports that
        // type.
        return "";
    }

    @Override
    protected void initListener() {
        super.initListener();
        close_text.setOnClickListener(view -> dismissDialog());
        cancel_img.setOnClickListener(view -> dismissDialog());
        open_text.setOnClickListener(view -> {
            // Without a confirm listener the open button does nothing and the dialog stays open,
            // unlike the two close views.
            if (confirmListener != null) {
                confirmListener.onResult(tipType);
                dismissDialog();
            }
        });

    }
}
