/*
 * Compose child that can report its intrinsic sizes and be measured to a Placeable under
 * constraints given as a long.
 */
package app;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Placeable;

public interface SizableChild extends IntrinsicMeasurable {
    Placeable measure(long constraints);
}
