package com.alvetec.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dtk.lib_view.imageview.SuperDraweeView;
import com.dtk.lib_view.imageview.ImageLoader;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;

/**
 * Same layout and sizing rules as PersonalModuleConfigView, applied to the proxy banner image.
 */
public class ProxyBannerView extends LinearLayout {

    @Bind(R.id.img_personal_center_proxy_config)
    SuperDraweeView img_personal_center_proxy_config;

    public ProxyBannerView(Context context) {
        this(context, null);
    }

    public ProxyBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProxyBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_personal_module_proxy_banner, this, true);
        setOrientation(VERTICAL);
        setFocusable(true);
        setClickable(true);
        ButterKnife.bind(this);
    }

    /**
     * Width is taken from ScreenUtil.getWindowWidth() minus twice ScreenUtil.dpToPx(10.0), and height is width divided by the W:H
     * ratio, plus 0.5, rounded. Example: width 700 and ratio 2:1 give 350.5, which rounds to 351.
     * Zero ratio values give a height of 0 or a division by zero.
     */
    public void setImageRatio(String imgUrl, int whRatioW, int whRatioH) {
        int width = ScreenUtil.getWindowWidth() - 2 * ScreenUtil.dpToPx(10.0);// 图片的显示宽度
        int height = (int) Math.round(width / (whRatioW * 1.0 / whRatioH * 1.0) + 0.5);
        // The cast holds only while the image's parent in the inflated layout is a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img_personal_center_proxy_config.getLayoutParams();
        params.width = width;
        params.height = height;
        img_personal_center_proxy_config.setLayoutParams(params);
        ImageLoader.with(getContext().getApplicationContext()).load(imgUrl, img_personal_center_proxy_config, 10.0F);
    }
}
