package com.dtk.lib_view.loadstatusview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jush.shj.R;

/**
 * Page state overlay laid over the content: loading, empty, error (with retry) or hidden (content).
 */
public class LoadStatusView extends FrameLayout {

    private final LinearLayout loadingView;
    private final LinearLayout emptyView;
    private final ImageView emptyImage;
    private final TextView emptyText;
    private final LinearLayout errorView;
    private final TextView backView;
    private View customFailedView;
    private OnClickListener retryClickListener;

    public LoadStatusView(Context context) {
        this(context, null);
    }

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable, so touches on the overlay never reach the content beneath it.
        setClickable(true);
        // An opaque default background hides the content; a background set in the layout is kept.
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.lib_view_background));
        }

        loadingView = column(R.id.lib_view_status_loading);
        loadingView.addView(new ProgressBar(context));
        loadingView.addView(text(R.string.lib_view_loading));

        emptyView = column(R.id.lib_view_status_empty);
        emptyImage = new ImageView(context);
        emptyImage.setVisibility(GONE);
        emptyView.addView(emptyImage);
        emptyText = text(R.string.lib_view_empty);
        emptyText.setId(R.id.lib_view_status_empty_text);
        emptyView.addView(emptyText);

        errorView = column(R.id.lib_view_status_error);
        errorView.addView(text(R.string.lib_view_error));
        Button retry = new Button(context);
        retry.setId(R.id.lib_view_status_retry);
        retry.setText(R.string.lib_view_retry);
        errorView.addView(retry);
        // The listener is read at click time, so it may be set after construction. With none set,
        // clicks do nothing.
        OnClickListener retryClick = v -> {
            if (retryClickListener != null) {
                retryClickListener.onClick(v);
            }
        };
        retry.setOnClickListener(retryClick);
        // The whole error column, not only the button, triggers a retry.
        errorView.setOnClickListener(retryClick);

        backView = new TextView(context);
        backView.setId(R.id.lib_view_status_back);
        backView.setText(R.string.lib_view_back);
        backView.setPadding(dp(16), dp(12), dp(16), dp(12));
        backView.setVisibility(GONE);
        // Added after the state columns, so it is drawn above them.
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));

        // A new view starts visible, in the loading state.
        showLoading();
    }

    public void setRetryClickListener(OnClickListener listener) {
        this.retryClickListener = listener;
    }

    /** A back button in the top corner, for pages whose title bar is hidden behind this view. */
    public void setBackClickListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
        backView.setVisibility(listener == null ? GONE : VISIBLE);
        // Raised again because a custom failed view added later would otherwise cover it.
        backView.bringToFront();
    }

    /** Picture (0 for none) and text of the empty state. */
    public void setEmpty(int drawableRes, String text) {
        if (drawableRes != 0) {
            emptyImage.setImageResource(drawableRes);
            emptyImage.setVisibility(VISIBLE);
        } else {
            emptyImage.setVisibility(GONE);
        }
        emptyText.setText(text);
    }

    /** Replaces the default error view; a click on it still reports a retry. */
    public void setCustomFailedView(View view) {
        if (customFailedView != null) {
            removeView(customFailedView);
        }
        customFailedView = view;
        if (view != null) {
            // This replaces any click listener the caller set on the view.
            view.setOnClickListener(v -> {
                if (retryClickListener != null) {
                    retryClickListener.onClick(v);
                }
            });
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            // The custom view takes the default error view's visibility, so swapping while the
            // error state shows keeps it showing. The default view is then hidden.
            view.setVisibility(errorView.getVisibility());
            if (view.getVisibility() == VISIBLE) {
                errorView.setVisibility(GONE);
            }
        }
    }

    /** Compact form for views that only cover part of a page: top-aligned, smaller gaps. */
    public void setIsSmallView(boolean small) {
        int gravity = small ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : Gravity.CENTER;
        int padding = small ? dp(12) : dp(24);
        for (LinearLayout state : new LinearLayout[]{loadingView, emptyView, errorView}) {
            ((LayoutParams) state.getLayoutParams()).gravity = gravity;
            state.setPadding(padding, padding, padding, padding);
            state.requestLayout();
        }
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(customFailedView != null ? customFailedView : errorView);
    }

    /** Hides the overlay so the content underneath shows. */
    public void showContent() {
        show(null);
        // show(null) hides every state first, so the next show call starts with none left visible.
        setVisibility(GONE);
    }

    private void show(View state) {
        // Any show call makes the overlay visible again after showContent.
        setVisibility(VISIBLE);
        loadingView.setVisibility(state == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(state == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(state == errorView ? VISIBLE : GONE);
        if (customFailedView != null) {
            customFailedView.setVisibility(state == customFailedView ? VISIBLE : GONE);
        }
    }

    private LinearLayout column(int id) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setId(id);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(dp(24), dp(24), dp(24), dp(24));
        addView(layout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    private TextView text(int res) {
        TextView view = new TextView(getContext());
        view.setText(res);
        view.setTextColor(getResources().getColor(R.color.lib_view_text_light));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(8), 0, dp(8));
        return view;
    }

    private int dp(int value) {
        // Rounds to the nearest px: 12dp at density 1.5 gives 18.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
