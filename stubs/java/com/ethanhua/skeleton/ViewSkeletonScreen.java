package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Skeleton's ViewSkeletonScreen: show() takes the bound view out of its parent and
 * puts the placeholder layout in its place (same index and layout params); with shimmer on, a band
 * of the shimmer colour sweeps across the placeholder (one pass per duration, tilted by angle).
 * hide() puts the bound view back.
 */
public class ViewSkeletonScreen implements SkeletonScreen {

    private final View mActualView;
    private final int mSkeletonResID;
    private final boolean mShimmer;
    private final int mShimmerColor;
    private final int mShimmerDuration;
    private final int mShimmerAngle;

    private ViewGroup mParent;
    private int mIndex;
    private ViewGroup.LayoutParams mParams;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mSkeletonResID = builder.mSkeletonLayoutResID;
        mShimmer = builder.mShimmer;
        mShimmerColor = builder.mShimmerColor;
        mShimmerDuration = builder.mShimmerDuration;
        mShimmerAngle = builder.mShimmerAngle;
    }

    @Override
    public void show() {
        if (mSkeletonView != null || !(mActualView.getParent() instanceof ViewGroup)) {
            return;
        }
        mParent = (ViewGroup) mActualView.getParent();
        mIndex = mParent.indexOfChild(mActualView);
        mParams = mActualView.getLayoutParams();
        Context context = mActualView.getContext();
        View skeleton = LayoutInflater.from(context).inflate(mSkeletonResID, mParent, false);
        if (mShimmer) {
            ShimmerFrame frame = new ShimmerFrame(context, ContextCompat.getColor(context, mShimmerColor),
                    mShimmerDuration, mShimmerAngle);
            frame.addView(skeleton, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            skeleton = frame;
        }
        mSkeletonView = skeleton;
        mParent.removeView(mActualView);
        mParent.addView(mSkeletonView, mIndex, mParams);
    }

    @Override
    public void hide() {
        if (mSkeletonView == null) {
            return;
        }
        if (mSkeletonView instanceof ShimmerFrame) {
            ((ShimmerFrame) mSkeletonView).stop();
        }
        mParent.removeView(mSkeletonView);
        if (mActualView.getParent() == null) {
            mParent.addView(mActualView, Math.min(mIndex, mParent.getChildCount()), mParams);
        }
        mSkeletonView = null;
    }

    public static class Builder {

        private final View mView;
        private int mSkeletonLayoutResID;
        private boolean mShimmer = true;
        private int mShimmerColor;
        private int mShimmerDuration = 1000;
        private int mShimmerAngle = 20;

        public Builder(View view) {
            mView = view;
            mShimmerColor = android.R.color.darker_gray;
        }

        /** Placeholder layout. */
        public Builder load(int skeletonLayoutResID) {
            mSkeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        /** Colour resource of the shimmer band. */
        public Builder color(int shimmerColor) {
            mShimmerColor = shimmerColor;
            return this;
        }

        /** Milliseconds of one shimmer pass. */
        public Builder duration(int shimmerDuration) {
            mShimmerDuration = shimmerDuration;
            return this;
        }

        /** Tilt of the shimmer band in degrees. */
        public Builder angle(int shimmerAngle) {
            mShimmerAngle = shimmerAngle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    /** Draws a moving band of colour over its child. */
    private static class ShimmerFrame extends FrameLayout {

        private final Paint mPaint = new Paint();
        private final Matrix mMatrix = new Matrix();
        private final int mAngle;
        private final ValueAnimator mAnimator;
        private float mProgress;

        ShimmerFrame(Context context, int color, int duration, int angle) {
            super(context);
            setWillNotDraw(false);
            mAngle = angle;
            int clear = color & 0x00FFFFFF;
            mPaint.setShader(new LinearGradient(0, 0, 1, 0, new int[]{clear, color, clear},
                    new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(Math.max(1, duration));
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.addUpdateListener(animation -> {
                mProgress = (Float) animation.getAnimatedValue();
                invalidate();
            });
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            mAnimator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            stop();
            super.onDetachedFromWindow();
        }

        void stop() {
            mAnimator.cancel();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            int width = getWidth();
            if (width == 0) {
                return;
            }
            float band = width / 2f;
            mMatrix.setScale(band, 1f);
            mMatrix.postTranslate(-band + (width + band) * mProgress, 0);
            mMatrix.postRotate(mAngle, width / 2f, getHeight() / 2f);
            mPaint.getShader().setLocalMatrix(mMatrix);
            canvas.drawRect(0, 0, width, getHeight(), mPaint);
        }
    }
}
