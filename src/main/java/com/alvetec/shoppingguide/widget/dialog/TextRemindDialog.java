/*
 * Builds a themed text-only reminder dialog with a title, a body text and a close area that
 * forwards taps to a caller listener. The Builder constructor creates the dialog and inflates its
 * layout. create() wires the close area and fills the two text views when values were set. It also
 * gives the layout's outside view a dismiss handler when outside cancelling is enabled, then
 * setUp() installs the view and window flags. Each Builder returns its single dialog from every
 * create() call.
 */
package com.alvetec.shoppingguide.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dtk.lib_view.NewTextView;
import com.jush.shj.R;

/**
 * 描述：文字提示弹框
 *
 */
public class TextRemindDialog extends Dialog {

    public TextRemindDialog(Context context) {
        super(context);
    }

    public TextRemindDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private View customView;
        private String title, content;
        private DialogInterface.OnClickListener closeListener;
        /**
         * Besides the window flag in setUp(), this also decides in create() whether the layout's
         * outside view gets a dismiss handler.
         */
        private boolean cancelableOnTouchOutside = true;
        private View contentView;
        private TextRemindDialog dialog;

        /**
         * Inflates the layout with a null parent and adds it to the window at MATCH_PARENT size so
         * create() can find its views.
         */
        public Builder(Context context) {
            this.context = context;
            // instantiate the dialog with the custom Theme
            dialog = new TextRemindDialog(context, R.style.AppUpdateInfoDialog);
            //把我们的弹出的dialog视图渲染成View
            contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.layout_wg_dialog_text_remind, null);
            //最后增加一个View变量到我们的Dialog Window中
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        /**
         * 对话框的设置方法
         *
         * @param customView
         */
        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }


        public Builder setCloseListener(DialogInterface.OnClickListener closeListener) {
            this.closeListener = closeListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }


        public Builder setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
            this.cancelableOnTouchOutside = cancelableOnTouchOutside;
            return this;
        }

        /**
         * The close handler passes DialogInterface.BUTTON_NEUTRAL and calls the listener directly,
         * so a close listener must be set before that area is tapped; the handler does not dismiss
         * the dialog.
         */
        public TextRemindDialog create() {
            // set the close button
            contentView.findViewById(R.id.linear_dialog_text_remind_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);

                }
            });

            if (customView != null) {

            }


            // Title and content are written only when set; otherwise each view keeps the layout's
            // text, and neither view's visibility is changed.
            if (title != null) {
                TextView titleTxtView = contentView.findViewById(R.id.tv_dialog_text_remind_title);
                titleTxtView.setText(title);
            }

            if (content != null) {
                NewTextView contentTxtView =  contentView.findViewById(R.id.tv_dialog_text_remind_content);
                contentTxtView.setText(content);
            }

            // When the flag is true, tapping this view dismisses the dialog directly without
            // calling any listener; when it is false, no handler is attached to it.
            View outsideView = contentView.findViewById(R.id.v_outside);
            if (cancelableOnTouchOutside){
                outsideView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dismiss() does not call closeListener, so logic placed in that listener
                        // does not run for taps on the outside view.
                        dialog.dismiss();
                    }
                });
            }
            setUp();
            return dialog;
        }

        /**
         * Installs the inflated view as the window content; back-key cancelling is always on, and
         * outside touches follow the same flag used above.
         */
        private void setUp() {
            dialog.setContentView(contentView);
            dialog.setCancelable(true);
            /**
             *   表示点击对话框外面区域，Dialog消失
             */
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        }
    }
}
