/*
 * Immutable shape description holding a name, an animatable position, a point-valued size and two
 * flags. toContent turns it into a ShapeContent for the given host and layer and passes the shape
 * itself, so the content reads these values through the getters. The composition argument is not
 * used.
 */
package app;

import android.graphics.PointF;

public final class PositionedShape implements ShapeModel {
    private final String name;
    private final AnimatableValue<PointF, PointF> position;
    private final AnimatablePointValue size;
    private final boolean reversed;
    private final boolean hidden;

    /**
     * z sets reversed and z2 sets hidden.
     */
    public PositionedShape(String name, AnimatableValue<PointF, PointF> position, AnimatablePointValue size, boolean z, boolean z2) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = z;
        this.hidden = z2;
    }

    @Override // app.ShapeModel
    public Content toContent(AnimationHost host, Composition composition, Layer layer) {
        return new ShapeContent(host, layer, this);
    }

    public boolean isReversed() {
        return this.reversed;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public AnimatablePointValue getSize() {
        return this.size;
    }

    public AnimatableValue<PointF, PointF> getPosition() {
        return this.position;
    }

    public String getName() {
        return this.name;
    }
}
