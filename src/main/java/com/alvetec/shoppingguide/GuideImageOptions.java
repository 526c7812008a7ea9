/*
 * Wraps Glide's RequestOptions so that builder calls made on it hand back a GuideImageOptions,
 * letting a chain keep the subclass type to its end. The final typed methods in the lower half
 * each call the matching RequestOptions method and cast the result. Some overrides with base-typed
 * signatures near the top pass their call to a differently named typed method, such as
 * placeholder(int) to placeholderRes. Static factories start from a new instance and apply one
 * setting. The transform and animation presets are built once, kept in static fields and marked
 * autoClone, so a change made through a preset lands on a copy.
 */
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

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image request options whose builder calls keep returning this type.
 */
public final class GuideImageOptions extends RequestOptions implements Cloneable {

    // Shared, lazily created and auto-cloned presets.
    private static GuideImageOptions fitCenterOptions;
    /**
     * Each preset field starts null and is filled by the first call of its factory; every later
     * call returns that same stored instance.
     */
    private static GuideImageOptions centerInsideOptions;
    private static GuideImageOptions centerCropOptions;
    private static GuideImageOptions circleCropOptions;
    private static GuideImageOptions noTransformationOptions;
    private static GuideImageOptions noAnimationOptions;

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions theme(@Nullable Resources.Theme theme) {
        return theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions apply(@NonNull BaseRequestOptions other) {
        return apply(other);
    }

    /**
     * The base signature uses raw Class and Transformation, so passing them to the generic method is an
     * unchecked conversion. Mismatched class and transformation types are not caught at compile
     * time.
     */
    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions optionalTransform(@NonNull Class resourceClass, @NonNull Transformation transformation) {
        // Hands off to optionalTypeTransform, which registers the transformation for resourceClass
        // without making it required, so resources of other classes load untransformed.
        return optionalTypeTransform(resourceClass, transformation);
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final BaseRequestOptions transforms(@NonNull Transformation... transformations) {
        return transforms(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions override(int width, int height) {
        return override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions frame(@IntRange(from = 0) long value) {
        return frame(value);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return encodeFormat(compressFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions priority(@NonNull Priority priority) {
        return priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions format(@NonNull DecodeFormat format) {
        return format(format);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions signature(@NonNull Key signature) {
        return signature(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions set(@NonNull Option option, @NonNull Object value) {
        return set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions transform(@NonNull Transformation transformation) {
        return transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return downsample(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions decode(@NonNull Class resourceClass) {
        return decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions transform(@NonNull Class resourceClass, @NonNull Transformation transformation) {
        // Hands off to typeTransform, the required counterpart of optionalTypeTransform: the
        // transformation is registered for resourceClass and transformation becomes mandatory for
        // the request.
        return typeTransform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions placeholder(@Nullable Drawable placeholderDrawable) {
        return placeholder(placeholderDrawable);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions optionalTransform(@NonNull Transformation transformation) {
        return optionalTransform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions useAnimationPool(boolean useAnimationPool) {
        return useAnimationPool(useAnimationPool);
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // The copy comes from cloneOptions and is only widened to Object here, so both clone paths
        // give the same result.
        return cloneOptions();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions fallback(@Nullable Drawable fallbackDrawable) {
        return fallback(fallbackDrawable);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions error(@Nullable Drawable errorDrawable) {
        return error(errorDrawable);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return skipMemoryCache(skipMemoryCache);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions placeholder(@DrawableRes int placeholderId) {
        // An int is read as a drawable resource id and sent to placeholderRes, while the Drawable
        // overload stays separate, so placeholder(0) and placeholder((Drawable) null) reach
        // different base methods.
        return placeholderRes(placeholderId);
    }

    @Override
    @CheckResult
    public BaseRequestOptions clone() {
        return cloneOptions();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions fallback(@DrawableRes int fallbackId) {
        // A resource id for the drawable shown when the model is null goes to fallbackRes, apart
        // from the Drawable overload.
        return fallbackRes(fallbackId);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions error(@DrawableRes int errorId) {
        // A resource id for the failure drawable goes to errorRes, apart from the Drawable
        // overload.
        return errorRes(errorId);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions override(int size) {
        // One size fills both dimensions: override(120) goes through overrideSize and asks for a
        // 120 by 120 target, the same as override(120, 120).
        return overrideSize(size);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
        return encodeQuality(value);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions disallowHardwareConfig() {
        return disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions timeout(@IntRange(from = 0) int value) {
        return timeout(value);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions optionalCenterCrop() {
        return optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions centerCrop() {
        return centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions optionalFitCenter() {
        return optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions fitCenter() {
        return fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions optionalCenterInside() {
        return optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions centerInside() {
        return centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions optionalCircleCrop() {
        return optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions circleCrop() {
        return circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions dontTransform() {
        return dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseRequestOptions dontAnimate() {
        return dontAnimate();
    }

    @Override
    @NonNull
    public BaseRequestOptions lock() {
        return lock();
    }

    @Override
    @NonNull
    public BaseRequestOptions autoClone() {
        return autoClone();
    }

    @CheckResult
    public static GuideImageOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Each of-factory starts from a new instance, so its result shares no state with other
        // callers. With 0.5 and a 400 by 300 target, the image is loaded at 200 by 150.
        return new GuideImageOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    public static GuideImageOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        // Returns a new instance whose only change from defaults is the disk cache strategy.
        return new GuideImageOptions().diskCacheStrategy(strategy);
    }

    @CheckResult
    public static GuideImageOptions priorityOf(@NonNull Priority priority) {
        return new GuideImageOptions().priority(priority);
    }

    @CheckResult
    public static GuideImageOptions placeholderOf(@Nullable Drawable placeholderDrawable) {
        return new GuideImageOptions().placeholder(placeholderDrawable);
    }

    @CheckResult
    public static GuideImageOptions placeholderResOf(@DrawableRes int placeholderId) {
        // Takes a drawable resource id, not a Drawable, and reaches the base through
        // placeholderRes.
        return new GuideImageOptions().placeholderRes(placeholderId);
    }

    @CheckResult
    public static GuideImageOptions errorOf(@Nullable Drawable errorDrawable) {
        return new GuideImageOptions().error(errorDrawable);
    }

    @CheckResult
    public static GuideImageOptions errorResOf(@DrawableRes int errorId) {
        // Takes a drawable resource id and reaches the base through errorRes.
        return new GuideImageOptions().errorRes(errorId);
    }

    @CheckResult
    public static GuideImageOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        // Passing true keeps the result of this request out of the memory cache and makes it skip
        // memory cache lookups.
        return new GuideImageOptions().skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    public static GuideImageOptions overrideOf(@IntRange(from = 0) int overrideWidth, @IntRange(from = 0) int overrideHeight) {
        // Fixes the decoded size independent of the target view; overrideOf(300, 200) asks for a
        // 300 by 200 result.
        return new GuideImageOptions().override(overrideWidth, overrideHeight);
    }

    @CheckResult
    public static GuideImageOptions overrideSizeOf(@IntRange(from = 0) int overrideSize) {
        // Gives the same result as overrideOf(n, n); overrideSizeOf(64) asks for 64 by 64.
        return new GuideImageOptions().overrideSize(overrideSize);
    }

    @CheckResult
    public static GuideImageOptions signatureOf(@NonNull Key signature) {
        // The key becomes part of the cache key, so a different signature makes earlier cached
        // entries for the same model miss.
        return new GuideImageOptions().signature(signature);
    }

    @CheckResult
    public static GuideImageOptions fitCenterTransform() {
        // Only the first call finds null and builds the preset; later calls return the stored
        // object.
        if (fitCenterOptions == null) {
            // autoClone locks the preset, so a builder call on it works on a copy and the shared
            // instance stays unchanged for the next caller.
            fitCenterOptions = new GuideImageOptions()
                    .fitCenter()
                    .autoClone();
        }
        return fitCenterOptions;
    }

    @CheckResult
    public static GuideImageOptions centerInsideTransform() {
        // Same lazy build as fitCenterTransform, with centerInside instead.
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
            // Built once, then shared; autoClone protects it from changes by callers.
            centerCropOptions = new GuideImageOptions()
                    .centerCrop()
                    .autoClone();
        }
        return centerCropOptions;
    }

    @CheckResult
    public static GuideImageOptions circleCropTransform() {
        if (circleCropOptions == null) {
            // Lazily built circle-crop preset, guarded by autoClone in the same way as the other
            // presets.
            circleCropOptions = new GuideImageOptions()
                    .circleCrop()
                    .autoClone();
        }
        return circleCropOptions;
    }

    @CheckResult
    public static GuideImageOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // Not cached like the presets, since the result depends on the argument; every call makes
        // a new instance.
        return new GuideImageOptions().transform(transformation);
    }

    @CheckResult
    public static GuideImageOptions noTransformation() {
        if (noTransformationOptions == null) {
            // dontTransform clears any transformations, and autoClone keeps this shared preset
            // from being altered in place.
            noTransformationOptions = new GuideImageOptions()
                    .dontTransform()
                    .autoClone();
        }
        return noTransformationOptions;
    }

    @CheckResult
    public static <T> GuideImageOptions option(@NonNull Option<T> option, @NonNull T value) {
        // The type parameter ties value to the option's type at compile time, which the raw-typed
        // set override near the top does not check.
        return new GuideImageOptions().set(option, value);
    }

    @CheckResult
    public static GuideImageOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        // Sets the resource class the request must decode to, such as Bitmap.
        return new GuideImageOptions().decode(resourceClass);
    }

    @CheckResult
    public static GuideImageOptions formatOf(@NonNull DecodeFormat format) {
        return new GuideImageOptions().format(format);
    }

    @CheckResult
    public static GuideImageOptions frameOf(@IntRange(from = 0) long value) {
        // Creates a new instance with the frame option set to the given non-negative value.
        return new GuideImageOptions().frame(value);
    }

    @CheckResult
    public static GuideImageOptions downsampleOf(@NonNull DownsampleStrategy downsampleStrategy) {
        return new GuideImageOptions().downsample(downsampleStrategy);
    }

    @CheckResult
    public static GuideImageOptions timeoutOf(@IntRange(from = 0) int value) {
        // Creates a new instance with the timeout set to the given non-negative value.
        return new GuideImageOptions().timeout(value);
    }

    @CheckResult
    public static GuideImageOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
        // Quality runs from 0 to 100; encodeQualityOf(90) stores 90 for when a bitmap is encoded
        // with a lossy format.
        return new GuideImageOptions().encodeQuality(value);
    }

    @CheckResult
    public static GuideImageOptions encodeFormatOf(@NonNull Bitmap.CompressFormat compressFormat) {
        // Sets the compression format used when a bitmap is encoded.
        return new GuideImageOptions().encodeFormat(compressFormat);
    }

    @CheckResult
    public static GuideImageOptions noAnimation() {
        if (noAnimationOptions == null) {
            // dontAnimate turns off the transition when the image is shown; the shared preset is
            // autoCloned like the others.
            noAnimationOptions = new GuideImageOptions()
                    .dontAnimate()
                    .autoClone();
        }
        return noAnimationOptions;
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // From here on, each typed method calls the RequestOptions version and casts the result.
        // The cast holds because the base returns this instance or a copy made by clone, which
        // keeps the runtime class.
        return (GuideImageOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Passes the flag through; the returned object is this instance or, when auto-cloning, a
        // copy.
        return (GuideImageOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions useAnimationPool(boolean useAnimationPool) {
        return (GuideImageOptions) super.useAnimationPool(useAnimationPool);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // When true, a load not found in memory or disk cache fails instead of fetching from the
        // source.
        return (GuideImageOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // The strategy decides what is written to and read from the disk cache for this request.
        return (GuideImageOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions priority(@NonNull Priority priority) {
        // Returns the options with the given load priority set.
        return (GuideImageOptions) super.priority(priority);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions placeholder(@Nullable Drawable placeholderDrawable) {
        return (GuideImageOptions) super.placeholder(placeholderDrawable);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions placeholderRes(@DrawableRes int placeholderId) {
        // Calls the int overload of the base, so the placeholder is given as a resource id, not as
        // a Drawable.
        return (GuideImageOptions) super.placeholder(placeholderId);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions fallback(@Nullable Drawable fallbackDrawable) {
        return (GuideImageOptions) super.fallback(fallbackDrawable);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions fallbackRes(@DrawableRes int fallbackId) {
        // Same pattern as placeholderRes, for the drawable used when the model is null.
        return (GuideImageOptions) super.fallback(fallbackId);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions error(@Nullable Drawable errorDrawable) {
        return (GuideImageOptions) super.error(errorDrawable);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions errorRes(@DrawableRes int errorId) {
        // Same pattern as placeholderRes, for the drawable shown when the load fails.
        return (GuideImageOptions) super.error(errorId);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions theme(@Nullable Resources.Theme theme) {
        // The theme is used when drawables given by resource id are loaded for this request.
        return (GuideImageOptions) super.theme(theme);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions skipMemoryCache(boolean skipMemoryCache) {
        // Returns the options with the memory cache skip flag set to the argument.
        return (GuideImageOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions override(int width, int height) {
        return (GuideImageOptions) super.override(width, height);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions overrideSize(int size) {
        // Uses the one-argument base override, which sets width and height to size.
        return (GuideImageOptions) super.override(size);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions signature(@NonNull Key signature) {
        // Changing the signature changes the cache key, so previously cached results for this
        // model no longer match.
        return (GuideImageOptions) super.signature(signature);
    }

    /**
     * The override of BaseRequestOptions.clone() and clone() both route here, so all copying in this class goes through
     * this one call.
     */
    @CheckResult
    public final GuideImageOptions cloneOptions() {
        // The copy is a new GuideImageOptions with the same settings and is not locked, so it can
        // be changed even when this instance is locked.
        return (GuideImageOptions) super.clone();
    }

    @NonNull
    @CheckResult
    public final <T> GuideImageOptions set(@NonNull Option<T> option, @NonNull T value) {
        // The generic form is reached from option() and keeps value matched to the option type.
        return (GuideImageOptions) super.set(option, value);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions decode(@NonNull Class<?> resourceClass) {
        return (GuideImageOptions) super.decode(resourceClass);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (GuideImageOptions) super.encodeFormat(compressFormat);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
        // Range is 0 to 100, for example 80; the value only affects encoding of bitmaps.
        return (GuideImageOptions) super.encodeQuality(value);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions frame(@IntRange(from = 0) long value) {
        return (GuideImageOptions) super.frame(value);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions format(@NonNull DecodeFormat format) {
        // Returns the options with the given decode format set.
        return (GuideImageOptions) super.format(format);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions disallowHardwareConfig() {
        // Returns the options with hardware bitmap config turned off for this request.
        return (GuideImageOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        // The strategy controls how a large source is scaled down while decoding.
        return (GuideImageOptions) super.downsample(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions timeout(@IntRange(from = 0) int value) {
        return (GuideImageOptions) super.timeout(value);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions optionalCenterCrop() {
        // The optional form applies only where a bitmap transformation can run; other resource
        // types load without it.
        return (GuideImageOptions) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions centerCrop() {
        // Required form: transformation becomes mandatory for the request, unlike
        // optionalCenterCrop.
        return (GuideImageOptions) super.centerCrop();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions optionalFitCenter() {
        // Optional form of fitCenter; resources it cannot transform pass through.
        return (GuideImageOptions) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions fitCenter() {
        // Required form of fitCenter.
        return (GuideImageOptions) super.fitCenter();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions optionalCenterInside() {
        // Optional form of centerInside.
        return (GuideImageOptions) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions centerInside() {
        // Required form of centerInside.
        return (GuideImageOptions) super.centerInside();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions optionalCircleCrop() {
        // Optional form of circleCrop.
        return (GuideImageOptions) super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions circleCrop() {
        // Required form of circleCrop.
        return (GuideImageOptions) super.circleCrop();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // Registers a required bitmap transformation; each call replaces the transformation set
        // before it.
        return (GuideImageOptions) super.transform(transformation);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    public final GuideImageOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are combined into one and applied in the order given, so
        // transforms(a, b) runs a, then b.
        return (GuideImageOptions) super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Registers the bitmap transformation without making it required.
        return (GuideImageOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @CheckResult
    public final <T> GuideImageOptions optionalTypeTransform(@NonNull Class<T> resourceClass,
                                                             @NonNull Transformation<T> transformation) {
        // Generic form that keeps resourceClass and transformation on the same type; the raw
        // override near the top reaches here.
        return (GuideImageOptions) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    public final <T> GuideImageOptions typeTransform(@NonNull Class<T> resourceClass,
                                                     @NonNull Transformation<T> transformation) {
        // Required generic form; the raw transform(Class, Transformation) override near the top
        // reaches here.
        return (GuideImageOptions) super.transform(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions dontTransform() {
        // Removes transformations set earlier on these options.
        return (GuideImageOptions) super.dontTransform();
    }

    @NonNull
    @CheckResult
    public final GuideImageOptions dontAnimate() {
        // Turns off transitions for the request.
        return (GuideImageOptions) super.dontAnimate();
    }

    /**
     * The argument may be any BaseRequestOptions, not only this class. The cast applies to the returned value, not
     * to the argument.
     */
    @NonNull
    @CheckResult
    public final GuideImageOptions apply(@NonNull BaseRequestOptions other) {
        // Settings present in other overwrite the matching settings here; others stay as they
        // were.
        return (GuideImageOptions) super.apply(other);
    }

    @NonNull
    public final GuideImageOptions lock() {
        // After lock, a further change throws unless autoClone has been set.
        return (GuideImageOptions) super.lock();
    }

    @NonNull
    public final GuideImageOptions autoClone() {
        // Locks these options and makes every later builder call return a changed copy instead of
        // altering this instance, which is what the shared presets depend on.
        return (GuideImageOptions) super.autoClone();
    }

}
