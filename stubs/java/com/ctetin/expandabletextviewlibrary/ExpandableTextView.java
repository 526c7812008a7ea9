package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): a TextView whose content
 * (setContent) is shown folded to a few lines with an ellipsis; a tap unfolds it to full length
 * and another tap folds it again.
 */
public class ExpandableTextView extends TextView {

    private static final int FOLDED_LINES = 4;

    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            applyFolding();
        });
        applyFolding();
    }

    /** Shows the text folded. */
    public void setContent(String content) {
        mExpanded = false;
        setText(content);
        applyFolding();
    }

    private void applyFolding() {
        setMaxLines(mExpanded ? Integer.MAX_VALUE : FOLDED_LINES);
    }
}
