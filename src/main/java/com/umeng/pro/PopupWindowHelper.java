/*
 * Wraps an Android PopupWindow behind a builder. Builder setters write straight into the helper's
 * fields, build() turns those fields into a configured PopupWindow, and the show and dismiss
 * methods act on that window. Options left unset are marked by sentinels: -1 for the layout,
 * animation and input modes, and 0 for either size dimension. When no explicit size is given, the
 * content is measured during build, so getWidth and getHeight report the measured size afterwards.
 * Setters used after build() change only fields, which take effect on the next build().
 */
package com.umeng.pro;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupWindowHelper {
    private Context context;
    private PopupWindow popupWindow;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    /**
     * -1 means no layout resource, in which case contentView supplies the content.
     */
    private int layoutResId = -1;
    private View contentView;
    private int animationStyle = -1;
    private boolean clippingEnabled = true;
    private boolean ignoreCheekPress = false;
    private int inputMethodMode = -1;
    private int softInputMode = -1;
    /**
     * A 0 in either dimension selects wrap-content sizing and is replaced by the measured size in
     * buildPopupWindow.
     */
    private int width;
    private int height;
    private PopupWindow.OnDismissListener dismissListener;
    private boolean touchable = true;
    private View.OnTouchListener touchListener;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }



    private PopupWindowHelper(Context context) {
        this.context = context;
    }


    /**
     * Offsets are relative to the anchor's bottom-left corner.
     */
    public PopupWindowHelper showAsDropDownOffset(View anchor, int xoff, int yoff) {
        if (popupWindow!=null){
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
        return this;
    }

    /**
     * On API 24 and later the window is placed at absolute screen coordinates, at x 0 and just
     * under the anchor's bottom edge; older versions use the plain drop-down.
     */
    public PopupWindowHelper showAtAnchor(View anchor){
        if (popupWindow!=null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                int y = location[1] + anchor.getHeight();
                if (Build.VERSION.SDK_INT==Build.VERSION_CODES.N_MR1){
                    //API 25 上将弹窗高度限制为锚点下方的剩余屏幕高度
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(outMetrics);
                    int heightPixels=outMetrics.heightPixels;
                    // This is the height left below the anchor: a 1920-pixel screen with the
                    // anchor ending at y 400 gives 1520.
                    int popHeight=heightPixels-y;
                    popupWindow.setHeight(popHeight);
                }
                popupWindow.showAtLocation(anchor,Gravity.NO_GRAVITY,0,y);
            }else{
                popupWindow.showAsDropDown(anchor);
            }
        }
        return this;

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public PopupWindowHelper showAsDropDownWithGravity(View anchor, int xoff, int yoff, int gravity) {
        if (popupWindow!=null) {
            popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
        }
        return this;
    }

    public PopupWindowHelper showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow!=null) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    /**
     * Copies the optional settings onto the window; -1 and null leave the PopupWindow default,
     * while clipping and touchable are always applied.
     */
    private void applyOptions(final PopupWindow popupWindow) {
        popupWindow.setClippingEnabled(clippingEnabled);

        if (ignoreCheekPress) {
            popupWindow.setIgnoreCheekPress();
        }

        if (inputMethodMode != -1) {
            popupWindow.setInputMethodMode(inputMethodMode);
        }

        if (softInputMode != -1) {
            popupWindow.setSoftInputMode(softInputMode);
        }

        if (dismissListener != null) {
            popupWindow.setOnDismissListener(dismissListener);
        }

        if (touchListener != null) {
            popupWindow.setTouchInterceptor(touchListener);
        }

        popupWindow.setTouchable(touchable);
    }

    private PopupWindow buildPopupWindow() {
        // Inflated only when no view was supplied, with a null parent, so no layout params come
        // from a container.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        }


        // Both dimensions must be non-zero to be used; setSize(300, 0), for example, falls back to
        // wrap-content for both.
        if (width == 0 || height == 0) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow = new PopupWindow(contentView, width, height);
        }


        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }

        applyOptions(popupWindow);

        popupWindow.setFocusable(focusable);
        // The background is transparent, so only the content view's own drawing is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);

        // UNSPECIFIED lets the content take its natural size, and both stored dimensions are
        // overwritten with it.
        if (width == 0 || height == 0) {
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = popupWindow.getContentView().getMeasuredWidth();
            height = popupWindow.getContentView().getMeasuredHeight();
        }

        // Pushes the settings applied above to the window.
        popupWindow.update();

        return popupWindow;
    }

    public void dismiss(){
        if (popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    /**
     * Each Builder owns one helper made through the private constructor; calling build() again
     * creates a new window on that same helper.
     */
    public static class Builder {
        private PopupWindowHelper popup;

        public Builder(Context context) {
            popup = new PopupWindowHelper(context);
        }

        public Builder setSize(int width, int height) {
            popup.width = width;
            popup.height = height;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            popup.focusable = focusable;
            return this;
        }

        /**
         * The layout resource and an explicit view exclude each other: setting one clears the
         * other, so the last call wins.
         */
        public Builder setLayoutResId(int layoutResId) {
            popup.layoutResId = layoutResId;
            popup.contentView = null;
            return this;
        }

        public Builder setContentView(View contentView) {
            popup.contentView = contentView;
            popup.layoutResId = -1;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            popup.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            popup.animationStyle = animationStyle;
            return this;
        }

        public Builder setClippingEnabled(boolean enabled) {
            popup.clippingEnabled = enabled;
            return this;
        }

        public Builder setIgnoreCheekPress(boolean ignoreCheekPress) {
            popup.ignoreCheekPress = ignoreCheekPress;
            return this;
        }

        public Builder setInputMethodMode(int mode) {
            popup.inputMethodMode = mode;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            popup.dismissListener = onDismissListener;
            return this;
        }

        public Builder setSoftInputMode(int softInputMode) {
            popup.softInputMode = softInputMode;
            return this;
        }

        public Builder setTouchable(boolean touchable) {
            popup.touchable = touchable;
            return this;
        }

        public Builder setOnTouchListener(View.OnTouchListener onTouchListener) {
            popup.touchListener = onTouchListener;
            return this;
        }

        /**
         * Returns the same helper on every call, and its window exists once this returns.
         */
        public PopupWindowHelper build() {
            popup.buildPopupWindow();
            return popup;
        }
    }
}
