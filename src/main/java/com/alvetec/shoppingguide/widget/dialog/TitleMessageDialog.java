/*
 * Builds a themed dialog from a fixed layout with a title, one message and a positive and a
 * negative button whose labels can be replaced. The Builder constructor creates the dialog and
 * inflates the layout, and the setters record values. create() wires both buttons to the caller's
 * listeners, writes each text that was set into its view, then calls setUp() to install the view
 * and the cancel rules. The dialog is created once per Builder, and create() returns that instance
 * each time.
 */
package com.alvetec.shoppingguide.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jush.shj.R;

public class TitleMessageDialog extends Dialog {

    public TitleMessageDialog(Context context) {
        super(context);
    }

    public TitleMessageDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Chained setters return this and only store values; nothing reaches the views until create()
     * runs.
     */
    public static class Builder {
        private Context context;
        private String title,message, positiveText, negativeText;
        private View customView;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Defaults to true, so touching outside cancels the dialog unless the caller turns this
         * off.
         */
        private boolean cancelableOnTouchOutside = true;
        private View contentView;
        private TitleMessageDialog dialog;

        /**
         * Inflates the layout with a null parent and attaches it at MATCH_PARENT size before any
         * setter runs.
         */
        public Builder(Context context) {
            this.context = context;
            // instantiate the dialog with the custom Theme
            dialog = new TitleMessageDialog(context, R.style.AppUpdateInfoDialog);
            //把我们的弹出的dialog视图渲染成View
            contentView =  ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.layout_wg_dialog_dtk, null);
            //最后增加一个View变量到我们的Dialog Window中
            dialog.addContentView(contentView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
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

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }


        public Builder setNegativeButton(DialogInterface.OnClickListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
            this.cancelableOnTouchOutside = cancelableOnTouchOutside;
            return this;
        }

        /**
         * Wires the buttons, then writes the texts, and calls setUp() last; the returned dialog
         * still has to be shown by the caller.
         */
        public TitleMessageDialog create() {
            // set the negative button
            contentView.findViewById(R.id.btn_dtk_dialog_negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both buttons pass DialogInterface.BUTTON_NEUTRAL as which, so a listener
                    // shared by the two cannot tell them apart that way; the listener is called
                    // directly and must be set before the tap.
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);

                }
            });

            // set the positive button
            contentView.findViewById(R.id.btn_dtk_dialog_positive).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Neither button handler dismisses the dialog; the listener has to close it
                    // through the DialogInterface it receives.
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                }
            });

            if (customView != null) {

            }

            // A null title leaves the layout's title view as it is, with its own text; nothing in
            // this method changes visibility.
            if (title != null) {
                TextView titleText = (TextView) contentView.findViewById(R.id.tv_dtk_dialog_title);
                titleText.setText(title);
            }

            if (message != null) {
                TextView messageText = (TextView) contentView.findViewById(R.id.tv_dtk_message);
                messageText.setText(message);
            }

            if (positiveText != null) {
                // The buttons are cast to TextView, which Button extends, so either widget type
                // under these ids works with setText.
                TextView button = (TextView) contentView.findViewById(R.id.btn_dtk_dialog_positive);
                button.setText(positiveText);
            }
            if (negativeText != null) {
                TextView button = (TextView) contentView.findViewById(R.id.btn_dtk_dialog_negative);
                button.setText(negativeText);
            }
            setUp();
            return dialog;
        }

        /**
         * Makes the inflated view the window content; back-key cancelling is always on, and
         * outside touches follow the builder flag.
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
