package com.alvetec.shoppingguide.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jush.shj.R;

/**
 * Points reminder: a close mark, an icon, a title, a message and one button.
 */
public class PointRemindDialog extends Dialog {

    public PointRemindDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private int iconRes;
        private CharSequence title;
        private String message;
        private String buttonText;
        private DialogInterface.OnClickListener buttonListener;
        private DialogInterface.OnClickListener closeListener;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setButtonListener(DialogInterface.OnClickListener listener) {
            this.buttonListener = listener;
            return this;
        }

        public Builder setCloseListener(DialogInterface.OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public PointRemindDialog create() {
            // Uses the same window style as ConfirmDialog.
            final PointRemindDialog dialog = new PointRemindDialog(context, R.style.AppUpdateInfoDialog);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            root.setBackgroundColor(Color.WHITE);
            // Top padding is half the rest, 8dp against 16dp, with the close mark on that edge.
            root.setPadding(pad, pad / 2, pad, pad);

            TextView close = new TextView(context);
            close.setText("×");
            close.setTextSize(20);
            close.setTextColor(Color.GRAY);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close mark reports BUTTON_NEGATIVE to its listener, which then owns
                    // dismissing. With no listener it just dismisses.
                    if (closeListener != null) {
                        closeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // END puts the mark at the right in left-to-right layouts and at the left in
            // right-to-left ones.
            closeParams.gravity = Gravity.END;
            root.addView(close, closeParams);

            // 0 means no icon, since 0 is never a valid resource id.
            if (iconRes != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(iconRes);
                root.addView(icon);
            }
            // The title is a CharSequence, so styled spans are kept. A null or empty title is left
            // out.
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextColor(Color.BLACK);
                titleView.setTextSize(16);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(0, pad / 2, 0, pad / 2);
                root.addView(titleView);
            }
            // A null or empty message is left out.
            if (!TextUtils.isEmpty(message)) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                messageView.setTextColor(Color.DKGRAY);
                messageView.setGravity(Gravity.CENTER);
                messageView.setPadding(0, 0, 0, pad / 2);
                root.addView(messageView);
            }
            // The button is always added, whether or not buttonText was set.
            Button button = new Button(context);
            button.setText(buttonText);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives BUTTON_POSITIVE and must dismiss the dialog itself.
                    // With no listener the tap only dismisses.
                    if (buttonListener != null) {
                        buttonListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            dialog.setContentView(root);
            // When false, neither the back key nor a tap outside closes the dialog.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
