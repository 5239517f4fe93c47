/*
 * Gives a builder whose option-setting calls return ImageRequestBuilder instead of the base
 * RequestOptions type, so chained calls keep the concrete type. Each public override of a base
 * method forwards to a matching helper. Most helpers end in Self, and the three drawable setters
 * use a keep prefix instead. That helper calls the base implementation through super and casts the
 * result. Going through super is what keeps a call from looping back into this class's override of
 * the same name. Options, drawables, transforms, codecs and targets all take this path, and copy
 * and clone share the cloneSelf route.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Implements Cloneable so that clone() can be offered, but the copy itself comes from the base
 * copy() rather than from Object.clone.
 */
public final class ImageRequestBuilder extends RequestBuilderBase implements Cloneable {
    @Override
    public RequestOptions thumbnail(float f) {
        return thumbnailSelf(f);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean z) {
        return skipMemoryCacheSelf(z);
    }

    @Override
    public RequestOptions decode(Decoder decoder) {
        return decodeSelf(decoder);
    }

    @Override
    public RequestOptions transform(Transformation transformation) {
        return transformSelf(transformation);
    }

    @Override
    public RequestOptions setErrorDrawable(Drawable drawable) {
        return keepErrorDrawable(drawable);
    }

    @Override
    public RequestOptions limitSize(int i) {
        return limitSizeSelf(i);
    }

    @Override
    public RequestOptions setFallbackDrawable(Drawable drawable) {
        return keepFallbackDrawable(drawable);
    }

    @Override
    public RequestOptions setPlaceholderDrawable(Drawable drawable) {
        return keepPlaceholderDrawable(drawable);
    }

    @Override
    public RequestOptions useAnimationPool(boolean z) {
        return useAnimationPoolSelf(z);
    }

    @Override
    public RequestOptions override(int i, int i2) {
        return overrideSelf(i, i2);
    }

    @Override
    public RequestOptions encode(Encoder encoder) {
        return encodeSelf(encoder);
    }

    /**
     * Returns the helper's result under the base return type; callers that need the concrete type
     * can call cloneSelf directly.
     */
    @Override
    public RequestOptions copy() {
        return cloneSelf();
    }

    @Override
    public RequestOptions set(Option option, Object obj) {
        return setSelf(option, obj);
    }

    @Override
    public RequestOptions setResourceClass(Class cls) {
        return setResourceClassSelf(cls);
    }

    @Override
    public RequestOptions signature(Key key) {
        return signatureSelf(key);
    }

    @Override
    public RequestOptions dontTransform() {
        return dontTransformSelf();
    }

    @Override
    public RequestOptions dontTransition() {
        return dontTransitionSelf();
    }

    @Override
    public RequestOptions noTransform() {
        return noTransformSelf();
    }

    @Override
    public RequestOptions into(Target target) {
        return intoBitmapSelf(target);
    }

    @Override
    public RequestOptions clearPlaceholder() {
        return clearPlaceholderSelf();
    }

    @Override
    public RequestOptions apply(RequestOptions requestOptions) {
        return applySelf(requestOptions);
    }

    @Override
    public RequestOptions fitCenter() {
        return fitCenterSelf();
    }

    @Override
    public RequestOptions centerCrop() {
        return centerCropSelf();
    }

    @Override
    public RequestOptions centerInside() {
        return centerInsideSelf();
    }

    @Override
    public RequestOptions circleCrop() {
        return circleCropSelf();
    }

    /**
     * Declares CloneNotSupportedException to match Object.clone, yet it goes through cloneSelf and
     * the base copy() instead of the field-by-field Object.clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneSelf();
    }

    /**
     * Calls super.thumbnail rather than thumbnail, because this class overrides thumbnail to call
     * back here, and the cast narrows the base return type for chaining; every helper below
     * follows this shape.
     */
    public ImageRequestBuilder thumbnailSelf(float f) {
        return (ImageRequestBuilder) super.thumbnail(f);
    }

    public ImageRequestBuilder skipMemoryCacheSelf(boolean z) {
        return (ImageRequestBuilder) super.skipMemoryCache(z);
    }

    public ImageRequestBuilder decodeSelf(Decoder decoder) {
        return (ImageRequestBuilder) super.decode(decoder);
    }

    public ImageRequestBuilder transformSelf(Transformation transformation) {
        return (ImageRequestBuilder) super.transform(transformation);
    }

    /**
     * Sets the error drawable through the base implementation, like the fallback and placeholder
     * helpers further down.
     */
    public ImageRequestBuilder keepErrorDrawable(Drawable drawable) {
        return (ImageRequestBuilder) super.setErrorDrawable(drawable);
    }

    public ImageRequestBuilder limitSizeSelf(int i) {
        return (ImageRequestBuilder) super.limitSize(i);
    }

    public ImageRequestBuilder keepFallbackDrawable(Drawable drawable) {
        return (ImageRequestBuilder) super.setFallbackDrawable(drawable);
    }

    public ImageRequestBuilder keepPlaceholderDrawable(Drawable drawable) {
        return (ImageRequestBuilder) super.setPlaceholderDrawable(drawable);
    }

    public ImageRequestBuilder useAnimationPoolSelf(boolean z) {
        return (ImageRequestBuilder) super.useAnimationPool(z);
    }

    public ImageRequestBuilder overrideSelf(int i, int i2) {
        return (ImageRequestBuilder) super.override(i, i2);
    }

    public ImageRequestBuilder encodeSelf(Encoder encoder) {
        return (ImageRequestBuilder) super.encode(encoder);
    }

    /**
     * Serves both copy() and clone(), so the two build their copy through the same base logic.
     */
    public ImageRequestBuilder cloneSelf() {
        return (ImageRequestBuilder) super.copy();
    }

    /**
     * The type parameter ties the option's value type to y, a check that the raw set(Option,
     * Object) override above does not make.
     */
    public <Y> ImageRequestBuilder setSelf(Option<Y> option, Y y) {
        return (ImageRequestBuilder) super.set(option, y);
    }

    public ImageRequestBuilder setResourceClassSelf(Class<?> cls) {
        return (ImageRequestBuilder) super.setResourceClass(cls);
    }

    public ImageRequestBuilder signatureSelf(Key key) {
        return (ImageRequestBuilder) super.signature(key);
    }

    public ImageRequestBuilder dontTransformSelf() {
        return (ImageRequestBuilder) super.dontTransform();
    }

    public ImageRequestBuilder dontTransitionSelf() {
        return (ImageRequestBuilder) super.dontTransition();
    }

    public ImageRequestBuilder noTransformSelf() {
        return (ImageRequestBuilder) super.noTransform();
    }

    /**
     * Narrows the accepted target to Target<Bitmap>, while the raw into(Target) override passes
     * any Target through to here.
     */
    public ImageRequestBuilder intoBitmapSelf(Target<Bitmap> target) {
        return (ImageRequestBuilder) super.into(target);
    }

    public ImageRequestBuilder clearPlaceholderSelf() {
        return (ImageRequestBuilder) super.clearPlaceholder();
    }

    /**
     * Accepts options with any type parameter and merges them through the base apply.
     */
    public ImageRequestBuilder applySelf(RequestOptions<?> requestOptions) {
        return (ImageRequestBuilder) super.apply(requestOptions);
    }

    public ImageRequestBuilder fitCenterSelf() {
        return (ImageRequestBuilder) super.fitCenter();
    }

    public ImageRequestBuilder centerCropSelf() {
        return (ImageRequestBuilder) super.centerCrop();
    }

    public ImageRequestBuilder centerInsideSelf() {
        return (ImageRequestBuilder) super.centerInside();
    }

    public ImageRequestBuilder circleCropSelf() {
        return (ImageRequestBuilder) super.circleCrop();
    }
}
