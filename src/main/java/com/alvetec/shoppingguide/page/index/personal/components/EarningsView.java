/*
 * Shows earnings figures in a vertical card. init inflates the layout and binds the text views.
 * setEarnings formats three amounts and a settle date, and an optional color string recolors the
 * amounts and their tags. setColorString and setEarnings both end in applyTextColor, so the custom
 * color holds whichever call comes last and survives data updates.
 */
package com.alvetec.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dtk.lib_base.entity.ProxyMineEarningsModel;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.ShareTextUtil;

public class EarningsView extends LinearLayout {

    /**
     * 今日预估
     */
    @Bind(R.id.tv_today_predict)
    TextView tv_today_predict;

    /**
     * 昨日预估
     */
    @Bind(R.id.tv_last_day_predict)
    TextView tv_last_day_predict;

    /**
     * 本月预估
     */
    @Bind(R.id.tv_month_predict)
    TextView tv_month_predict;

    /**
     * 结算日期
     */
    @Bind(R.id.tv_mine_settle_date)
    TextView tv_mine_settle_date;

    /**
     * 今日预估标签
     */
    @Bind(R.id.tv_today_predict_tag)
    TextView tv_today_predict_tag;

    /**
     * 昨日预估标签
     */
    @Bind(R.id.tv_last_day_predict_tag)
    TextView tv_last_day_predict_tag;

    /**
     * 本月预估标签
     */
    @Bind(R.id.tv_month_predict_tag)
    TextView tv_month_predict_tag;

    //自定义文字颜色
    private String colorValue;

    public EarningsView(Context context) {
        this(context, null);
    }

    /**
     * Can be called before or after setEarnings; the color is stored and reapplied by every later
     * setEarnings call.
     */
    public void setColorString(String colorString) {
        this.colorValue = colorString;
        applyTextColor();
    }

    public EarningsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EarningsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 加载布局
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mine_earnings, this, true);
        setBackgroundResource(R.drawable.shape_personal_list_bac);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }

    /**
     * 设置数据
     */
    public void setEarnings(ProxyMineEarningsModel earningsBean) {
        // Null data resets the three amounts to whatever NumberUtils.formatNumber returns for an
        // empty string, and blanks the settle date.
        if (earningsBean == null) {
            tv_today_predict.setText(NumberUtils.formatNumber(""));
            tv_last_day_predict.setText(NumberUtils.formatNumber(""));

            tv_month_predict.setText(NumberUtils.formatNumber(""));

            tv_mine_settle_date.setText("");
        } else {
            tv_today_predict.setText(NumberUtils.formatNumber(earningsBean.getIncomeDay()));
            tv_last_day_predict.setText(NumberUtils.formatNumber(earningsBean.getIncomeLastDay()));

            tv_month_predict.setText(NumberUtils.formatNumber(earningsBean.getIncomeMon()));
            // With an empty withdrawable day the settle-date text is not touched, so text from an
            // earlier call stays.
            if (!TextUtils.isEmpty(earningsBean.getWithdrawableDay())) {
                tv_mine_settle_date.setText(getContext().getString(R.string.label_mine_settle_date, earningsBean.getWithdrawableDay()));
            }
        }
        applyTextColor();
    }

    /**
     * 使用该自定义值进行文本颜色的覆盖
     */
    private void applyTextColor() {
        // Applies nothing when no color is set or the views are not bound, leaving the layout
        // colors in place.
        if (!ShareTextUtil.isBlank(colorValue) && tv_today_predict != null) {
            try {
                // Color.parseColor throws IllegalArgumentException on unknown strings before any
                // view is changed, so the catch leaves all colors as they were. The settle-date
                // view is not recolored.
                int textColor = Color.parseColor(colorValue);
                tv_today_predict.setTextColor(textColor);
                tv_today_predict_tag.setTextColor(textColor);
                tv_last_day_predict.setTextColor(textColor);
                tv_last_day_predict_tag.setTextColor(textColor);
                tv_month_predict_tag.setTextColor(textColor);
                tv_month_predict.setTextColor(textColor);
            } catch (Exception e) {
            }
        }
    }
}
