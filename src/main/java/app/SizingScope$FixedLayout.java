/*
 * Fixed-size layout result returned by SizingScope.layout. It reports the width, height and
 * alignment lines it was built with, and when placement runs it calls the content lambda with a
 * positioner. The positioner comes from the scope when the scope owns one; otherwise a new one is
 * made from the layout width and the scope's reading direction.
 */
package app;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizingScope$FixedLayout implements SizedLayout {
    /**
     * Holds the same width as $width; the fallback positioner is built from this copy.
     */
    final int capturedWidth;
    final Function1<PlacedChild.Positioner, Unit> $content;
    private final int $height;
    private final int $width;
    private final Map<AlignmentKey, Integer> alignmentLines;
    final SizingScope scope;

    @Override
    public int getWidth() {
        return this.$width;
    }

    @Override
    public int getHeight() {
        return this.$height;
    }

    @Override
    public Map<AlignmentKey, Integer> getAlignmentLines() {
        return this.alignmentLines;
    }

    SizingScope$FixedLayout(int width, int height, Map<AlignmentKey, Integer> map, SizingScope scope, Function1<? super PlacedChild.Positioner, Unit> content) {
        this.capturedWidth = width;
        this.scope = scope;
        this.$content = (Function1<PlacedChild.Positioner, Unit>) content;
        this.$width = width;
        this.$height = height;
        this.alignmentLines = map;
    }

    @Override
    public void placeChildren() {
        // A scope that owns a positioner supplies it, while any other scope gets a fresh
        // positioner on each call.
        if (this.scope instanceof PositionerOwner) {
            this.$content.invoke(((PositionerOwner) this.scope).getPositioner());
        } else {
            this.$content.invoke(new SimplePositioner(this.capturedWidth, this.scope.getReadingDirection()));
        }
    }
}
