/*
 * Shows a module's title with a horizontal two-color gradient across the text. bindData sets the
 * text immediately, then waits for the next layout pass, when the text view has a measured width.
 * At that point it builds a LinearGradient from the start color to the end color spanning that
 * width and installs it as the paint's shader.
 */
package com.alvetec.shoppingguide.page.index.nine.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.model.NineNewListDataBean;
import com.jush.shj.R;
import com.umeng.pro.LogUtils;

public class ModuleGoodsTitleVH extends RecyclerView.ViewHolder {

    @Bind(R.id.linear_recycler_module_title_base)
    LinearLayout linear_recycler_module_title_base;
    @Bind(R.id.tv_recycler_module_title)
    TextView tv_recycler_module_title;

    /**
     * Kept as a field so the layout callback, which runs later, can set the same text again.
     */
    String title;

    private Context context;
    private Activity activity;

    public ModuleGoodsTitleVH(View convertView, Activity activity) {
        super(convertView);
        ButterKnife.bind(this, convertView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();

    }

    public void bindData(NineNewListDataBean dataBean) {

        title = dataBean.getTitle();
        tv_recycler_module_title.setText(title);

        // The callback removes itself on its first run, so each bindData call applies the gradient
        // once.
        tv_recycler_module_title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tv_recycler_module_title.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // Width is read here because before layout it would be 0 and the gradient would
                // have no span.
                int width = tv_recycler_module_title.getWidth();
                int height = tv_recycler_module_title.getHeight();

                LogUtils.debug("RecNineNewNavigationAdapter---tvTitle-width-->" + width);

                String titleFontStartColorStr = "#873CFE";
                if (!TextUtils.isEmpty(titleFontStartColorStr)) {
                    int titleFontStartColor = Color.parseColor(titleFontStartColorStr);

                    String titleFontEndColorStr = "#FD295E";
                    if (!TextUtils.isEmpty(titleFontEndColorStr)) {
                        int titleFontEndColor = Color.parseColor(titleFontEndColorStr);
                        // The gradient runs from x = 0 to x = width along y = 0. With REPEAT, text
                        // drawn beyond width starts the color run again.
                        LinearGradient lg = new LinearGradient(0, 0, width, 0,
                                titleFontStartColor, titleFontEndColor, Shader.TileMode.REPEAT);
                        tv_recycler_module_title.getPaint().setShader(lg);
                        // Setting the text again makes the view redraw with the new shader.
                        tv_recycler_module_title.setText(title);
                    } else {
                        tv_recycler_module_title.setTextColor(titleFontStartColor);
                    }
                }
            }
        });

    }

}
