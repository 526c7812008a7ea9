/*
 * Mixes two ARGB colours channel by channel.
 */
package com.alvetec.shoppingguide.page.index.home.util;

import android.graphics.Color;

public class ColorUtils {
    public static int blendColors(float ratio, int startColor, int endColor) {

        int Red = Color.red(startColor);

        int Blue = Color.blue(startColor);

        int Green = Color.green(startColor);

        int Alpha = Color.alpha(startColor);

        int nRed = Color.red(endColor);

        int nBlue = Color.blue(endColor);

        int nGreen = Color.green(endColor);

        int nAlpha = Color.alpha(endColor);

        // Each channel moves from its start value toward its end value by ratio and is truncated
        // by the int cast. For alpha going from 0 to 255 at ratio 0.5, 0 + 255 * 0.5 = 127.5
        // becomes 127.
        int newAlpha = (int) (Alpha + (nAlpha - Alpha) * ratio);

        int newRed = (int) (Red + (nRed - Red) * ratio);

        int newBlue = (int) (Blue + (nBlue - Blue) * ratio);

        int newGreen = (int) (Green + (nGreen - Green) * ratio);

        return Color.argb(newAlpha, newRed, newGreen, newBlue);

    }
}
