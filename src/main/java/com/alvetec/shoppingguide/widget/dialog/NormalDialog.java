/*
 * Builds a themed dialog from a fixed layout that holds a title, up to two message lines and a
 * positive and a negative button. The Builder constructor creates the dialog and inflates the
 * layout straight away. The setters only record values. create() then pushes those values into the
 * inflated views, wires the two buttons and calls setUp() to install the view and the cancel
 * rules. Each Builder holds a single dialog instance, so calling create() again returns that same
 * dialog with its views refreshed.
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

/**
 * 描述：通用Dialog
 */
public class NormalDialog extends Dialog {

    /**
     * Uses the platform's default dialog theme; the Builder below always goes through the themed
     * constructor instead.
     */
    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Collects texts and listeners through chained setters that each return this, and applies them
     * only when create() runs, so values set after create() reach the views only if create() is
     * called again.
     */
    public static class Builder {
        private Context context;
        private String title, message, secondMessage, positiveText, negativeText;
        private View customView;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Defaults to true, so touching outside the dialog cancels it unless the caller turns this
         * off.
         */
        private boolean cancelableOnTouchOutside = true;
        private View contentView;
        /**
         * Created once in the constructor and returned by every create() call; the button handlers
         * refer to this same instance.
         */
        private NormalDialog dialog;

        /**
         * Inflates the layout with a null parent, so the root's own layout attributes are not
         * applied, and attaches it to the dialog window with MATCH_PARENT on both axes.
         */
        public Builder(Context context) {
            this.context = context;
            // instantiate the dialog with the custom Theme
            dialog = new NormalDialog(context, R.style.AppUpdateInfoDialog);
            //把我们的弹出的dialog视图渲染成View
            contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.layout_wg_dialog_norm_base, null);
            //最后增加一个View变量到我们的Dialog Window中
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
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

        public Builder setSecondMessage(String message) {
            this.secondMessage = message;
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
         * Wires the buttons first, then fills or hides each text view, and calls setUp() last so
         * the content view and cancel flags are on the dialog before it is returned; the caller
         * still has to call show().
         */
        public NormalDialog create() {
            // set the negative button
            contentView.findViewById(R.id.setting_dialog_negativeButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both buttons pass DialogInterface.BUTTON_NEUTRAL as which, so a single
                    // listener shared by the two buttons cannot tell them apart from that
                    // argument; the listener is called directly, so one must be set before the
                    // button is tapped.
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);

                }
            });

            // set the positive button
            contentView.findViewById(R.id.setting_dialog_positiveButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing here dismisses the dialog; closing it after a tap is left to the
                    // listener, for example by calling dismiss() on the DialogInterface it
                    // receives.
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                }
            });

            if (customView != null) {

            }
            TextView titleText = contentView.findViewById(R.id.tv_dialog_title);
            // A null title sets the view to GONE so it takes no space, and any other value makes
            // it VISIBLE with that text; for example setTitle(null) leaves only the messages and
            // buttons.
            if (title != null) {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(title);
            } else {
                titleText.setVisibility(View.GONE);
            }
            TextView messageText = contentView.findViewById(R.id.tv_message1);
            if (message != null) {
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(message);
            } else {
                messageText.setVisibility(View.GONE);
            }

            TextView messageText2 = contentView.findViewById(R.id.tv_message2);
            // Follows the same rule as the first message, so a builder that only calls setMessage
            // shows one message line and hides tv_message2.
            if (secondMessage != null) {
                messageText2.setVisibility(View.VISIBLE);
                messageText2.setText(secondMessage);
            } else {
                messageText2.setVisibility(View.GONE);
            }
            // Button labels are overwritten only when a text was set; with null the button keeps
            // the text the layout gives it.
            if (positiveText != null) {
                Button button = contentView.findViewById(R.id.setting_dialog_positiveButton);
                button.setText(positiveText);
            }
            if (negativeText != null) {
                Button button = contentView.findViewById(R.id.setting_dialog_negativeButton);
                button.setText(negativeText);
            }
            setUp();
            return dialog;
        }

        /**
         * Installs the inflated view as the window content again, in place of what the constructor
         * added, so the same view ends up as the dialog's content.
         */
        private void setUp() {
            dialog.setContentView(contentView);
            // Back-key cancelling stays on in every case; only the outside-touch behaviour follows
            // the builder flag.
            dialog.setCancelable(true);
            /**
             *   表示点击对话框外面区域，Dialog消失
             */
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        }
    }
}
