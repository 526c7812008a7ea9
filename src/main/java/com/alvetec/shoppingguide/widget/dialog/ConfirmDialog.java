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
 * Confirmation dialog: an optional icon, a title, an optional message, a positive and a negative
 * button and an optional cancel button. Each button hands the dialog to its listener, which
 * dismisses it when done.
 */
public class ConfirmDialog extends Dialog {

    /**
     * theme is the window style. create() always passes R.style.AppUpdateInfoDialog.
     */
    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private int iconRes;
        private String title;
        private CharSequence message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener cancelListener;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text) {
            this.positiveText = text;
            return this;
        }

        /**
         * Text and listener come from separate overloads, and either one alone is enough to show
         * the button.
         */
        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text) {
            this.negativeText = text;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        /** Adds a "取消" button that calls the listener. */
        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ConfirmDialog create() {
            final ConfirmDialog dialog = new ConfirmDialog(context, R.style.AppUpdateInfoDialog);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            root.setBackgroundColor(Color.WHITE);
            root.setPadding(pad, pad, pad, pad);

            // 0 means no icon, since 0 is never a valid resource id.
            if (iconRes != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(iconRes);
                root.addView(icon);
            }
            // A null or empty title is left out, and so is no space kept for it.
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextColor(Color.BLACK);
                titleView.setTextSize(16);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(0, pad / 2, 0, pad / 2);
                root.addView(titleView);
            }
            // A CharSequence, so styled spans are kept. A null or empty message is left out.
            if (!TextUtils.isEmpty(message)) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                messageView.setTextColor(Color.DKGRAY);
                messageView.setTextSize(14);
                messageView.setGravity(Gravity.CENTER);
                messageView.setPadding(0, 0, 0, pad / 2);
                root.addView(messageView);
            }

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Negative is added before positive, so it sits at the start of the row. The cancel
            // button, if any, comes last.
            addButton(dialog, buttons, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            addButton(dialog, buttons, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            // Whether the cancel button appears depends only on its listener, and its label is
            // fixed.
            if (cancelListener != null) {
                addButton(dialog, buttons, "取消", cancelListener, DialogInterface.BUTTON_NEUTRAL);
            }
            root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            dialog.setContentView(root);
            // When false, neither the back key nor a tap outside closes the dialog, so only a
            // button can.
            dialog.setCancelable(cancelable);
            return dialog;
        }

        private void addButton(final ConfirmDialog dialog, LinearLayout parent, String text,
                               final DialogInterface.OnClickListener listener, final int which) {
            // A button with neither text nor listener is left out. One with only a listener shows
            // with an empty label.
            if (TextUtils.isEmpty(text) && listener == null) {
                return;
            }
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a listener, the dialog stays open until the listener dismisses it.
                    // Without one, a tap just dismisses.
                    if (listener != null) {
                        // which is BUTTON_NEGATIVE, BUTTON_POSITIVE or BUTTON_NEUTRAL, so one
                        // listener can serve several buttons.
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            // Width 0 with weight 1 shares the row evenly, for example a third each for three
            // buttons.
            parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
