package com.umeng.pro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * Static image loading over Glide: urls and drawable resources into image views, rounded
 * corners, a size suffix on the url, view backgrounds, and a success / failure callback.
 */
public class ImageLoader {

    public interface ImageLoadCallback {
        void onSuccess();

        void onFailure();
    }

    public interface BitmapCallback {
        void onLoaded(Bitmap bitmap);

        void onFailed();
    }

    /** Goods pictures and most other images. */
    public static void load(Context context, String url, ImageView imageView) {
        // A null context or view returns quietly, so callers need no check of their own.
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /** Small tag and label images, shown as they come without a cross-fade or placeholder. */
    public static void loadTagImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).apply(new RequestOptions().dontAnimate()).into(imageView);
    }

    public static void load(Context context, int resId, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView, int radius) {
        if (context == null || imageView == null) {
            return;
        }
        // Glide's RoundedCorners accepts only a positive radius, so 0 or a negative value is
        // raised to 1. For example, radius 0 gives a 1 px corner.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(1, radius))))
                .into(imageView);
    }

    public static void loadResImage(Context context, int resId, ImageView imageView, int radius) {
        if (context == null || imageView == null) {
            return;
        }
        // Same clamp to at least 1 as loadRoundImage.
        Glide.with(context).load(resId)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(1, radius))))
                .into(imageView);
    }

    /** Loads url + sizeSuffix, the suffix asking the image server for a scaled copy. */
    public static void loadImageWithSize(Context context, String url, String sizeSuffix, ImageView imageView) {
        // An empty url or suffix loads the url unchanged. Otherwise they are joined: "a.jpg" with
        // "_310x310" gives "a.jpg_310x310".
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(sizeSuffix)) {
            load(context, url, imageView);
        } else {
            load(context, url + sizeSuffix, imageView);
        }
    }

    public static void load(Context context, String url, ImageView imageView, final ImageLoadCallback callback) {
        if (context == null || imageView == null) {
            return;
        }
        // Both listener methods return false, so Glide still updates the view after the callback.
        // Returning true would leave the view untouched.
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                if (callback != null) {
                    callback.onFailure();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                if (callback != null) {
                    callback.onSuccess();
                }
                return false;
            }
        }).into(imageView);
    }

    /** Sets the loaded image as the view's background. */
    public static void load(Context context, String url, final View view) {
        if (context == null || view == null) {
            return;
        }
        // A SimpleTarget is not bound to the view, so a later load into the same view does not
        // cancel this one. Whichever finishes last sets the background.
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        });
    }

    /** Downloads the image as a Bitmap (e.g. a share thumbnail) and hands it to the callback. */
    public static void loadBitmap(Context context, String url, final BitmapCallback callback) {
        // A missing context or empty url fails through the callback at once, without starting a
        // request.
        if (context == null || TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        // The no-argument SimpleTarget asks for the original size, so the bitmap is not scaled
        // down.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onLoaded(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }
}
