package com.dtk.lib_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jush.shj.R;

/**
 * Small centred dialog: a spinner with a message while something loads, or, when buttons are set, a
 * message with "confirm" / "cancel" buttons.
 */
public class LoadingDialog extends Dialog {

    /**
     * Private: only the builder creates it.
     */
    private LoadingDialog(Context context) {
        super(context);
    }

    public static class LoadingDialogBuilder {

        private final Context context;
        private String message;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public LoadingDialogBuilder(Context context) {
            this.context = context;
        }

        public LoadingDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public LoadingDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public LoadingDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // Must come before setContentView, or requestWindowFeature throws.
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            float density = context.getResources().getDisplayMetrics().density;
            // 20 dp rounded down: density 2.625 gives 52 px.
            int pad = (int) (20 * density);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            root.setPadding(pad, pad, pad, pad);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(8 * density);
            root.setBackground(background);

            // Any button switches to confirm mode: no spinner and a larger 16 sp message.
            boolean confirm = positiveText != null || negativeText != null;
            if (!confirm) {
                root.addView(new ProgressBar(context));
            }
            TextView messageView = new TextView(context);
            // Fixed ids let the message and buttons be found in the shown dialog with
            // findViewById.
            messageView.setId(R.id.lib_view_dialog_message);
            messageView.setGravity(Gravity.CENTER);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, confirm ? 16 : 14);
            messageView.setTextColor(context.getResources().getColor(R.color.lib_view_text));
            messageView.setPadding(0, pad / 2, 0, pad / 2);
            // A null message leaves the text empty.
            messageView.setText(message);
            root.addView(messageView);

            if (confirm) {
                LinearLayout buttons = new LinearLayout(context);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                // Cancel is added first, so it sits left of confirm.
                if (negativeText != null) {
                    buttons.addView(button(dialog, R.id.lib_view_dialog_cancel, negativeText, negativeListener,
                            DialogInterface.BUTTON_NEGATIVE));
                }
                if (positiveText != null) {
                    buttons.addView(button(dialog, R.id.lib_view_dialog_confirm, positiveText, positiveListener,
                            DialogInterface.BUTTON_POSITIVE));
                }
                // The button row is 240 dp wide; weight 1 gives each button an equal share.
                root.addView(buttons, new LinearLayout.LayoutParams(
                        (int) (240 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(root);
            if (dialog.getWindow() != null) {
                // A transparent window lets the rounded white background show its corners.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }

        private Button button(LoadingDialog dialog, int id, String text, DialogInterface.OnClickListener listener,
                              int which) {
            Button button = new Button(context);
            button.setId(id);
            button.setText(text);
            button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // A button without a listener just dismisses. With a listener, closing the dialog is
            // left to that listener.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
            return button;
        }
    }
}
