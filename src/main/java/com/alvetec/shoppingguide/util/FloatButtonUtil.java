/*
 * Static helpers that toggle floating list controls, a float button and two alternative linear
 * layouts, according to item counts and scroll offsets. They also wire a back-to-top click that
 * scrolls a RecyclerView or a ScrollHost to its start. Each call sets the click listener again, so
 * calling one from a scroll callback replaces the previous listener every time. When the views
 * they check are null, the helpers generally do nothing.
 */
package com.alvetec.shoppingguide.util;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.widget.ScrollHost;
import com.umeng.pro.LogUtils;

public class FloatButtonUtil {
    /**
     * @param count      数量
     * @param total      总数
     * @param floatBtn
     * @param upLay
     * @param belowLayout
     * @param recyclerView
     */
    public static void updateFloatBtnVisibility(int count, int total, final RelativeLayout floatBtn, LinearLayout upLay, LinearLayout belowLayout, final RecyclerView recyclerView) {

        // Only the two layouts are null-checked here, not floatBtn. When count exceeds total, for
        // example 25 against 20, the button and the lower layout appear, and tapping the lower
        // layout jumps the list to position 0. Otherwise only the float button is hidden, and both
        // layouts keep their state.
        if (upLay != null && belowLayout != null) {
            if (count > total) {
                floatBtn.setVisibility(View.VISIBLE);
                belowLayout.setVisibility(View.VISIBLE);
                upLay.setVisibility(View.GONE);

                belowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // stopScroll first ends any fling, so the fling cannot carry the list away
                        // from position 0 afterwards.
                        recyclerView.stopScroll();
                        recyclerView.scrollToPosition(0);
                    }
                });
            } else {
                floatBtn.setVisibility(View.GONE);
            }
        } else {
            LogUtils.debug("FloatBtnTopNumUtil--setFloatBtnVisible->" + null);
        }

    }

    /**
     * Index 0 shows the lower layout; every other index shows the upper one.
     */
    public static void switchLayoutsByIndex(int index, LinearLayout upLay, LinearLayout belowLayout) {
        if (upLay != null && belowLayout != null) {
            if (index == 0) {
                belowLayout.setVisibility(View.VISIBLE);
                upLay.setVisibility(View.GONE);
            } else {
                upLay.setVisibility(View.VISIBLE);
                belowLayout.setVisibility(View.GONE);
            }
        }

    }

    public static void switchLayoutsByCount(int index, int count, LinearLayout upLay, LinearLayout belowLayout) {
        if (upLay != null && belowLayout != null) {
            if (index == 0) {
                belowLayout.setVisibility(View.VISIBLE);
                upLay.setVisibility(View.GONE);
            } else {
                // Past index 0, the upper layout appears only for more than ten items; for
                // example, index 3 with count 8 still shows the lower layout.
                if (count > 10) {
                    upLay.setVisibility(View.VISIBLE);
                    belowLayout.setVisibility(View.GONE);
                } else {
                    belowLayout.setVisibility(View.VISIBLE);
                    upLay.setVisibility(View.GONE);
                }
            }
        }

    }

    public static void updateFloatBtnWithNum(int count, String total, int size, RelativeLayout floatBtn, TextView textNumUp, TextView textTotalUp, LinearLayout belowLayout, final RecyclerView recyclerView) {

        if (floatBtn == null || textNumUp == null || textTotalUp == null || belowLayout == null || recyclerView == null) {
            return;
        }

        // The shown number is capped at the parsed total, so count 25 with total "20" shows 20.
        // total must be an integer string or parseInt throws NumberFormatException; a null total
        // skips the cap.
        int showCount = count;
        if (total != null) {
            int itemCount = Integer.parseInt(total);
            showCount = Math.min(count, itemCount);
        }

        // Visibility depends on size, not on total: with size 10, a count of 11 already shows the
        // button.
        if (count > size) {
            floatBtn.setVisibility(View.VISIBLE);

            textTotalUp.setText(total);
            textNumUp.setText(showCount + "");

            belowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recyclerView.stopScroll();
                    recyclerView.scrollToPosition(0);
                }
            });
        } else {
            floatBtn.setVisibility(View.GONE);
        }


    }

    public static void bindBackToTop(int dx, int dy, final LinearLayout
            back_rl, final ScrollHost scrollHost) {
        if (back_rl != null) {
            // The button shows only for dy above 2000; smaller values hide it.
            if (dy > 2000) {
                back_rl.setVisibility(View.VISIBLE);
                back_rl.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onClick(View view) {
                        // Scrolls the host to its origin and hides the button until the next call
                        // decides again.
                        scrollHost.scrollTo(0, 0);
                        back_rl.setVisibility(View.GONE);
                    }
                });
            } else {
                back_rl.setVisibility(View.GONE);
            }
        }
    }
}
