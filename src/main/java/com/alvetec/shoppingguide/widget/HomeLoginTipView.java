/*
 * A home-page login prompt that inflates its layout into itself, binds its login text view with
 * ButterKnife and lets callers attach a click handler to that text.
 */
package com.alvetec.shoppingguide.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * HomeLoginTipView
 * 首页登录提示视图
 */
public class HomeLoginTipView extends LinearLayout {

    @Bind(R.id.tv_login)
    AppCompatTextView tv_login;

    public HomeLoginTipView(Context context) {
        // Chains to the three-argument constructor with null attributes and style 0, so initView
        // always runs.
        this(context, null);
    }

    public HomeLoginTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeLoginTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_layout_float_login, this, true);
        // Binding has to come after inflating; otherwise tv_login stays null and
        // setLoginClickListener would throw.
        ButterKnife.bind(this);
    }

    /**
     * 设置登陆点击事件
     *
     * @param listener listener
     */
    public void setLoginClickListener(OnClickListener listener) {
        tv_login.setOnClickListener(listener);
    }

    public void reset() {
    }

}
