/*
 * A reminder strip with a marquee message and a go button. The constructors inflate the layout
 * into this view and bind the three fields with ButterKnife; callers then fill both texts with
 * setRemindTexts and attach the go handler.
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

import com.dtk.lib_view.MarqueeTextView;
import com.jush.shj.R;

/**
 * PersonalProxyLevelRemindView
 * 个人（代理）升级文案视图
 */
public class PersonalProxyLevelRemindView extends LinearLayout {

    @Bind(R.id.personal_tv_proxy_level_remind)
    MarqueeTextView personal_tv_proxy_level_remind;
    @Bind(R.id.personal_proxy_level_go)
    LinearLayout personal_proxy_level_go;
    @Bind(R.id.personal_tv_proxy_level_go)
    AppCompatTextView personal_tv_proxy_level_go;

    public PersonalProxyLevelRemindView(Context context) {
        // Chains to the three-argument constructor with null attributes and style 0, the only
        // constructor that inflates and binds.
        this(context, null);
    }

    public PersonalProxyLevelRemindView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalProxyLevelRemindView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.personal_layout_proxy_level_remind, this, true);
        ButterKnife.bind(this);
    }

    /**
     * 设置文本
     *
     * @param remindContent remindContent
     * @param goTxt         goTxt
     */
    public void setRemindTexts(String remindContent, String goTxt) {
        // Sets the scrolling reminder and the go label together; each argument goes straight to
        // setText.
        personal_tv_proxy_level_remind.setText(remindContent);
        personal_tv_proxy_level_go.setText(goTxt);
    }


    public void setGoClickListener(OnClickListener listener) {
        // Attaches the handler to the container around the go label, so the whole button area
        // responds.
        personal_proxy_level_go.setOnClickListener(listener);
    }
}
