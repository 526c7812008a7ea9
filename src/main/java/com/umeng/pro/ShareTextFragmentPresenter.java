/*
 * Fills and copies the text tab of the share screen. init reads the ShareInfo from the fragment's
 * page_obj argument and wires the copy button. setData shows the share text with the stretch from
 * the first full-width opening parenthesis to the first closing one in bold. Copying places the
 * displayed text on the clipboard and shows a toast. init must run before setData, which reads
 * shareInfo.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;

import com.alvetec.shoppingguide.page.tlj.ShareTextView;
import com.alvetec.shoppingguide.page.tlj.bean.ShareInfo;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.dialog.LoadingDialog;

public class ShareTextFragmentPresenter implements ShareTextTabPresenter {
    private ShareTextView view;
    private ShareInfo shareInfo;
    private BaseFragment fragment;
    private Activity activity;
    private Context context;
    private LoadingDialog loadingDialog;

    public ShareTextFragmentPresenter(ShareTextView view) {
        this.view = view;
        activity = this.view.getActivity();
        fragment = this.view.getFragment();
        context = activity.getApplicationContext();
    }

    @Override
    public void init() {
        shareInfo = (ShareInfo) fragment.getArguments().getSerializable("page_obj");
        view.getCopyButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyText();
            }
        });
    }

    @Override
    public void setData() {
        String text = shareInfo.getText();
        if (!TextUtils.isEmpty(text)) {
            if (null != view.getContentView()) {
                SpannableStringBuilder styledText = new SpannableStringBuilder(text);
                try {
                    // indexOf finds the first full-width marks. With "ab（cd）e", start is 2 and end
                    // is 5. The span ends at end + 1, which is 6, so characters 2 to 5 become
                    // bold, the parentheses included.
                    int start = text.indexOf("（");
                    int end = text.indexOf("）");
                    LogUtils.debug("ShareTextFgPresenter-setData--start->" + start);
                    LogUtils.debug("ShareTextFgPresenter-setData--end->" + end);
                    // If only the opening mark is present, end is -1 and no span is set. If only
                    // the closing mark is present, start is -1, the span call throws, and the
                    // catch below logs it. A closing mark before the opening one also sets no
                    // span.
                    if (end > start) {
                        styledText.setSpan(new StyleSpan(Typeface.BOLD), start, end + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                } catch (Exception e) {
                    LogUtils.error("ShareTextFgPresenter-setData--end->" + Log.getStackTraceString(e));
                }
                if (null == view) {
                    return;
                }
                view.getContentView().setText(styledText);
            }
        }
    }

    private void copyText() {
        showLoading("复制中....");
        // Copies the text as currently displayed, with spans dropped by toString, rather than the
        // raw shareInfo text.
        String content = view.getContentView().getText().toString();
        ClipboardUtil.copyToClipboard(content);
        ToastUtil.show("复制成功");
        dismissLoading();
    }

    private void showLoading(String message) {
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage(message);
        loadingDialog = builder.create();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
