/*
 * Blends two packed ARGB colours for Android property animations. evaluate unboxes the Integer
 * endpoints and passes them to evaluateColor, which interpolates in approximately linear light.
 * getInstance hands out one shared evaluator.
 */
package com.umeng.pro;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate(float arg0, Object arg1, Object arg2) {
        return evaluateColor(arg0,(Integer) arg1,(Integer) arg2);
    }

    // evaluate color
    public Integer evaluateColor(float fraction, Integer startValue, Integer endValue) {
        float startA = (startValue >> 24 & 0xFF) / 255.0f;
        // Red, green and blue are raised to the 2.2 power so the blend runs in approximately
        // linear light, while alpha above stays linear. For example, a channel of 128 becomes
        // about 0.22.
        float startR = (float) Math.pow((startValue >> 16 & 0xFF) / 255.0f, 2.2);
        float startG = (float) Math.pow((startValue >> 8 & 0xFF) / 255.0f, 2.2);
        float startB = (float) Math.pow((startValue & 0xFF) / 255.0f, 2.2);
                        
        float endA = (endValue >> 24 & 0xFF) / 255.0f;
        float endR = (float) Math.pow((endValue >> 16 & 0xFF) / 255.0f, 2.2);
        float endG = (float) Math.pow((endValue >> 8 & 0xFF) / 255.0f, 2.2);
        float endB = (float) Math.pow((endValue & 0xFF) / 255.0f, 2.2);
        
        // 在线性空间插值后换算回sRGB
        float r = (float) Math.pow(startR + (endR - startR) * fraction, 1 / 2.2) * 255;
        float g = (float) Math.pow(startG + (endG - startG) * fraction, 1 / 2.2) * 255;
        float b = (float) Math.pow(startB + fraction * (endB - startB), 1 / 2.2) * 255;

        float a = (startA + (endA - startA) * fraction) * 255.0f;

        // Each rounded channel falls in 0..255. An alpha of 255 shifted into the top byte makes
        // the int negative, which is the usual form of an opaque Android colour.
        return  Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
    
    private static final ColorEvaluator INSTANCE = new ColorEvaluator(); 
    
    public static ColorEvaluator getInstance() 
    	{ return INSTANCE; } 
}
