/*
 * Builds a themed reminder dialog from a fixed layout with a "go" area and a "close" area, each
 * forwarding taps to a caller-supplied listener. The Builder constructor creates the dialog and
 * inflates the layout, and the setters only record values. create() attaches click handlers to the
 * two areas, then setUp() installs the view and the cancel rules. Each Builder holds one dialog
 * instance, and every create() call returns that same instance.
 */
package com.alvetec.shoppingguide.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jush.shj.R;

public class PassRemindDialog extends Dialog {

    public PassRemindDialog(Context context) {
        super(context);
    }

    public PassRemindDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private View customView;
        private String title;
        private DialogInterface.OnClickListener goListener,closeListener;
        /**
         * cancelableOnTouchOutside defaults to true and is applied to the window in setUp().
         */
        private boolean cancelableOnTouchOutside = true,closeEnabled = true;
        private View contentView;
        private PassRemindDialog dialog;

        /**
         * Inflates the layout with a null parent and adds it to the dialog window at MATCH_PARENT
         * size before any setter runs.
         */
        public Builder(Context context) {
            this.context = context;
            // instantiate the dialog with the custom Theme
            dialog = new PassRemindDialog(context, R.style.AppUpdateInfoDialog);
            //把我们的弹出的dialog视图渲染成View
            contentView =  ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.layout_wg_dialog_pass_remind, null);
            //最后增加一个View变量到我们的Dialog Window中
            dialog.addContentView(contentView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public Builder setTitle(String title){
            this.title  = title;
            return this;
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

        public Builder setGoListener(DialogInterface.OnClickListener listener){
            this.goListener = listener;
            return this;
        }

        /**
         * The listener given here is the one the close area's click handler calls once create()
         * has run.
         */
        public Builder setCloseButton(boolean enabled ,DialogInterface.OnClickListener listener){
            this.closeEnabled = enabled;
            this.closeListener = listener;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
            this.cancelableOnTouchOutside = cancelableOnTouchOutside;
            return this;
        }

        /**
         * Both handlers pass DialogInterface.BUTTON_NEUTRAL and call their listener directly, so
         * each listener must be set before its area is tapped, and neither handler dismisses the
         * dialog itself.
         */
        public PassRemindDialog create() {
            // set the confirm button
            contentView.findViewById(R.id.linear_pass_remind_dialog_go).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);

                }
            });

            // set the close button
            contentView.findViewById(R.id.linear_pass_remind_dialog_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                }
            });

            if (customView != null) {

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
