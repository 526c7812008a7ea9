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
 * Inflates its layout into itself and binds the image view, so setImageRatio works as soon as the
 * constructor returns.
 */
public class PersonalModuleConfigView extends LinearLayout {

    @Bind(R.id.img_personal_center_config_act)
    SuperDraweeView img_personal_center_config_act;

    public PersonalModuleConfigView(Context context) {
        this(context, null);
    }

    public PersonalModuleConfigView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalModuleConfigView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_personal_module_config_act, this, true);
        setOrientation(VERTICAL);
        setFocusable(true);
        setClickable(true);
        ButterKnife.bind(this);
    }

    /**
     * Sizes the image to the width from ScreenUtil.getWindowWidth() minus twice ScreenUtil.dpToPx(10.0) and derives the height
     * from the given width-to-height ratio. A zero whRatioW gives an infinite ratio and height 0,
     * and a zero whRatioH gives division by zero in double, so callers should pass positive
     * values.
     */
    public void setImageRatio(String imgUrl, int whRatioW, int whRatioH) {
        int width = ScreenUtil.getWindowWidth() - 2 * ScreenUtil.dpToPx(10.0);// 图片的显示宽度
        // Rounds after adding 0.5, so the height is pushed up by one pixel. Example: width 700 and
        // ratio 7:2 give 700/3.5 = 200, and 200.5 rounds to 201.
        int height = (int) Math.round(width / (whRatioW * 1.0 / whRatioH * 1.0) + 0.5);
        // The cast holds only while the image's parent in the inflated layout is a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img_personal_center_config_act.getLayoutParams();
        params.width = width;
        params.height = height;
        img_personal_center_config_act.setLayoutParams(params);
        ImageLoader.with(getContext().getApplicationContext()).load(imgUrl, img_personal_center_config_act, 10.0F);
    }
}
