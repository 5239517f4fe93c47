/*
 * Builds an animated ellipse outline as an Android Path from size and position animations, which
 * come from the shape and are registered on the layer. The path is cached behind pathValid. A
 * change in either animation or in a listened-to trim path calls invalidate, which clears the flag
 * and asks the drawable to redraw, and the next getPath rebuilds the path. Value callbacks can
 * override the size or position animation. Simultaneous trim paths found among the earlier
 * contents are applied to each rebuilt path.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public final class EllipsePath implements PathProvider, ValueAnimation.Listener, PropertyPathElement
{
    private final Path path;
    private final String name;
    private final AnimatedDrawable drawable;
    private final ValueAnimation<?, PointF> sizeAnimation;
    private final EllipseShape shape;
    private final ValueAnimation<?, PointF> positionAnimation;
    private final TrimPathGroup drawer;
    /**
     * True while path matches the current animation values; cleared only by invalidate.
     */
    private boolean pathValid;
    
    public EllipsePath(final AnimatedDrawable drawable, final DrawingLayer layer, final EllipseShape shape) {
        this.path = new Path();
        this.name = shape.getName();
        this.drawable = drawable;
        this.sizeAnimation = shape.getSize().createAnimation();
        this.positionAnimation = shape.getPosition().createAnimation();
        this.drawer = new TrimPathGroup();
        this.shape = shape;
        layer.addAnimation(this.sizeAnimation);
        layer.addAnimation(this.positionAnimation);
        this.sizeAnimation.addListener(this);
        this.positionAnimation.addListener(this);
    }
    
    @Override
    public Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, which is still cached until the next invalidation.
        if (this.shape.isHidden()) {
            this.pathValid = true;
            return this.path;
        }
        // The ellipse is built centred on the origin and moved to the animated position
        // afterwards. For example, a size of 100×60 gives halfWidth 50, halfHeight 30, controlX
        // about 27.6 and controlY about 16.6.
        final PointF size = this.sizeAnimation.getValue();
        final float halfWidth = size.x / 2.0f;
        final float halfHeight = size.y / 2.0f;
        // Control point offsets for drawing each quarter of the ellipse as a cubic Bézier curve
        final float controlX = 0.55228f * halfWidth;
        final float controlY = 0.55228f * halfHeight;
        this.path.reset();
        // Both branches start at the top point (0, -halfHeight). The reversed branch goes through
        // the left, bottom and right points; the normal branch goes right, bottom, left. Only the
        // direction of drawing differs.
        if (this.shape.isReversed()) {
            this.path.moveTo(0.0f, -halfHeight);
            this.path.cubicTo(0.0f - controlX, -halfHeight, -halfWidth, 0.0f - controlY, -halfWidth, 0.0f);
            this.path.cubicTo(-halfWidth, controlY + 0.0f, 0.0f - controlX, halfHeight, 0.0f, halfHeight);
            this.path.cubicTo(controlX + 0.0f, halfHeight, halfWidth, controlY + 0.0f, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, 0.0f - controlY, controlX + 0.0f, -halfHeight, 0.0f, -halfHeight);
        }
        else {
            this.path.moveTo(0.0f, -halfHeight);
            this.path.cubicTo(controlX + 0.0f, -halfHeight, halfWidth, 0.0f - controlY, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, 0.0f + controlY, 0.0f + controlX, halfHeight, 0.0f, halfHeight);
            this.path.cubicTo(0.0f - controlX, halfHeight, -halfWidth, controlY + 0.0f, -halfWidth, 0.0f);
            this.path.cubicTo(-halfWidth, 0.0f - controlY, 0.0f - controlX, -halfHeight, 0.0f, -halfHeight);
        }
        final PointF position = this.positionAnimation.getValue();
        this.path.offset(position.x, position.y);
        this.path.close();
        // Trimming is applied after the offset and close, so trims act on the finished, positioned
        // outline.
        this.drawer.apply(this.path);
        this.pathValid = true;
        return this.path;
    }
    
    @Override
    public void onValueChanged() {
        this.invalidate();
    }
    
    @Override
    public void resolvePropertyPath(final PropertyPath propertyPath, final int depth, final List<PropertyPath> matches, final PropertyPath currentPath) {
        PropertyPathResolver.resolve(propertyPath, depth, matches, currentPath, this);
    }
    
    @Override
    public String getName() {
        return this.name;
    }
    
    @Override
    public <T> void addValueCallback(final T property, final PropertyValueCallback<T> callback) {
        // Only SIZE and POSITION are handled; any other property is silently ignored.
        if (property == AnimatableProperty.SIZE) {
            this.sizeAnimation.setValueCallback((PropertyValueCallback<PointF>)callback);
        }
        else if (property == AnimatableProperty.POSITION) {
            this.positionAnimation.setValueCallback((PropertyValueCallback<PointF>)callback);
        }
    }
    
    @Override
    public void setContents(final List<DrawContent> contentsBefore, final List<DrawContent> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); ++i) {
            final DrawContent content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                final TrimPathContent trimPath = (TrimPathContent)content;
                if (trimPath.getType() == TrimPath.Type.SIMULTANEOUSLY) {
                    this.drawer.addTrimPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }
    
    /**
     * Clearing the flag alone would not redraw, and redrawing alone would reuse the stale path, so
     * both steps are needed.
     */
    private void invalidate() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }
}
