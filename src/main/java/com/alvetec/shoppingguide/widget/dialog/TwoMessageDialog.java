/*
 * Builds a themed dialog with two message lines and a positive and a negative button, where a
 * message line with no text is hidden. The Builder constructor creates the dialog and inflates the
 * layout, and the setters store values. create() wires both buttons to the caller's listeners,
 * shows or hides each message line, replaces button labels that were set, then calls setUp() to
 * install the view and the cancel rules. Every create() call on a Builder returns the same dialog
 * instance.
 */
package com.alvetec.shoppingguide.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jush.shj.R;

public class TwoMessageDialog extends Dialog {

    public TwoMessageDialog(Context context) {
        super(context);
    }

    public TwoMessageDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each setter returns this and only stores its value; create() is where values reach the
     * views.
     */
    public static class Builder {
        private Context context;
        private String  message1, message2, positiveText, negativeText;
        private View customView;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Defaults to true and is applied to the window in setUp().
         */
        private boolean cancelableOnTouchOutside = true;
        private View contentView;
        private TwoMessageDialog dialog;

        /**
         * Inflates the layout with a null parent, so its root layout attributes are dropped, and
         * attaches it at MATCH_PARENT size.
         */
        public Builder(Context context) {
            this.context = context;
            // instantiate the dialog with the custom Theme
            dialog = new TwoMessageDialog(context, R.style.AppUpdateInfoDialog);
            //把我们的弹出的dialog视图渲染成View
            contentView =  ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.layout_wg_dialog_tlj, null);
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


        public Builder setMessage1(String message) {
            this.message1 = message;
            return this;
        }

        public Builder setMessage2(String message) {
            this.message2 = message;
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
         * Wires the buttons, then sets message visibility and labels, and calls setUp() last so
         * the content and cancel flags are in place before the dialog is returned.
         */
        public TwoMessageDialog create() {
            // set the negative button
            contentView.findViewById(R.id.setting_dialog_negativeButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both buttons pass DialogInterface.BUTTON_NEUTRAL as which, so each button
                    // needs its own listener to be told apart; the listener is called directly and
                    // must be set before the tap.
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);

                }
            });

            // set the positive button
            contentView.findViewById(R.id.setting_dialog_positiveButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler does not dismiss the dialog; closing it is up to the listener.
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                }
            });

            if (customView != null) {

            }
            TextView messageText1 = (TextView)contentView.findViewById(R.id.tv_message1);
            // Each message line is shown only when its text is set; for example, calling
            // setMessage1 alone leaves tv_message2 GONE so the first line stands alone.
            if (message1 != null) {
                messageText1.setVisibility(View.VISIBLE);
                messageText1.setText(message1);
            }else {
                messageText1.setVisibility(View.GONE);
            }

            TextView messageText2 = (TextView) contentView.findViewById(R.id.tv_message2);
            if (message2 != null) {
                messageText2.setVisibility(View.VISIBLE);
                messageText2.setText(message2);
            }else {
                messageText2.setVisibility(View.GONE);
            }
            // A label is replaced only when text was set; with null the button keeps the layout's
            // text.
            if (positiveText != null) {
                Button button = (Button) contentView.findViewById(R.id.setting_dialog_positiveButton);
                button.setText(positiveText);
            }
            if (negativeText != null) {
                Button button = (Button) contentView.findViewById(R.id.setting_dialog_negativeButton);
                button.setText(negativeText);
            }
            setUp();
            return dialog;
        }

        /**
         * Makes the inflated view the window content; back-key cancelling is always on, while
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
