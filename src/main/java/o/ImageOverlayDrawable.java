/*
 * Draws a bitmap scaled by a global factor, optionally tinted by a color filter and sent through
 * an offscreen layer when a drawing effect applies. setValue sends keyed animated values either to
 * local holders for the color filter and bitmap or to the OverlayTransformer, which exists only
 * when the parent supplies a source drawable. draw and mapBounds size the image by one rule: the
 * image source's declared size when ImageConfig reports intrinsic sizing, otherwise the loaded
 * bitmap's own size. The bitmap comes from the first available of the holder, a cached decode and
 * a direct decode.
 */
package o;

import app.pago.rca.ui.address.AddressListViewModel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class ImageOverlayDrawable extends DrawableParent {
    private AddressListViewModel listViewModel;
    private ResourceHolder<ColorFilter, ColorFilter> colorFilterHolder;
    private ResourceHolder<Bitmap, Bitmap> bitmapHolder;
    private final ImageSource imageSource;
    private AddressListViewModel.RenderOptions renderOptions;
    private OverlayTransformer overlayTransformer;
    private final Paint paint = new AntiAliasPaint(3);
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();
    private final RectF mappedRect = new RectF();

    /**
     * The parent receives the value first. Keys are compared by identity; a null value clears the
     * matching holder, and the five transformer keys are dropped while no transformer exists.
     */
    @Override
    public <T> void setValue(T key, AnimatedValue<T> value) {
        super.setValue(key, value);
        if (key == ImageOptionKeys.COLOR_FILTER_KEY) {
            if (value == null) {
                colorFilterHolder = null;
            } else {
                // Both holders wrap the animated value, and draw reads it through get() on every
                // frame.
                colorFilterHolder = new PagoActivityListener(value);
            }
        } else if (key == ImageOptionKeys.BITMAP_KEY) {
            if (value == null) {
                bitmapHolder = null;
            } else {
                bitmapHolder = new PagoActivityListener(value);
            }
        } else if (key == ImageOptionKeys.MATRIX_KEY && overlayTransformer != null) {
            overlayTransformer.setMatrixListener((AnimatedValue) value);
        } else if (key == ImageOptionKeys.OVERLAY_KEY && overlayTransformer != null) {
            overlayTransformer.setOverlayListener((AnimatedValue) value);
        } else if (key == ImageOptionKeys.PREVIEW_KEY && overlayTransformer != null) {
            overlayTransformer.setPreviewListener((AnimatedValue) value);
        } else if (key == ImageOptionKeys.SCALE_KEY && overlayTransformer != null) {
            overlayTransformer.setScaleListener((AnimatedValue) value);
        } else if (key == ImageOptionKeys.POSITION_KEY && overlayTransformer != null) {
            overlayTransformer.setPositionListener((AnimatedValue) value);
        }
    }

    /**
     * The image source is resolved once from the spec's image key; if it is null, draw paints
     * nothing and mapBounds keeps the parent's result.
     */
    ImageOverlayDrawable(ImageLoaderFactory imageLoaderFactory, DrawableSpec spec) {
        super(imageLoaderFactory, spec);
        this.imageSource = imageLoaderFactory.createLoader(spec.getImageKey());
        if (getSourceDrawable() != null) {
            // Without a source drawable no transformer is built, so draw falls back to the effect
            // the caller passes in.
            this.overlayTransformer = new OverlayTransformer(this, this, getSourceDrawable());
        }
    }

    /**
     * Nothing is drawn when no bitmap loads, the bitmap is recycled, or there is no image source.
     */
    @Override
    public void draw(Canvas canvas, Matrix viewportMatrix, int alpha, DrawingEffect drawingEffect) {
        DrawingEffect transform;
        Bitmap loadBitmap = loadBitmap();
        if (loadBitmap != null && !loadBitmap.isRecycled()) {
            if (this.imageSource != null) {
                boolean z;
                float scale = ScaleFactors.getScale();
                this.paint.setAlpha(alpha);
                // The filter is set to null when absent so that a filter from an earlier frame
                // does not stay on the shared paint.
                if (this.colorFilterHolder != null) {
                    this.paint.setColorFilter(this.colorFilterHolder.get());
                } else {
                    this.paint.setColorFilter(null);
                }
                if (this.overlayTransformer != null) {
                    // A transformer's effect fully replaces the passed-in drawingEffect, even when
                    // it builds null, which skips the layer.
                    transform = this.overlayTransformer.buildTransform(viewportMatrix, alpha);
                } else {
                    transform = drawingEffect;
                }
                this.srcRect.set(0, 0, loadBitmap.getWidth(), loadBitmap.getHeight());
                // Example: a 100x50 bitmap with scale 2 gives a 200x100 destination when not
                // intrinsic; the int casts drop fractional pixels.
                if (ImageConfig.isIntrinsicSize()) {
                    this.dstRect.set(0, 0, (int) (this.imageSource.width() * scale), (int) (scale * this.imageSource.height()));
                } else {
                    this.dstRect.set(0, 0, (int) (((float) loadBitmap.getWidth()) * scale), (int) (scale * ((float) loadBitmap.getHeight())));
                }
                if (transform != null) {
                    z = true;
                } else {
                    z = false;
                }
                // With a drawing effect the bitmap is drawn into an offscreen layer.
                if (z) {
                    // The layer helper and its options are created lazily and reused, and the
                    // options are reset on each frame before the effect fills them.
                    if (this.listViewModel == null) {
                        this.listViewModel = new AddressListViewModel();
                    }
                    if (this.renderOptions == null) {
                        this.renderOptions = new AddressListViewModel.RenderOptions();
                    }
                    this.renderOptions.reset();
                    transform.apply(alpha, this.renderOptions);
                    this.mappedRect.set((float) this.dstRect.left, (float) this.dstRect.top, (float) this.dstRect.right, (float) this.dstRect.bottom);
                    // The layer bounds are the destination rect mapped into canvas space, because
                    // the layer begins before the viewport matrix is applied to the canvas.
                    viewportMatrix.mapRect(this.mappedRect);
                    canvas = this.listViewModel.beginLayer(canvas, this.mappedRect, this.renderOptions);
                }
                canvas.save();
                canvas.concat(viewportMatrix);
                canvas.drawBitmap(loadBitmap, this.srcRect, this.dstRect, this.paint);
                if (z) {
                    this.listViewModel.endLayer();
                }
                canvas.restore();
            }
        }
    }

    /**
     * Replaces the parent's bounds with a rect at the origin, sized as draw sizes it, then maps it
     * through the inherited identityMatrix. When not intrinsic and no bitmap loads, the parent's
     * rect is mapped unchanged.
     */
    @Override
    public void mapBounds(RectF bounds, Matrix viewportMatrix, boolean relative) {
        super.mapBounds(bounds, viewportMatrix, relative);
        if (this.imageSource != null) {
            float scale = ScaleFactors.getScale();
            if (ImageConfig.isIntrinsicSize()) {
                bounds.set(0.0f, 0.0f, ((float) this.imageSource.width()) * scale, ((float) this.imageSource.height()) * scale);
            } else {
                Bitmap bitmap = loadBitmap();
                if (bitmap != null) {
                    bounds.set(0.0f, 0.0f, (float) (bitmap.getWidth() * scale), (float) (bitmap.getHeight() * scale));
                }
            }
            identityMatrix.mapRect(bounds);
        }
    }

    /**
     * A holder returning null falls through to the cache; a direct decode is tried only on a cache
     * miss, and its result is returned even if null.
     */
    private Bitmap loadBitmap() {
        Bitmap bitmap2;
        if (this.bitmapHolder != null) {
            bitmap2 = this.bitmapHolder.get();
            if (bitmap2 != null) {
                return bitmap2;
            }
        }
        bitmap2 = ImageConfig.decodeCached(ImageKeys.currentKey());
        if (bitmap2 == null && this.imageSource != null) {
            return this.imageSource.decode();
        }
        return bitmap2;
    }
}
