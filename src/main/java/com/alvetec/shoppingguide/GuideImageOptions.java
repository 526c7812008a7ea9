package com.alvetec.shoppingguide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.umeng.pro.np;
import com.umeng.pro.oo;
import com.umeng.pro.ou;
import com.umeng.pro.ow;
import com.umeng.pro.pa;
import com.umeng.pro.qb;
import com.umeng.pro.tu;
import com.umeng.pro.wc;

/**
 * Image request options whose builder calls keep returning this type.
 */
public final class GuideImageOptions extends wc implements Cloneable {

    // Shared, lazily created and auto-cloned presets.
    private static GuideImageOptions fitCenterOptions;
    private static GuideImageOptions centerInsideOptions;
    private static GuideImageOptions centerCropOptions;
    private static GuideImageOptions circleCropOptions;
    private static GuideImageOptions noTransformationOptions;
    private static GuideImageOptions noAnimationOptions;

    /**
     * Each base-class override forwards to the typed method of the same meaning, which calls super
     * explicitly. Changing any of those super calls to a plain call would loop back here forever.
     */
    @Override
    @NonNull
    @CheckResult
    public wc a(@Nullable Resources.Theme theme) {
        return theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public wc a(@NonNull wc other) {
        return apply(other);
    }

    /**
     * The base signature uses raw Class and pa, so passing them to the generic method is an
     * unchecked conversion. Mismatched class and transformation types are not caught at compile
     * time.
     */
    @Override
    @NonNull
    @CheckResult
    public wc a(@NonNull Class resourceClass, @NonNull pa transformation) {
        return optionalTypeTransform(resourceClass, transformation);
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final wc a(@NonNull pa... transformations) {
        return transforms(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public wc b(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public wc b(int width, int height) {
        return override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public wc b(@IntRange(from = 0) long value) {
        return frame(value);
    }

    @Override
    @NonNull
    @CheckResult
    public wc b(@NonNull Bitmap.CompressFormat compressFormat) {
        return encodeFormat(compressFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public wc b(@NonNull np priority) {
        return priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public wc b(@NonNull oo format) {
        return format(format);
    }

    @Override
    @NonNull
    @CheckResult
    public wc b(@NonNull ou signature) {
        return signature(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public wc b(@NonNull ow option, @NonNull Object value) {
        return set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public wc b(@NonNull pa transformation) {
        return transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public wc b(@NonNull qb strategy) {
        return diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public wc b(@NonNull tu downsampleStrategy) {
        return downsample(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public wc b(@NonNull Class resourceClass) {
        return decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public wc b(@NonNull Class resourceClass, @NonNull pa transformation) {
        return typeTransform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public wc b(boolean flag) {
        return useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public wc c(@Nullable Drawable placeholderDrawable) {
        return placeholder(placeholderDrawable);
    }

    @Override
    @NonNull
    @CheckResult
    public wc c(@NonNull pa transformation) {
        return optionalTransform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public wc c(boolean useAnimationPool) {
        return useAnimationPool(useAnimationPool);
    }

    /**
     * This widens Object.clone to public and returns this class's copy. It still declares
     * CloneNotSupportedException, although cloneOptions declares no checked exception.
     */
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        return cloneOptions();
    }

    @Override
    @NonNull
    @CheckResult
    public wc d(@Nullable Drawable fallbackDrawable) {
        return fallback(fallbackDrawable);
    }

    @Override
    @NonNull
    @CheckResult
    public wc d(boolean onlyRetrieveFromCache) {
        return onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    @NonNull
    @CheckResult
    public wc e(@Nullable Drawable errorDrawable) {
        return error(errorDrawable);
    }

    @Override
    @NonNull
    @CheckResult
    public wc e(boolean skipMemoryCache) {
        return skipMemoryCache(skipMemoryCache);
    }

    @Override
    @NonNull
    @CheckResult
    public wc f(@DrawableRes int placeholderId) {
        return placeholderRes(placeholderId);
    }

    @Override
    @CheckResult
    public wc g() {
        return cloneOptions();
    }

    @Override
    @NonNull
    @CheckResult
    public wc g(@DrawableRes int fallbackId) {
        return fallbackRes(fallbackId);
    }

    @Override
    @NonNull
    @CheckResult
    public wc h(@DrawableRes int errorId) {
        return errorRes(errorId);
    }

    @Override
    @NonNull
    @CheckResult
    public wc i(int size) {
        return overrideSize(size);
    }

    @Override
    @NonNull
    @CheckResult
    public wc j(@IntRange(from = 0, to = 100) int value) {
        return encodeQuality(value);
    }

    @Override
    @NonNull
    @CheckResult
    public wc k() {
        return disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public wc k(@IntRange(from = 0) int value) {
        return timeout(value);
    }

    @Override
    @NonNull
    @CheckResult
    public wc l() {
        return optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public wc m() {
        return centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public wc n() {
        return optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public wc o() {
        return fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public wc p() {
        return optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public wc q() {
        return centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public wc r() {
        return optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public wc s() {
        return circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public wc t() {
        return dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public wc u() {
        return dontAnimate();
    }

    @Override
    @NonNull
    public wc v() {
        return lock();
    }

    @Override
    @NonNull
    public wc w() {
        return autoClone();
    }

    /**
     * Each factory method below, except the cached presets, starts from a new instance, so callers
     * never share state through them.
     */
    @CheckResult
    public static GuideImageOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return new GuideImageOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    public static GuideImageOptions diskCacheStrategyOf(@NonNull qb strategy) {
        return new GuideImageOptions().diskCacheStrategy(strategy);
    }

    @CheckResult
    public static GuideImageOptions priorityOf(@NonNull np priority) {
        return new GuideImageOptions().priority(priority);
    }

    @CheckResult
    public static GuideImageOptions placeholderOf(@Nullable Drawable placeholderDrawable) {
        return new GuideImageOptions().placeholder(placeholderDrawable);
    }

    @CheckResult
    public static GuideImageOptions placeholderResOf(@DrawableRes int placeholderId) {
        return new GuideImageOptions().placeholderRes(placeholderId);
    }

    @CheckResult
    public static GuideImageOptions errorOf(@Nullable Drawable errorDrawable) {
        return new GuideImageOptions().error(errorDrawable);
    }

    @CheckResult
    public static GuideImageOptions errorResOf(@DrawableRes int errorId) {
        return new GuideImageOptions().errorRes(errorId);
    }

    @CheckResult
    public static GuideImageOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return new GuideImageOptions().skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    public static GuideImageOptions overrideOf(@IntRange(from = 0) int overrideWidth, @IntRange(from = 0) int overrideHeight) {
        return new GuideImageOptions().override(overrideWidth, overrideHeight);
    }

    @CheckResult
    public static GuideImageOptions overrideSizeOf(@IntRange(from = 0) int overrideSize) {
        return new GuideImageOptions().overrideSize(overrideSize);
    }

    @CheckResult
    public static GuideImageOptions signatureOf(@NonNull ou signature) {
        return new GuideImageOptions().signature(signature);
    }

    /**
     * The preset is finished with autoClone before it is stored, because every caller receives
     * this same object.
     */
    @CheckResult
    public static GuideImageOptions fitCenterTransform() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new GuideImageOptions()
                    .fitCenter()
                    .autoClone();
        }
        return fitCenterOptions;
    }

    @CheckResult
    public static GuideImageOptions centerInsideTransform() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new GuideImageOptions()
                    .centerInside()
                    .autoClone();
        }
        return centerInsideOptions;
    }

    @CheckResult
    public static GuideImageOptions centerCropTransform() {
        if (centerCropOptions == null) {
            centerCropOptions = new GuideImageOptions()
                    .centerCrop()
                    .autoClone();
        }
        return centerCropOptions;
    }

    @CheckResult
    public static GuideImageOptions circleCropTransform() {
        if (circleCropOptions == null) {
            circleCropOptions = new GuideImageOptions()
                    .circleCrop()
                    .autoClone();
        }
        return circleCropOptions;
    }

    /**
     * This is a factory despite its name and makes a new instance on each call; it is not cached
     * like the presets.
     */
    @CheckResult
    public static GuideImageOptions bitmapTransform(@NonNull pa<Bitmap> transformation) {
        return new GuideImageOptions().transform(transformation);
    }

    @CheckResult
    public static GuideImageOptions noTransformation() {
        if (noTransformationOptions == null) {
            noTransformationOptions = new GuideImageOptions()
                    .dontTransform()
                    .autoClone();
        }
        return noTransformationOptions;
    }

    @CheckResult
    public static <T> GuideImageOptions option(@NonNull ow<T> option, @NonNull T value) {
        return new GuideImageOptions().set(option, value);
    }

    @CheckResult
    public static GuideImageOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        return new GuideImageOptions().decode(resourceClass);
    }

    @CheckResult
    public static GuideImageOptions formatOf(@NonNull oo format) {
        return new GuideImageOptions().format(format);
    }

    @CheckResult
    public static GuideImageOptions frameOf(@IntRange(from = 0) long value) {
        return new GuideImageOptions().frame(value);
    }

    @CheckResult
    public static GuideImageOptions downsampleOf(@NonNull tu downsampleStrategy) {
        return new GuideImageOptions().downsample(downsampleStrategy);
    }

    @CheckResult
    public static GuideImageOptions timeoutOf(@IntRange(from = 0) int value) {
        return new GuideImageOptions().timeout(value);
    }

    @CheckResult
    public static GuideImageOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
        return new GuideImageOptions().encodeQuality(value);
    }

    @CheckResult
    public static GuideImageOptions encodeFormatOf(@NonNull Bitmap.CompressFormat compressFormat) {
        return new GuideImageOptions().encodeFormat(compressFormat);
    }

    /**
     * This is cached and shared like the other transform presets, so it is built only on first
     * use.
     */
    @CheckResult
    public static GuideImageOptions noAnimation() {
        if (noAnimationOptions == null) {
            noAnimationOptions = new GuideImageOptions()
                    .dontAnimate()
                    .autoClone();
        }
        return noAnimationOptions;
    }

    /**
     * Every typed method casts the base result to this class. The cast holds only if the base
     * returns this instance or a copy of the same runtime class, and any other return throws
     * ClassCastException.
     */
    @NonNull
    @CheckResult
    public final GuideImageOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GuideImageOptions) super.b(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GuideImageOptions) super.b(flag);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions useAnimationPool(boolean useAnimationPool) {
        return (GuideImageOptions) super.c(useAnimationPool);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GuideImageOptions) super.d(onlyRetrieveFromCache);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions diskCacheStrategy(@NonNull qb strategy) {
        return (GuideImageOptions) super.b(strategy);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions priority(@NonNull np priority) {
        return (GuideImageOptions) super.b(priority);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions placeholder(@Nullable Drawable placeholderDrawable) {
        return (GuideImageOptions) super.c(placeholderDrawable);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions placeholderRes(@DrawableRes int placeholderId) {
        return (GuideImageOptions) super.f(placeholderId);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions fallback(@Nullable Drawable fallbackDrawable) {
        return (GuideImageOptions) super.d(fallbackDrawable);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions fallbackRes(@DrawableRes int fallbackId) {
        return (GuideImageOptions) super.g(fallbackId);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions error(@Nullable Drawable errorDrawable) {
        return (GuideImageOptions) super.e(errorDrawable);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions errorRes(@DrawableRes int errorId) {
        return (GuideImageOptions) super.h(errorId);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions theme(@Nullable Resources.Theme theme) {
        return (GuideImageOptions) super.a(theme);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GuideImageOptions) super.e(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions override(int width, int height) {
        return (GuideImageOptions) super.b(width, height);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions overrideSize(int size) {
        return (GuideImageOptions) super.i(size);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions signature(@NonNull ou signature) {
        return (GuideImageOptions) super.b(signature);
    }

    /**
     * The override of g() and clone() both route here, so all copying in this class goes through
     * this one call.
     */
    @CheckResult
    public final GuideImageOptions cloneOptions() {
        return (GuideImageOptions) super.g();
    }

    @NonNull
    @CheckResult
    public final <T> GuideImageOptions set(@NonNull ow<T> option, @NonNull T value) {
        return (GuideImageOptions) super.b(option, value);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions decode(@NonNull Class<?> resourceClass) {
        return (GuideImageOptions) super.b(resourceClass);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (GuideImageOptions) super.b(compressFormat);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
        return (GuideImageOptions) super.j(value);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions frame(@IntRange(from = 0) long value) {
        return (GuideImageOptions) super.b(value);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions format(@NonNull oo format) {
        return (GuideImageOptions) super.b(format);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions disallowHardwareConfig() {
        return (GuideImageOptions) super.k();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions downsample(@NonNull tu downsampleStrategy) {
        return (GuideImageOptions) super.b(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions timeout(@IntRange(from = 0) int value) {
        return (GuideImageOptions) super.k(value);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions optionalCenterCrop() {
        return (GuideImageOptions) super.l();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions centerCrop() {
        return (GuideImageOptions) super.m();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions optionalFitCenter() {
        return (GuideImageOptions) super.n();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions fitCenter() {
        return (GuideImageOptions) super.o();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions optionalCenterInside() {
        return (GuideImageOptions) super.p();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions centerInside() {
        return (GuideImageOptions) super.q();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions optionalCircleCrop() {
        return (GuideImageOptions) super.r();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions circleCrop() {
        return (GuideImageOptions) super.s();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions transform(@NonNull pa<Bitmap> transformation) {
        return (GuideImageOptions) super.b(transformation);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    public final GuideImageOptions transforms(@NonNull pa<Bitmap>... transformations) {
        return (GuideImageOptions) super.a(transformations);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions optionalTransform(@NonNull pa<Bitmap> transformation) {
        return (GuideImageOptions) super.c(transformation);
    }

    @NonNull
    @CheckResult
    public final <T> GuideImageOptions optionalTypeTransform(@NonNull Class<T> resourceClass,
                                                             @NonNull pa<T> transformation) {
        return (GuideImageOptions) super.a(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    public final <T> GuideImageOptions typeTransform(@NonNull Class<T> resourceClass,
                                                     @NonNull pa<T> transformation) {
        return (GuideImageOptions) super.b(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions dontTransform() {
        return (GuideImageOptions) super.t();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions dontAnimate() {
        return (GuideImageOptions) super.u();
    }

    /**
     * The argument may be any wc, not only this class. The cast applies to the returned value, not
     * to the argument.
     */
    @NonNull
    @CheckResult
    public final GuideImageOptions apply(@NonNull wc other) {
        return (GuideImageOptions) super.a(other);
    }

    @NonNull
    public final GuideImageOptions lock() {
        return (GuideImageOptions) super.v();
    }

    @NonNull
    public final GuideImageOptions autoClone() {
        return (GuideImageOptions) super.w();
    }

}
