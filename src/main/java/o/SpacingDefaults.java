/*
 * Holds one Material Shapes value with rounded corners, built once when the class loads and
 * returned unchanged by getSpacing.
 */
package o;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material.Shapes;

public final class SpacingDefaults {
    private static final Shapes defaultSpacing;

    static {
        CornerBasedShape first = (CornerBasedShape) CornerShapes.rounded(Dimensions.of(4.0f));
        CornerBasedShape second = (CornerBasedShape) CornerShapes.rounded(Dimensions.of(4.0f));
        CornerBasedShape third = (CornerBasedShape) CornerShapes.rounded(Dimensions.of(10.0f));
        // Shapes takes small, medium and large in that order, so small and medium get 4 and large
        // gets 10.
        defaultSpacing = new Shapes(first, second, third);
    }

    public static final Shapes getSpacing() {
        return defaultSpacing;
    }
}
