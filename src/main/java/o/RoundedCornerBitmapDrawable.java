/*
 * Draws a bitmap into a destination rectangle that a subclass positions within the bounds,
 * optionally clipped to rounded corners or to a centered circle. Layout is computed lazily:
 * construction and bounds changes set the dirty flag, and draw calls updateDrawingState, which
 * gets destRect from calculateRect, copies it to a float rect and maps the BitmapShader onto it.
 * When the paint holds the shader, the bitmap is painted as a rounded rectangle with radius
 * cornerRadius; without a shader it is copied with drawBitmap. The paint setters change the single
 * shared Paint and invalidate, so the next draw uses the new values.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;

public abstract class RoundedCornerBitmapDrawable extends Drawable
{
    protected final Rect destRect;
    final Bitmap bitmap;
    private final Paint paint;
    private final Matrix shaderMatrix;
    private final RectF destRectF;
    private final BitmapShader bitmapShader;
    private int bitmapWidth;
    private int bitmapHeight;
    private float cornerRadius;
    private boolean circular;
    private boolean dirty;
    /**
     * Stays at DisplayMetrics.DENSITY_DEFAULT unless Resources are supplied, and sets the density
     * the intrinsic size is scaled to.
     */
    private int targetDensity;
    private int gravity;
    
    protected RoundedCornerBitmapDrawable(final Resources resources, final Bitmap bitmap) {
        this.targetDensity = DisplayMetrics.DENSITY_DEFAULT;
        this.gravity = Gravity.FILL;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.shaderMatrix = new Matrix();
        this.destRect = new Rect();
        this.destRectF = new RectF();
        this.dirty = true;
        if (resources != null) {
            this.targetDensity = resources.getDisplayMetrics().densityDpi;
        }
        this.bitmap = bitmap;
        if (this.bitmap != null) {
            // Must run after targetDensity is set above, because the scaled size depends on it.
            this.computeBitmapSize();
            this.bitmapShader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }
        else {
            // A -1 size tells the Drawable framework that there is no intrinsic width or height.
            this.bitmapHeight = -1;
            this.bitmapWidth = -1;
            this.bitmapShader = null;
        }
    }
    
    private void computeBitmapSize() {
        // Scales from the bitmap's own density to targetDensity. Example: a 100-pixel-wide bitmap
        // at 320 dpi reports 50 at 160 dpi.
        this.bitmapWidth = this.bitmap.getScaledWidth(this.targetDensity);
        this.bitmapHeight = this.bitmap.getScaledHeight(this.targetDensity);
    }
    
    @Override
    public void setFilterBitmap(final boolean filterBitmap) {
        this.paint.setFilterBitmap(filterBitmap);
        this.invalidateSelf();
    }
    
    @Override
    public void setDither(final boolean dither) {
        this.paint.setDither(dither);
        this.invalidateSelf();
    }
    
    // Places the bitmap within the bounds; supplied by subclasses.
    protected void calculateRect(final int n, final int n2, final int n3, final Rect rect, final Rect rect2) {
        // updateDrawingState calls this with the gravity, the content width and height, the
        // current bounds and the destRect to fill; the base version throws
        // UnsupportedOperationException, so a subclass must override it before anything is drawn.
        throw new UnsupportedOperationException();
    }
    
    protected void updateDrawingState() {
        if (this.dirty) {
            if (this.circular) {
                // In circular mode the content is placed as a square, then destRect is inset to a
                // centered square of its shorter side. Example: a 200x100 rect becomes 100x100
                // (inset 50 horizontally, 0 vertically) with a radius of 50.
                final int min = Math.min(this.bitmapWidth, this.bitmapHeight);
                this.calculateRect(this.gravity, min, min, this.getBounds(), this.destRect);
                final int n = Math.min(this.destRect.width(), this.destRect.height());
                this.destRect.inset(Math.max(0, (this.destRect.width() - n) / 2), Math.max(0, (this.destRect.height() - n) / 2));
                this.cornerRadius = n * 0.5f;
            }
            else {
                this.calculateRect(this.gravity, this.bitmapWidth, this.bitmapHeight, this.getBounds(), this.destRect);
            }
            this.destRectF.set(this.destRect);
            if (this.bitmapShader != null) {
                // Maps raw bitmap pixels onto destRectF: it translates to the top-left corner,
                // then scales by the destination size over the unscaled bitmap size. Example: a
                // 100-pixel bitmap in a 50-pixel rect is scaled by 0.5.
                this.shaderMatrix.setTranslate(this.destRectF.left, this.destRectF.top);
                this.shaderMatrix.preScale(this.destRectF.width() / this.bitmap.getWidth(), this.destRectF.height() / this.bitmap.getHeight());
                this.bitmapShader.setLocalMatrix(this.shaderMatrix);
                this.paint.setShader((Shader)this.bitmapShader);
            }
            // Clearing the flag lets later draws reuse this layout until the bounds change again.
            this.dirty = false;
        }
    }
    
    @Override
    public void draw(final Canvas canvas) {
        final Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return;
        }
        this.updateDrawingState();
        // updateDrawingState installs the shader whenever it recomputes, and setCornerRadius
        // removes it for radii at or below 0.05; the plain drawBitmap path runs only while no
        // shader is set.
        if (this.paint.getShader() == null) {
            canvas.drawBitmap(bitmap, (Rect)null, this.destRect, this.paint);
        }
        else {
            canvas.drawRoundRect(this.destRectF, this.cornerRadius, this.cornerRadius, this.paint);
        }
    }
    
    @Override
    public void setAlpha(final int alpha) {
        // Skips invalidation when the alpha is unchanged, so repeated calls with the same value
        // cause no redraw.
        if (alpha != this.paint.getAlpha()) {
            this.paint.setAlpha(alpha);
            this.invalidateSelf();
        }
    }
    
    @Override
    public int getAlpha() {
        return this.paint.getAlpha();
    }
    
    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }
    
    @Override
    public ColorFilter getColorFilter() {
        return this.paint.getColorFilter();
    }
    
    private void computeCornerRadius() {
        // The division is done on ints before widening to float. Example: a 75x51 bitmap gives 25,
        // not 25.5.
        this.cornerRadius = Math.min(this.bitmapHeight, this.bitmapWidth) / 2;
    }
    
    /**
     * Any changed radius ends circular mode. The shader is kept only for radii above 0.05, and a
     * value equal to the current radius does nothing.
     */
    public void setCornerRadius(final float cornerRadius) {
        if (this.cornerRadius != cornerRadius) {
            this.circular = false;
            if (hasRoundedCorners(cornerRadius)) {
                this.paint.setShader((Shader)this.bitmapShader);
            }
            else {
                this.paint.setShader((Shader)null);
            }
            this.cornerRadius = cornerRadius;
            this.invalidateSelf();
        }
    }
    
    @Override
    protected void onBoundsChange(final Rect rect) {
        super.onBoundsChange(rect);
        // Marks the layout dirty so the next draw recomputes destRect and the shader matrix for
        // the new bounds.
        if (this.circular) {
            this.computeCornerRadius();
        }
        this.dirty = true;
    }
    
    @Override
    public int getOpacity() {
        // Reports OPAQUE only for fill gravity, non-circular mode, a bitmap without alpha, full
        // paint alpha and no rounded corners; every other case, including a missing bitmap, is
        // TRANSLUCENT.
        if (this.gravity == Gravity.FILL && !this.circular) {
            final Bitmap bitmap = this.bitmap;
            if (bitmap != null && !bitmap.hasAlpha()) {
                if (this.paint.getAlpha() >= 255 && !hasRoundedCorners(this.cornerRadius)) {
                    return PixelFormat.OPAQUE;
                }
                return PixelFormat.TRANSLUCENT;
            }
        }
        return PixelFormat.TRANSLUCENT;
    }
    
    @Override
    public int getIntrinsicWidth() {
        return this.bitmapWidth;
    }
    
    @Override
    public int getIntrinsicHeight() {
        return this.bitmapHeight;
    }
    
    public float getCornerRadius() {
        return this.cornerRadius;
    }
    
    /**
     * A radius of 0.05 or less counts as square corners.
     */
    private static boolean hasRoundedCorners(final float n) {
        return n > 0.05f;
    }
}
