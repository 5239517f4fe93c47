/*
 * Measuring scope that makes fixed-size layout results. Both entry points end in layout, which
 * checks the size range and builds a SizingScope$FixedLayout.
 */
package app;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SizingScope extends IntrinsicSizingScope {
    /**
     * Passes an empty alignment-line map.
     */
    static SizedLayout layoutWithoutAlignmentLines(SizingScope scope, int width, int height, Function1 content) {
        return scope.layout(width, height, EmptyMaps.empty(), content);
    }

    default SizedLayout layout(int width, int height, Map<AlignmentKey, Integer> alignmentLines, Function1<? super PlacedChild.Positioner, Unit> content) {
        // Masking with 16777215 keeps only the low 24 bits, so a value survives only if it lies
        // between 0 and 16777215; -1 masks to 16777215 and fails.
        if (((width & 16777215) == width) && ((16777215 & height) == height)) {
            return new SizingScope$FixedLayout(width, height, alignmentLines, this, content);
        }
        throw new IllegalStateException(("Size(" + width + "" + height + ") is out of range. Each dimension must be between 0 and 16777215.").toString());
    }
}
