/*
 * Drawable that fills its bounds with an anti-aliased rounded rectangle. The fill color comes from
 * a state-dependent base ColorStateList, and an optional PorterDuff tint filter is built from a
 * tint list and mode. bounds and boundsF hold the drawn area. They are refreshed whenever the
 * bounds, radius or padding settings change, and are inset by RoundRectPadding values when
 * addPaddingForCorners is on. getOutline reuses the same rect and radius, so the shadow outline
 * always matches what draw paints.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

final class TintedRoundRectDrawable extends Drawable {
    private ColorStateList baseColor;
    /**
     * bounds is the integer rect used for the outline, and boundsF is its float copy used for
     * drawing; updateBounds keeps the two in step.
     */
    private final Rect bounds;
    private final RectF boundsF;
    private float elevation;
    private final Paint paint;
    private float radius;
    private ColorStateList tint;
    private PorterDuffColorFilter tintFilter;
    private boolean addPaddingForCorners = false;
    private boolean useCompatPadding = true;
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    TintedRoundRectDrawable(ColorStateList colorStateList, float radius) {
        this.radius = radius;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // updateColor calls getState(), and this works before the rect fields below exist because
        // it touches only the paint and baseColor.
        updateColor(colorStateList);
        this.boundsF = new RectF();
        this.bounds = new Rect();
    }

    private void updateColor(ColorStateList colorStateList) {
        if (colorStateList == null) {
            // A null list becomes a single-color list of 0, which is fully transparent.
            colorStateList = ColorStateList.valueOf(0);
        }
        this.baseColor = colorStateList;
        this.paint.setColor(colorStateList.getColorForState(getState(), this.baseColor.getDefaultColor()));
    }

    final void setPadding(float newElevation, boolean addPadding, boolean compatPadding) {
        // Nothing is recomputed or redrawn unless at least one of the three values differs from
        // the stored one.
        if (newElevation != this.elevation || this.addPaddingForCorners != addPadding || this.useCompatPadding != compatPadding) {
            this.elevation = newElevation;
            this.addPaddingForCorners = addPadding;
            this.useCompatPadding = compatPadding;
            // Passing null makes updateBounds reuse the drawable's current getBounds().
            updateBounds(null);
            invalidateSelf();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Paint paint = this.paint;
        boolean filterApplied = false;
        // The tint is applied only while no caller filter is set on the paint, and it is cleared
        // again after drawing so that the paint keeps no tint between draws.
        if (this.tintFilter != null && paint.getColorFilter() == null) {
            paint.setColorFilter(this.tintFilter);
            filterApplied = true;
        }
        RectF rectF = this.boundsF;
        float cornerRadius = this.radius;
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        if (filterApplied) {
            paint.setColorFilter(null);
        }
    }

    private void updateBounds(Rect rect) {
        if (rect == null) {
            rect = getBounds();
        }
        this.boundsF.set(rect.left, rect.top, rect.right, rect.bottom);
        this.bounds.set(rect);
        if (this.addPaddingForCorners) {
            float verticalPadding = RoundRectPadding.vertical(this.elevation, this.radius, this.useCompatPadding);
            float horizontalPadding = RoundRectPadding.horizontal(this.elevation, this.radius, this.useCompatPadding);
            // The padding is rounded up before the inset, so a horizontal padding of 2.3 insets
            // the left and right edges by 3 pixels each.
            this.bounds.inset((int) Math.ceil(horizontalPadding), (int) Math.ceil(verticalPadding));
            // The float rect is reset from the inset integer rect, so drawing and the outline use
            // the same whole-pixel edges.
            this.boundsF.set(this.bounds);
        }
    }

    @Override
    protected final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Without this call, draw and getOutline would keep using the previous bounds.
        updateBounds(rect);
    }

    @Override
    public final void getOutline(Outline outline) {
        outline.setRoundRect(this.bounds, this.radius);
    }

    final void setRadius(float newRadius) {
        if (newRadius != this.radius) {
            this.radius = newRadius;
            updateBounds(null);
            invalidateSelf();
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    public final void setColor(ColorStateList colorStateList) {
        updateColor(colorStateList);
        invalidateSelf();
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
        this.tint = colorStateList;
        this.tintFilter = createTintFilter(colorStateList, this.tintMode);
        invalidateSelf();
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
        this.tintMode = mode;
        this.tintFilter = createTintFilter(this.tint, mode);
        invalidateSelf();
    }

    @Override
    protected final boolean onStateChange(int[] stateSet) {
        boolean colorChanged;
        ColorStateList colorStateList = this.baseColor;
        // The new color falls back to the list's default when the list has no entry for stateSet.
        int colorForState = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
        if (colorForState != this.paint.getColor()) {
            colorChanged = true;
        } else {
            colorChanged = false;
        }
        if (colorChanged) {
            this.paint.setColor(colorForState);
        }
        if (this.tint == null || this.tintMode == null) {
            return colorChanged;
        }
        // Whenever a tint is active, the filter is rebuilt for the new state, and true is returned
        // even if the base color did not change.
        this.tintFilter = createTintFilter(this.tint, this.tintMode);
        return true;
    }

    @Override
    public final boolean isStateful() {
        ColorStateList colorStateList = this.tint;
        // The drawable counts as stateful if the tint list, the base color list or the superclass
        // is stateful.
        if ((colorStateList != null && colorStateList.isStateful()) || ((this.baseColor != null && this.baseColor.isStateful()) || super.isStateful())) {
            return true;
        }
        return false;
    }

    private PorterDuffColorFilter createTintFilter(ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (colorStateList == null || mode == null) {
            return null;
        }
        // A state with no matching tint entry uses color 0 for the filter.
        return new PorterDuffColorFilter(colorStateList.getColorForState(getState(), 0), mode);
    }

    public final float getRadius() {
        return this.radius;
    }

    final float getElevation() {
        return this.elevation;
    }

    @Override
    public final int getOpacity() {
        // Always reported as translucent, because the rounded corners leave pixels outside the
        // shape unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * This returns the base color list set through the constructor or setColor, not the list
     * passed to setTintList.
     */
    public final ColorStateList getTint() {
        return this.baseColor;
    }
}
