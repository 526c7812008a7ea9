/*
 * Builds a themed dialog that shows a point amount together with a positive action and a close
 * action, both forwarded to caller listeners. The Builder constructor creates the dialog and
 * inflates its layout at once, and the setters record values. create() wires the two clickable
 * areas and writes the point text into its view when one was set. setUp() then installs the view
 * and the cancel rules. The one dialog created per Builder is what create() returns each time.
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

public class PointGetDialog extends Dialog {

    public PointGetDialog(Context context) {
        super(context);
    }

    public PointGetDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private View customView;
        private String pointText,remindText;
        private DialogInterface.OnClickListener closeListener,positiveListener;
        /**
         * Defaults to true; setUp() hands it to setCanceledOnTouchOutside.
         */
        private boolean cancelableOnTouchOutside = true;
        private View contentView;
        private PointGetDialog dialog;

        /**
         * Inflates the layout with a null parent and attaches it at MATCH_PARENT size, so the
         * views looked up in create() already exist.
         */
        public Builder(Context context) {
            this.context = context;
            // instantiate the dialog with the custom Theme
            dialog = new PointGetDialog(context, R.style.AppUpdateInfoDialog);
            //把我们的弹出的dialog视图渲染成View
            contentView =  ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.layout_wg_dialog_point_get, null);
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



        public Builder setCloseListener(DialogInterface.OnClickListener closeListener) {
            this.closeListener = closeListener;
            return this;
        }


        public Builder setPositiveListener(DialogInterface.OnClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
            this.cancelableOnTouchOutside = cancelableOnTouchOutside;
            return this;
        }

        /**
         * Only read in create(); a null value leaves the point view with the layout's own text.
         */
        public Builder setPointText(String pointText){
            this.pointText = pointText;
            return this;
        }

        /**
         * Both handlers pass DialogInterface.BUTTON_NEUTRAL as which and call their listener
         * directly, so each listener must be set before its area is tapped; neither handler
         * dismisses the dialog.
         */
        public PointGetDialog create() {
            // set the confirm button
            contentView.findViewById(R.id.linear_dialog_point_pos_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);

                }
            });

            // set the close button
            contentView.findViewById(R.id.linear_dialog_point_close_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                }
            });

            if (customView != null) {

            }


            // The point view's visibility is never changed here; only its text is replaced when a
            // value is present.
            if (pointText != null) {
                TextView pointText1 = contentView.findViewById(R.id.tv_dialog_point_num);
                pointText1.setText(pointText);
            }

            if (remindText!= null) {
                TextView remindText1 = contentView.findViewById(R.id.tv_dialog_point_pos_remind);
                remindText1.setText(remindText);
            }
            setUp();
            return dialog;
        }

        /**
         * Makes the inflated view the window content; cancelling with the back key is always
         * allowed, and outside touches follow the flag.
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
