/*
 * A scrolling reminder strip: the constructors inflate its layout into this LinearLayout and bind
 * the views with ButterKnife, after which callers set the marquee text and the close handler.
 */
package com.alvetec.shoppingguide.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dtk.lib_view.MarqueeTextView;
import com.jush.shj.R;

/**
 * 跑马灯 文案 自定义视图
 */
public class MarqueeRemindView extends LinearLayout {

    @Bind(R.id.linear_remind_base)
    LinearLayout linear_remind_base;
    @Bind(R.id.mtv_remind_content)
    MarqueeTextView mtv_remind_content;
    @Bind(R.id.linear_remind_close)
    LinearLayout linear_remind_close;

    public MarqueeRemindView(Context context) {
        // Shorter constructors delegate to the three-argument one, so inflation and binding happen
        // exactly once.
        this(context, null);
    }

    public MarqueeRemindView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeRemindView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_marquee_remind, this, true);
        ButterKnife.bind(this);
    }


    /**
     * 设置跑马灯文本内容
     *
     * @param content content
     */
    public void setRemindText(String content) {
        mtv_remind_content.setText(content);
    }

    public void setCloseClickListener(OnClickListener listener) {
        // The handler goes on the close container rather than on a view inside it, so a tap
        // anywhere in that container triggers it.
        linear_remind_close.setOnClickListener(listener);
    }
}
