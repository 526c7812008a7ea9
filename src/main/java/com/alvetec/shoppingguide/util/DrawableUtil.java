/*
 * Builds rounded-rectangle GradientDrawables at runtime: one with a solid or two-colour linear
 * fill, and one with a white fill and a one-pixel border. The corner radius is given in dp and
 * converted to pixels.
 */
package com.alvetec.shoppingguide.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.alvetec.shoppingguide.GuideApplication;
import com.umeng.pro.ScreenUtil;

public class DrawableUtil {


    public static GradientDrawable createRoundedDrawable(int dp, int... colors){
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        int px = ScreenUtil.dpToPx(dp);
        float radius = px;
        // Eight values, an x and a y radius for each of the four corners, all equal.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius,radius, radius, radius, radius});


        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // With no colours the fill stays unset, one colour gives a solid fill, and two or more use
        // only the first two as the gradient's ends.
        if (colors.length > 0) {
            if (colors.length == 1) {
                drawable.setColor(colors[0]);
            } else {
                drawable.setColors(new int[]{colors[0], colors[1]});
            }
        }
        return drawable;
    }


    public static GradientDrawable createRoundedStrokeDrawable(int dp, int strokeColor){
        GuideApplication.getInstance().getAppConfig();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        int px = ScreenUtil.dpToPx(dp);
        float radius = px;
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius,radius, radius, radius, radius});


        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setColor(Color.WHITE);
        // The stroke width is one raw pixel, not dp.
        drawable.setStroke(1, strokeColor);

        return drawable;
    }

}
