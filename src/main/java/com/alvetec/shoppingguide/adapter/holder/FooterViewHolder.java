/*
 * Footer row of a recommendation list that shows one of three panels: a loading spinner with a
 * prompt, an end-of-list message, or an error icon with text. Callers drive it through
 * setFooterState, passing one of the STATE_ constants and optional text, and the switch there
 * sends each state to showLoadingState, showEndState or showErrorState. Each helper shows its own
 * panel and sets the other two to GONE, so only the last call decides what is on screen. The
 * private SHOW_ and HIDE_ values are flags passed between setFooterState and the helpers; they sit
 * at 100 and above, apart from the state values.
 */
package com.alvetec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dtk.lib_view.circularprogress.CircularProgressView;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.LogUtils;
import com.bumptech.glide.Glide;

/**
 * 推荐列表底
 */
public class FooterViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.linear_foot_view_loading)
    LinearLayout linear_foot_view_loading;
    @Bind(R.id.progress)
    CircularProgressView progress;
    @Bind(R.id.tv_load_prompt)
    TextView tv_load_prompt;

    @Bind(R.id.linear_foot_view_error)
    LinearLayout linear_foot_view_error;
    @Bind(R.id.iv_load_error)
    ImageView iv_load_error;
    @Bind(R.id.tv_load_error)
    TextView tv_load_error;

    @Bind(R.id.linear_foot_view_end_normal)
    LinearLayout linear_foot_view_end_normal;
    @Bind(R.id.tv_load_end_normal)
    TextView tv_load_end_normal;

    /**
     * State values run from -1 to 20, and no constant has the value 13.
     */
    public static final int STATE_LOADING = 0;   // 底：加载更多loading加载中
    public static final int STATE_REFRESHING = -1;   // 刷新中
    public static final int STATE_PULL_MORE = 1;   // 底：上拉加载更多
    public static final int STATE_ALL_LOADED = 2;   // 底：已全部加载
    /**
     * 3 is routed to the hidden loading layout, the same as 5 and 6.
     */
    public static final int STATE_LOADING_HIDDEN = 3;   // 底：隐藏加载状态
    public static final int STATE_NETWORK_ERROR = 4;   // 网络不给力

    public static final int STATE_LOADING_HIDDEN_INITIAL = 5;   // 底：隐藏加载状态
    public static final int STATE_LOADING_HIDDEN_SPARE = 6;   // 底：隐藏加载状态
    public static final int STATE_END_MARK_MUST_GRAB = 7;   // 底：结尾标记
    public static final int STATE_NO_DATA = 8;   // 没数据
    public static final int STATE_NO_MORE_RECOMMENDATIONS = 9;   // 底：已全部加载
    /**
     * STATE_NO_CHANGE has no case in setFooterState, so passing it keeps the current panel and
     * text. The same holds for STATE_NO_CHANGE_SPARE.
     */
    public static final int STATE_NO_CHANGE = 10;
    public static final int STATE_END_REFRESH_AGAIN = 11;   // 底：请重新刷新
    public static final int STATE_ERROR_NEED_REFRESH = 12;   // 底：需要刷新
    public static final int STATE_ALL_LOADED_NEW_LINE = 14;   // 底：已全部加载
    public static final int STATE_END_MARK_GOOD_VALUE = 15;   // 底：结尾标记
    public static final int STATE_BLANK_END = 16;   // 底：空白结尾
    public static final int STATE_BOTTOM_LINE = 17;   // 底：  别拉了，我是有底线的
    public static final int STATE_NO_CHANGE_SPARE = 18;
    public static final int STATE_CUSTOM_END_TEXT = 19;   // 底： 自定义结尾文字
    public static final int STATE_NO_MORE = 20;   // 底： 没有更多了

    /**
     * These are values for the helpers' bgTag argument, not footer states. showLoadingState treats
     * anything other than HIDE_LOADING as show. showEndState acts only on SHOW_END or HIDE_END and
     * ignores any other value.
     */
    private static final int SHOW_LOADING = 100;   // 底： 显示正常加载文字和动画
    private static final int HIDE_LOADING = 101;   // 底： 隐藏正常加载文字和动画
    private static final int SHOW_END = 200;   // 底： 显示加载结束文字
    private static final int HIDE_END = 201;   // 底：  隐藏加载结束文字

    private Activity activity;
    private Context context;

    public FooterViewHolder(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);

        this.activity = activity;
        this.context = this.activity.getApplicationContext();

        // 列表底部占位加载条宽高设置
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        // WRAP_CONTENT lets the row take the height of whichever panel is showing.
        view.setLayoutParams(lp);
    }

    /**
     * 设置Footer状态
     */
    public void setFooterState(int state, String text) {
        // Each branch shows one panel (loading, end or error) and hides the others. An unknown
        // state changes nothing, and text is read only by STATE_CUSTOM_END_TEXT, where a null text shows
        // as "null".
        switch (state) {
            case STATE_PULL_MORE:   // 上拉加载更多
                showLoadingState(SHOW_LOADING, "上拉加载更多..");
                break;

            case STATE_ALL_LOADED:
                showEndState(SHOW_END, "— 已全部加载 —");
                break;

            // Messages that start with \r\n\t begin after a line break and a tab, so they sit
            // lower in the end panel than messages without the prefix, such as the
            // STATE_ALL_LOADED one.
            case STATE_END_MARK_MUST_GRAB:
                showEndState(SHOW_END, "\r\n\t都是小编精心挑选的必抢好货哦~");
                break;

            case STATE_ALL_LOADED_NEW_LINE:
                showEndState(SHOW_END, "\r\n\t— 已全部加载 —");
                break;

            case STATE_NO_MORE_RECOMMENDATIONS:
                showEndState(SHOW_END, "没有更多推荐了，明天不见不散哦(๑╹◡╹)ﾉ\"\"\"");
                break;

            case STATE_END_REFRESH_AGAIN:
                showEndState(SHOW_END, "请重新刷新~");
                break;

            case STATE_LOADING:   // 刷新中
            // Same value as STATE_REFRESHING; refreshing and loading more show the same
            // spinner text.
            case STATE_REFRESHING:   // 刷新中
                showLoadingState(SHOW_LOADING, "努力加载中...");
                break;

            // These three hide the spinner and prompt but keep their space in the row, as
            // showLoadingState explains.
            case STATE_LOADING_HIDDEN_INITIAL:   // 隐藏加载状态
            case STATE_LOADING_HIDDEN_SPARE:
            case STATE_LOADING_HIDDEN:
                showLoadingState(HIDE_LOADING, "努力加载中...");
                break;

            case STATE_NETWORK_ERROR:   // 网络不给力
                showErrorState(STATE_NETWORK_ERROR);
                break;

            case STATE_ERROR_NEED_REFRESH:   // 需要刷新
                // Passes STATE_END_REFRESH_AGAIN, not STATE_ERROR_NEED_REFRESH, because only STATE_END_REFRESH_AGAIN has a visible branch in
                // showErrorState; STATE_ERROR_NEED_REFRESH there is a no-op.
                showErrorState(STATE_END_REFRESH_AGAIN);
                break;

            case STATE_END_MARK_GOOD_VALUE:
                showEndState(SHOW_END, "都是小编精心挑选的超值好货哦~(｡･∀･)ﾉﾞ");
                break;

            // Shows the end panel with an empty string. The spinner and error panels are hidden
            // and the row reads blank.
            case STATE_BLANK_END:
                showEndState(SHOW_END, "");
                break;

            case STATE_BOTTOM_LINE:
                showEndState(SHOW_END, "\r\n\t别拉了，我是有底线的");
                break;

            // For text "abc", the end panel receives "\r\n\tabc".
            case STATE_CUSTOM_END_TEXT:
                showEndState(SHOW_END, "\r\n\t" + text);
                break;

            case STATE_NO_MORE:
                showEndState(SHOW_END, "\r\n\t没有更多了！");
                break;

            case STATE_NO_DATA:
                showEndState(SHOW_END, "\r\n\t(\u0e07 \u2022\u0300_\u2022\u0301)\u0e07 亲！本场好货还在精心挑选中");
                break;
        }
    }

    /**
     * 显示加载状态
     *
     * @param bgTag 显示或隐藏标记
     * @param word  提示文字
     */
    private void showLoadingState(int bgTag, String word) {
        // INVISIBLE keeps the loading panel's space in the row, unlike GONE, so the footer keeps
        // its height while the spinner is hidden. The error and end panels become GONE on both
        // paths.
        if (bgTag == HIDE_LOADING) {   // 不显示加载状态
            linear_foot_view_loading.setVisibility(View.INVISIBLE);
            tv_load_prompt.setVisibility(View.INVISIBLE);
        } else {   // 显示加载状态
            linear_foot_view_loading.setVisibility(View.VISIBLE);
            tv_load_prompt.setVisibility(View.VISIBLE);
        }

        linear_foot_view_error.setVisibility(View.GONE);
        linear_foot_view_end_normal.setVisibility(View.GONE);

        // The text is set after the visibility change on both paths, so a hidden prompt already
        // holds its text when a later call shows it.
        tv_load_prompt.setText(word);
    }

    /**
     * 显示加载结束
     *
     * @param bgTag 显示或隐藏标记
     * @param word  结束文字
     */
    private void showEndState(int bgTag, String word) {
        // A bgTag other than SHOW_END or HIDE_END skips both branches and changes nothing.
        // HIDE_END hides all three panels and leaves the end text as it was.
        if (bgTag == SHOW_END) {   // 显示加载结束
            linear_foot_view_end_normal.setVisibility(View.VISIBLE);

            linear_foot_view_loading.setVisibility(View.GONE);
            linear_foot_view_error.setVisibility(View.GONE);

            tv_load_end_normal.setText(word);
        } else if (bgTag == HIDE_END) {   // 不显示加载状态
            linear_foot_view_end_normal.setVisibility(View.GONE);

            linear_foot_view_loading.setVisibility(View.GONE);
            linear_foot_view_error.setVisibility(View.GONE);
        }
    }

    /**
     * 显示错误提示
     */
    private void showErrorState(int status) {
        // Logs the status first. Only STATE_NETWORK_ERROR and STATE_END_REFRESH_AGAIN then show
        // the error panel; any other status only logs.
        LogUtils.debug("FooterViewHolder---loadError--status-->" + status);
        switch (status) {
            case STATE_NETWORK_ERROR:
                linear_foot_view_error.setVisibility(View.VISIBLE);
                linear_foot_view_loading.setVisibility(View.GONE);
                linear_foot_view_end_normal.setVisibility(View.GONE);

                iv_load_error.setVisibility(View.VISIBLE);

                // The cast requires iv_load_error's parent in the layout to be a LinearLayout,
                // otherwise it throws ClassCastException. The params are changed in place and then
                // set back so the view lays out again.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_load_error.getLayoutParams();
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                // The icon height differs per error type: 18 here and 13 for the refresh icon,
                // both passed through ScreenUtil.dpToPx.
                params.height = ScreenUtil.dpToPx(18.00);
                iv_load_error.setLayoutParams(params);

                // Glide is called with the application context, so the request follows the
                // application's lifecycle rather than the activity's.
                Glide.with(context)
                        .load(R.drawable.icon_load_wifi_off)
                        .into(iv_load_error);

                tv_load_error.setText("网络连接好像中断了呢，请重试！");
                break;

            // Explicit no-op; setFooterState maps STATE_ERROR_NEED_REFRESH to STATE_END_REFRESH_AGAIN before calling this method.
            case STATE_ERROR_NEED_REFRESH:
                break;

            case STATE_END_REFRESH_AGAIN:
                linear_foot_view_error.setVisibility(View.VISIBLE);
                linear_foot_view_loading.setVisibility(View.GONE);
                linear_foot_view_end_normal.setVisibility(View.GONE);

                iv_load_error.setVisibility(View.VISIBLE);

                // This reuses the params variable declared in the STATE_NETWORK_ERROR case, which
                // Java allows because all cases of a switch share one scope. It is assigned again
                // here before use.
                params = (LinearLayout.LayoutParams) iv_load_error.getLayoutParams();
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.height = ScreenUtil.dpToPx(13.00);
                iv_load_error.setLayoutParams(params);

                Glide.with(context)
                        .load(R.drawable.icon_load_need_refresh)
                        .into(iv_load_error);

                tv_load_error.setText("刷新查看更多优惠");
                break;
        }
    }
}
