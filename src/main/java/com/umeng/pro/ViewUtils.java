/*
 * Static helpers for Android views. They size a view from an aspect ratio, read TextView text with
 * null fallbacks, and change visibility while reporting whether anything changed. Others pick an
 * API by platform version, build pre-styled list and frame containers, alter ViewPager and
 * AbsListView internals through reflection, capture a view as a bitmap and count text lines. Many
 * helpers return early or return a default for a null view, but the image helpers,
 * setBackgroundCompat, measureUnspecified, setEmptyViewCompat and getLocationInWindow do not check
 * for null.
 */
package com.umeng.pro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Scroller;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils {

    /**
     * 通过宽度及宽高比设置控件的宽高
     *
     * @param widthRatio    宽度比
     * @param heightRatio   高度比
     * @param destWith      最终宽度
     * @param destDefHeight 最终默认高度
     */
    public static void setHeightByRatio(View view, float widthRatio, float heightRatio, int destWith, int destDefHeight) {
        if (view == null) {
            return;
        }

        // Height is width times height ratio over width ratio, truncated. For example, a 16:9
        // ratio at width 1080 gives 1080 × 0.5625 = 607.5, which becomes 607. A ratio that is zero
        // or negative uses the default height.
        int destHeight = (widthRatio > 0 && heightRatio > 0) ? (int) (destWith * ((heightRatio / widthRatio))) : destDefHeight;

        // The view must already have layout params; a view without them throws here.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The params are reassigned only when a value differs, which avoids a needless layout
        // pass.
        if (lp.width != destWith || lp.height != destHeight) {
            lp.width = destWith;
            lp.height = destHeight;
            view.setLayoutParams(lp);
        }
    }

    /**
     * 通过高度及宽高比设置控件的宽高
     *
     * @param widthRatio    宽度比
     * @param heightRatio   高度比
     * @param destHeight    最终高度
     * @param destDefWidth  最终默认宽度
     */
    public static void setWidthByRatio(View view, float widthRatio, float heightRatio, int destHeight, int destDefWidth) {
        if (view == null) {
            return;
        }

        // Width is height times width ratio over height ratio. For example, a 4:3 ratio at height
        // 300 gives 400. A ratio that is zero or negative uses the default width.
        int destWidth = (widthRatio > 0 && heightRatio > 0) ? (int) (destHeight * ((widthRatio / heightRatio))) : destDefWidth;

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp.width != destWidth || lp.height != destHeight) {
            lp.width = destWidth;
            lp.height = destHeight;
            view.setLayoutParams(lp);
        }
    }

    public static void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (view != null && listener != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }

    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (view != null && listener != null) {
            // Before API 16 only the older, differently spelled removal method exists. Either way,
            // the same listener instance that was added must be passed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            } else {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
            }
        }
    }

    public static void setTextColorRes(TextView textView, int colorResId) {
        if (textView == null) {
            return;
        }

        // From API 23, the color list is resolved through the context, which applies its theme;
        // older versions use the Resources call. An unknown id throws in both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextColor(textView.getContext().getColorStateList(colorResId));
        } else {
            textView.setTextColor(textView.getContext().getResources().getColorStateList(colorResId));
        }
    }

    /**
     * 设置控件背景
     * Android 在4.1以上设置{@link View#setBackground(Drawable)}
     * 在4.1以下设置{@link View#setBackgroundDrawable(Drawable)}
     */
    public static void setBackgroundCompat(View view, Drawable drawable) {
        // There is no null check here; a null view throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 判断TextView中的文字是否为null或者空串
     */
    public static boolean isTextEmpty(TextView textView) {
        if (textView == null) {
            return true;
        }
        CharSequence cs = textView.getText();
        return (cs == null || cs.length() == 0);
    }

    /**
     * 判断TextView中的文字是否为null或者空串或者空格
     */
    public static boolean isTextBlank(TextView textView) {
        if (textView == null) {
            return true;
        }
        // Whitespace-only text counts as blank. For example, "   " trims to an empty string and
        // returns true.
        String text = textView.getText().toString();
        return (text == null || text.trim().length() == 0);
    }

    /**
     * 获取String类型值
     */
    public static String getTextString(TextView textView) {
        if (textView == null) {
            return "";
        }
        String text = textView.getText().toString();
        return text == null ? "" : text;
    }

    /**
     * 返回去掉首尾空格后的String类型值
     */
    public static String getTrimmedText(TextView textView) {
        if (textView == null) {
            return "";
        }
        String text = textView.getText().toString();
        if (text == null) {
            return "";
        }
        return text.trim();
    }

    /**
     * 返回去除所有空格字符的String类型值
     */
    public static String getTextNoSpaces(TextView textView) {
        if (textView == null) {
            return "";
        }
        String text = textView.getText().toString();
        if (text == null) {
            return "";
        }
        // Only the plain space character is removed. For example, "a b\tc" becomes "ab\tc",
        // because tabs and newlines are kept.
        return text.replaceAll(" ", "");
    }

    /**
     * 从ImageView对象里获取Bitmap
     */
    public static Bitmap getBitmap2(ImageView imageView) {
        if (imageView == null) {
            return null;
        }
        Drawable drawable = imageView.getDrawable();
        // Only a BitmapDrawable yields a bitmap. Other drawable types, or an ImageView with no
        // image, return null.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        }
        return null;
    }

    /**
     * 显示View
     *
     * @return 是否有过变化
     */
    public static boolean showView(View view) {
        if (view == null) {
            return false;
        }

        // This returns true only when the view was INVISIBLE or GONE and is now VISIBLE, so
        // callers can tell whether anything changed.
        int visibility = view.getVisibility();
        if (visibility != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    public static boolean isViewVisible(View view) {
        if (view == null) {
            return false;
        }

        int visibility = view.getVisibility();
        return visibility == View.VISIBLE;
    }

    /**
     * 设置View不可见，但仍然占用空间
     *
     * @return 是否有过变化
     */
    public static boolean setViewInvisible(View view) {
        if (view == null) {
            return false;
        }

        int visibility = view.getVisibility();
        // This returns true only if the view was VISIBLE or GONE before.
        if (visibility != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
            return true;
        }
        return false;
    }

    /**
     * 设置View被隐藏 ，不占用空间
     *
     * @return 是否有过变化
     */
    public static boolean setViewGone(View view) {
        if (view == null) {
            return false;
        }

        int visibility = view.getVisibility();
        // This returns true only if the view was VISIBLE or INVISIBLE before.
        if (visibility != View.GONE) {
            view.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public static void setImageRes(ImageView imageView, int imgRes) {
        // The view is made visible first. A positive resource id sets the image; zero or a
        // negative id clears it.
        if (imageView.getVisibility() != View.VISIBLE) {
            imageView.setVisibility(View.VISIBLE);
        }
        if (imgRes > 0) {
            imageView.setImageResource(imgRes);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    public static void showImage(ImageView imageView, Drawable drawable) {
        if (imageView.getVisibility() != View.VISIBLE) {
            imageView.setVisibility(View.VISIBLE);
        }
        imageView.setImageDrawable(drawable);
    }

    /**
     * 隐藏 但仍然占用空间
     */
    public static void hideImage(ImageView imageView) {
        // The drawable is cleared as well as hidden, so showing the view again needs a new image.
        if (imageView.getVisibility() != View.INVISIBLE) {
            imageView.setVisibility(View.INVISIBLE);
        }
        imageView.setImageDrawable(null);
    }

    /**
     * 隐藏，不占用空间
     */
    public static void goneImage(ImageView imageView) {
        if (imageView.getVisibility() != View.GONE) {
            imageView.setVisibility(View.GONE);
        }
        imageView.setImageDrawable(null);
    }

    /**
     * 获取页面 截屏
     */
    public static Bitmap captureViewBitmap(View view) {
        Bitmap bitmap = null;
        try {
            // A view that has not been laid out has zero width or height. createBitmap then
            // throws, the catch swallows the error, and null is returned. Any other failure while
            // drawing is caught the same way.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The canvas is filled white first, so transparent parts of the view come out white in
            // the capture.
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static ListView createListView(Context context, int id) {
        // The list has no dividers, a transparent selector, no fading edge, no scrollbar and no
        // overscroll glow.
        ListView listView = new ListView(context);
        listView.setId(id);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setFooterDividersEnabled(false);
        listView.setHeaderDividersEnabled(false);
        listView.setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        listView.setFadingEdgeLength(0);
        listView.setScrollingCacheEnabled(false);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOverScrollMode(ListView.OVER_SCROLL_NEVER);

        return listView;
    }

    public static ExpandableListView createExpandableListView(Context context, int id) {
        // The same styling as createListView, plus no child divider and no group or child
        // indicators.
        ExpandableListView listView = new ExpandableListView(context);
        listView.setId(id);
        listView.setDividerHeight(0);
        listView.setDivider(null);
        listView.setFadingEdgeLength(0);
        listView.setFooterDividersEnabled(false);
        listView.setHeaderDividersEnabled(false);
        listView.setChildDivider(null);
        listView.setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        listView.setChildIndicator(null);
        listView.setGroupIndicator(null);
        listView.setScrollingCacheEnabled(false);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOverScrollMode(ListView.OVER_SCROLL_NEVER);

        return listView;
    }

    public static FrameLayout createFrameLayout(Context context, int id) {
        FrameLayout frame = new FrameLayout(context);
        frame.setId(id);
        return frame;
    }


    /**
     * 反射修改ViewPager切换速率
     * @param scrollDuration 滑动持续时长(毫秒)
     */
    public static void setPagerScrollDuration(ViewPager viewPager, final int scrollDuration) {
        try {
            // This sets the ViewPager's private Scroller through reflection, using the field name
            // "mScroller". Any failure, such as the field not existing, is logged and the pager
            // keeps its default speed.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            // Both startScroll overloads ignore the requested duration and use scrollDuration.
            // Every animated page change therefore takes the same fixed time.
            Scroller scroller = new Scroller(viewPager.getContext()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, scrollDuration);
                }

                @Override
                public void startScroll(int startX, int startY, int dx, int dy) {
                    super.startScroll(startX, startY, dx, dy, scrollDuration);
                }
            };
            field.set(viewPager, scroller);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void measureUnspecified(View view) {
        // UNSPECIFIED with size 0 lets the view measure at its wanted size; read getMeasuredWidth
        // and getMeasuredHeight afterwards.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
    }

    public static void setEmptyViewCompat(ListView listView, View view) {
        // The list must already have a ViewGroup parent. The empty view is added to that parent,
        // filling it and anchored top-centre. It starts invisible, so ListView.setEmptyView
        // decides when it shows.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        ((ViewGroup) listView.getParent()).addView(view, lp);
        setViewInvisible(view);
        listView.setEmptyView(view);
    }

    public static int[] getLocationInWindow(View view) {
        // Returns the window coordinates of the view's top-left corner, with x at index 0 and y at
        // index 1.
        int[] outLocation = new int[2];
        view.getLocationInWindow(outLocation);
        return outLocation;
    }

    public static void setLeftDrawable(TextView textView, int leftIcon) {
        if (textView != null) {
            // All four compound drawables are replaced and 0 means none. Setting one side
            // therefore removes any drawable on the other three.
            textView.setCompoundDrawablesWithIntrinsicBounds(leftIcon, 0, 0, 0);
        }
    }

    public static void setRightDrawable(TextView textView, int rightIcon) {
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightIcon, 0);
        }
    }

    public static void setTopDrawable(TextView textView, int topIcon) {
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, topIcon, 0, 0);
        }
    }

    public static void setBottomDrawable(TextView textView, int bottomIcon) {
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, bottomIcon);
        }
    }

    public static void setDrawables(TextView textView, int leftIcon, int topIcon, int rightIcon, int bottomIcon) {
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(leftIcon, topIcon, rightIcon, bottomIcon);
        }
    }

    public static void clearRecycler(AbsListView absListView) {
        try {
            // Reaches the list's private recycle bin through reflection and calls its clear
            // method, dropping cached scrap views. The five listed exceptions are only printed;
            // anything else, such as a null list, propagates.
            Field mRecycler = AbsListView.class.getDeclaredField("mRecycler");
            mRecycler.setAccessible(true);
            Class<?> innerClz = Class.forName("android.widget.AbsListView$RecycleBin");
            Method method = innerClz.getDeclaredMethod("clear");
            method.setAccessible(true);
            method.invoke(mRecycler.get(absListView));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static int measureLineCount(TextPaint paint, CharSequence text, int width, int lineSpace) {
        Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;
        // Null text is measured as an empty string.
        text = text == null ? "" : text;
        // Lays the text out at the given width with a spacing multiplier of 1.0 and lineSpace
        // pixels added per line. Font padding is included only when lineSpace is non-zero.
        StaticLayout layout = new StaticLayout(text, paint, width, align, 1.0f, lineSpace, lineSpace != 0);
        return layout.getLineCount();
    }

}
