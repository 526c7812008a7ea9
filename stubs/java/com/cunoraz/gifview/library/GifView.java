package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

/**
 * Stand-in for GifView (com.cunoraz.gifview.library): a View that plays the GIF resource given to
 * setGifResource in a loop (android.graphics.Movie), scaled to fit its size. A resource that is no
 * GIF is drawn as a still drawable.
 */
public class GifView extends View {

    private Movie mMovie;
    private Drawable mStill;
    private long mMovieStart;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setGifResource(int movieResourceId) {
        mMovie = null;
        mStill = null;
        try (InputStream in = getResources().openRawResource(movieResourceId)) {
            mMovie = Movie.decodeStream(in);
        } catch (Exception ignored) {
            // not a raw GIF stream (for instance an XML drawable): drawn as a drawable below
        }
        if (mMovie == null || mMovie.width() <= 0 || mMovie.height() <= 0) {
            mMovie = null;
            mStill = ContextCompat.getDrawable(getContext(), movieResourceId);
        }
        mMovieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (mMovie != null) {
            width = mMovie.width();
            height = mMovie.height();
        } else if (mStill != null) {
            width = Math.max(0, mStill.getIntrinsicWidth());
            height = Math.max(0, mStill.getIntrinsicHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (mMovie != null && width > 0 && height > 0) {
            long now = SystemClock.uptimeMillis();
            if (mMovieStart == 0) {
                mMovieStart = now;
            }
            int duration = mMovie.duration() > 0 ? mMovie.duration() : 1000;
            mMovie.setTime((int) ((now - mMovieStart) % duration));
            float scale = Math.min(width / (float) mMovie.width(), height / (float) mMovie.height());
            canvas.save();
            canvas.translate(getPaddingLeft() + (width - mMovie.width() * scale) / 2f,
                    getPaddingTop() + (height - mMovie.height() * scale) / 2f);
            canvas.scale(scale, scale);
            mMovie.draw(canvas, 0, 0);
            canvas.restore();
            if (getVisibility() == VISIBLE) {
                postInvalidateOnAnimation();
            }
        } else if (mStill != null) {
            mStill.setBounds(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
            mStill.draw(canvas);
        }
    }
}
