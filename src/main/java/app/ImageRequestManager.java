/*
 * Glide request manager that narrows each builder method to return the concrete ImageRequest type.
 * Each overridden builder delegates to a typed method, for example asDrawableBuilder to
 * asDrawable. The typed method then calls the superclass version and casts the result. setOptions
 * converts any options object to ImageOptions before storing it.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ImageRequestManager extends BaseImageRequestManager {
    @Override
    public ImageRequestBuilder asDrawableBuilder() {
        // Overrides route through the typed methods so callers of the base API receive
        // ImageRequest instances.
        return asDrawable();
    }

    @Override
    public ImageRequestBuilder asBitmapBuilder() {
        return asBitmap();
    }

    @Override
    public ImageRequestBuilder loadString(String model) {
        return stringRequest(model);
    }

    @Override
    public ImageRequestBuilder loadDrawable(Drawable model) {
        return drawableRequest(model);
    }

    @Override
    public ImageRequestBuilder loadBitmap(Bitmap model) {
        return bitmapRequest(model);
    }

    @Override
    public ImageRequestBuilder asDefaultBuilder() {
        return asDefault();
    }

    @Override
    public ImageRequestBuilder loadBytes(byte[] model) {
        return bytesRequest(model);
    }

    @Override
    public ImageRequestBuilder asTypeBuilder(Class cls) {
        return typeRequest(cls);
    }

    public ImageRequestManager(com.bumptech.glide.Glide glide, RequestLifecycle lifecycle, RequestTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public <ResourceType> ImageRequest<ResourceType> typeRequest(Class<ResourceType> cls) {
        // Builds the request directly for an arbitrary resource class instead of going through the
        // superclass.
        return new ImageRequest<>(glide, this, cls, context);
    }

    public ImageRequest<Bitmap> asBitmap() {
        // Must call super: calling the overridden asBitmapBuilder here would route back to
        // asBitmap and recurse without end.
        return (ImageRequest) super.asBitmapBuilder();
    }

    public ImageRequest<DefaultImageResource> asDefault() {
        return (ImageRequest) super.asDefaultBuilder();
    }

    public ImageRequest<Drawable> asDrawable() {
        return (ImageRequest) super.asDrawableBuilder();
    }

    public ImageRequest<Drawable> bitmapRequest(Bitmap bitmap) {
        return (ImageRequest) super.loadBitmap(bitmap);
    }

    public ImageRequest<Drawable> drawableRequest(Drawable drawable) {
        return (ImageRequest) super.loadDrawable(drawable);
    }

    public ImageRequest<Drawable> stringRequest(String str) {
        return (ImageRequest) super.loadString(str);
    }

    public ImageRequest<Drawable> bytesRequest(byte[] bArr) {
        return (ImageRequest) super.loadBytes(bArr);
    }

    @Override
    public void setOptions(BaseImageOptions request) {
        // Options already of type ImageOptions are stored unchanged.
        if (request instanceof ImageOptions) {
            super.setOptions(request);
        } else {
            // Any other options are applied onto a new ImageOptions, so the superclass always
            // receives that subclass.
            super.setOptions(new ImageOptions().apply(request));
        }
    }
}
