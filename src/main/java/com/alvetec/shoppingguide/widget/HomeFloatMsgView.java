/*
 * A home-page floating message bar that inflates its own layout and lets ButterKnife fill the
 * three @Bind fields through the generated binder. It exposes setters for the scrolling message
 * text and for the close button's click handler.
 */
package com.alvetec.shoppingguide.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dtk.lib_view.ScrollTextView;
import com.jush.shj.R;

/**
 * HomeFloatMsgView
 * Home主页动态消息自定义视图
 */
public class HomeFloatMsgView extends RelativeLayout {

    @Bind(R.id.home_img_msg_remind)
    AppCompatImageView homeImgMsgRemind;
    @Bind(R.id.home_stv_msg_content)
    ScrollTextView homeStvMsgContent;
    @Bind(R.id.home_img_msg_close)
    AppCompatImageView homeImgMsgClose;

    public HomeFloatMsgView(Context context) {
        // Both shorter constructors chain to the three-argument one with null attributes and style
        // 0, so initView runs once on every creation path.
        this(context, null);
    }

    public HomeFloatMsgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeFloatMsgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_layout_float_msg, this, true);
        // Must follow the inflate call, since the bound views only exist once the layout is
        // attached to this view.
        ButterKnife.bind(this);
    }

    /**
     * 设置消息内容
     *
     * @param msg msg
     */
    public void setMessage(String msg) {
        homeStvMsgContent.setSpeed(1);
        homeStvMsgContent.setText(msg);
    }

    public ScrollTextView getHomeStvMsgContent() {
        return homeStvMsgContent;
    }

    public void setCloseClickListener(OnClickListener listener) {
        homeImgMsgClose.setOnClickListener(listener);
    }
}
