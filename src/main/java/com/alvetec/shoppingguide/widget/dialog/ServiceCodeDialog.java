/*
 * Builds a themed dialog that shows an image loaded from a URL, with a close action and a save
 * action forwarded to caller listeners. The Builder constructor creates the dialog and inflates
 * its layout, and the setters only store values. create() wires the two clickable areas and starts
 * an ImageLoader load into the image view when a URL was set. setUp() then installs the view and
 * the cancel rules. Each Builder returns the same dialog from every create() call.
 */
package com.alvetec.shoppingguide.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jush.shj.R;
import com.umeng.pro.ImageLoader;

/**
 * 描述：服务号二维码界面的弹框
 *
 */
public class ServiceCodeDialog extends Dialog {

    public ServiceCodeDialog(Context context) {
        super(context);
    }

    public ServiceCodeDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        /**
         * Also passed to ImageLoader.load in create(), so it is used past the constructor.
         */
        private Context context;
        private View customView;
        private String  imageUrl;
        private DialogInterface.OnClickListener closeListener,saveListener;
        private boolean cancelableOnTouchOutside = true;
        private View contentView;
        private ServiceCodeDialog dialog;

        /**
         * Inflates the layout with a null parent and attaches it at MATCH_PARENT size before any
         * setter runs.
         */
        public Builder(Context context) {
            this.context = context;
            // instantiate the dialog with the custom Theme
            dialog = new ServiceCodeDialog(context, R.style.AppUpdateInfoDialog);
            //把我们的弹出的dialog视图渲染成View
            contentView =  ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.layout_wg_dialog_service_code, null);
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


        public Builder setSaveListener(DialogInterface.OnClickListener saveListener) {
            this.saveListener = saveListener;
            return this;
        }

        /**
         * Read only in create(), so the URL has to be set before that call to be loaded.
         */
        public Builder setImageUrl(String url){
            this.imageUrl = url;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
            this.cancelableOnTouchOutside = cancelableOnTouchOutside;
            return this;
        }

        /**
         * Both handlers pass DialogInterface.BUTTON_NEUTRAL and call their listener directly, so
         * close and save each need a listener before they are tapped; neither handler dismisses
         * the dialog.
         */
        public ServiceCodeDialog create() {
            // set the close button
            contentView.findViewById(R.id.linear_contact_close_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);

                }
            });

            // set the save button
            contentView.findViewById(R.id.linear_contact_save_wx_code).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                }
            });

            if (customView != null) {

            }


            // With a null URL no load starts, and the image view keeps what the layout gives it.
            if (imageUrl != null) {
                ImageView imageView = (ImageView) contentView.findViewById(R.id.img_contact_wx_code);
                // This passes the builder's context, the URL and the target view to ImageLoader.load.
                ImageLoader.load(context,imageUrl,imageView);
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
