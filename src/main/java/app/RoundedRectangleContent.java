/*
 * Builds an Android Path for a rectangle with rounded corners whose center, size and corner radius
 * are animated. The constructor adds the three animations to the layer and listens to each of
 * them, and setContents adds trim paths and an optional fallback radius. Any change clears the
 * cache flag and invalidates the host drawable. The next getPath call then rebuilds the path once
 * and reuses it until the next change.
 */
package app;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import java.util.List;

public final class RoundedRectangleContent implements ValueAnimation.Listener, PathContent, KeyPathContent {
    private final String id;
    /**
     * Taken from the shape's hidden flag; when it is set, getPath returns an empty path.
     */
    private final boolean isScheduledDowngrade;
    /**
     * Center of the rectangle; each edge lies half the size away from it.
     */
    private final ValueAnimation<?, PointF> position_position;
    private final HostDrawable killErrorRecoveryReceiver;
    private final ValueAnimation<?, PointF> size_position;
    /**
     * Set from a RoundedCornersContent in setContents and used only when the shape's own radius is
     * zero.
     */
    private ValueAnimation<Float, Float> cornerRadiusAnimation = null;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final TrimPathGroup trimPaths = new TrimPathGroup();
    private final ValueAnimation<?, Float> radiusAnimation;
    /**
     * Starts false, so the first getPath call builds the path.
     */
    private boolean dirty = false;

    public RoundedRectangleContent(HostDrawable drawable, AnimationLayer layer, RectangleShape shape) {
        this.id = shape.getName();
        this.isScheduledDowngrade = shape.isHidden();
        this.killErrorRecoveryReceiver = drawable;
        this.position_position = shape.getPosition().createAnimation();
        this.size_position = shape.getSize().createAnimation();
        ValueAnimation<?, Float> cornerRadius = shape.getCornerRadius().createFloatAnimation();
        this.radiusAnimation = cornerRadius;
        layer.addAnimation(this.position_position);
        layer.addAnimation(this.size_position);
        layer.addAnimation(cornerRadius);
        this.position_position.addListener(this);
        this.size_position.addListener(this);
        this.radiusAnimation.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        invalidate();
    }

    /**
     * Clears the cache flag before asking the host drawable to redraw, so the redraw gets a
     * rebuilt path.
     */
    private void invalidate() {
        this.dirty = false;
        this.killErrorRecoveryReceiver.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
        // Only SIMULTANEOUSLY trim paths are collected, and each gets a listener so that trim
        // changes rebuild the path; if several rounded-corner contents appear, the last one wins.
        for (int i = 0; i < list.size(); i++) {
            Content content = list.get(i);
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                TrimPathContent trimPath = (TrimPathContent) content;
                this.trimPaths.add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof RoundedCornersContent) {
                this.cornerRadiusAnimation = ((RoundedCornersContent) content).getRoundedCorners();
            }
        }
    }

    @Override
    public final Path getPath() {
        // "dirty" set means the cached path is still current and is returned as is.
        if (this.dirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape caches the empty, reset path.
        if (this.isScheduledDowngrade) {
            this.dirty = true;
            return this.path;
        }
        PointF size = this.size_position.getValue();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        ValueAnimation<?, Float> radiusAnim = this.radiusAnimation;
        float radius = radiusAnim == null ? 0.0f : ((FloatAnimation) radiusAnim).getFloatValue();
        // The fallback radius is already capped at half the shorter side.
        if (radius == 0.0f) {
            ValueAnimation<Float, Float> roundedCorners = this.cornerRadiusAnimation;
            if (roundedCorners != null) {
                radius = Math.min(roundedCorners.getValue().floatValue(), Math.min(halfWidth, halfHeight));
            }
        }
        // Clamps the radius to half the shorter side: a size of 100x40 with radius 30 gives min
        // 20, so the short sides become full semicircles, while a radius of 10 stays 10.
        float min = Math.min(halfWidth, halfHeight);
        if (!(radius > min)) {
            min = radius;
        }
        PointF position = this.position_position.getValue();
        // Tracing starts on the right edge just below the top-right corner and runs clockwise in
        // screen coordinates; with position (0,0), size 100x40 and min 10, it starts at (50,-10)
        // and goes down to (50,10).
        this.path.moveTo(position.x + halfWidth, (position.y - halfHeight) + min);
        this.path.lineTo(position.x + halfWidth, (position.y + halfHeight) - min);
        // Each corner arc is drawn inside a square box 2*min wide and is skipped when min is zero,
        // which leaves sharp corners; this first arc sweeps from 0 to 90 degrees around the
        // bottom-right corner.
        if (min > 0.0f) {
            this.rect.set((position.x + halfWidth) - (min * 2.0f), (position.y + halfHeight) - (min * 2.0f), position.x + halfWidth, position.y + halfHeight);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((position.x - halfWidth) + min, position.y + halfHeight);
        if (min > 0.0f) {
            this.rect.set(position.x - halfWidth, (position.y + halfHeight) - (min * 2.0f), (position.x - halfWidth) + (min * 2.0f), position.y + halfHeight);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(position.x - halfWidth, (position.y - halfHeight) + min);
        if (min > 0.0f) {
            this.rect.set(position.x - halfWidth, position.y - halfHeight, (position.x - halfWidth) + (min * 2.0f), (position.y - halfHeight) + (min * 2.0f));
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((position.x + halfWidth) - min, position.y - halfHeight);
        if (min > 0.0f) {
            this.rect.set((position.x + halfWidth) - (min * 2.0f), position.y - halfHeight, halfWidth + position.x, position.y + (-halfHeight) + (min * 2.0f));
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // The closed outline goes to the collected trim paths before it is cached.
        this.trimPaths.drawAll(this.path);
        this.dirty = true;
        return this.path;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> results, KeyPath currentKeyPath) {
        KeyPathResolver.resolve(keyPath, depth, results, currentKeyPath, this);
    }

    @Override
    public final <T> void addValueCallback(T property, ValueCallback<T> callback) {
        // Only size, position and corner radius accept callbacks; any other property is ignored.
        if (property == AnimationProperties.SIZE) {
            this.size_position.setValueCallback((ValueCallback<PointF>) callback);
        } else if (property == AnimationProperties.POSITION) {
            this.position_position.setValueCallback((ValueCallback<PointF>) callback);
        } else if (property == AnimationProperties.CORNER_RADIUS) {
            this.radiusAnimation.setValueCallback((ValueCallback<Float>) callback);
        }
    }

    @Override
    public final String getName() {
        return this.id;
    }
}
