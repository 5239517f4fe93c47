/*
 * Gives a read-only view of one layout node: its size, coordinates, modifier entries, density,
 * attachment and placement state. getParentDetails lets callers walk up the hierarchy.
 */
package app;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.ModifierInfo;
import androidx.compose.ui.unit.Density;

public interface LayoutDetails {
    int getWidth();

    int getHeight();

    LayoutCoordinates getCoordinates();

    java.util.List<ModifierInfo> getModifierEntries();

    boolean isAttached();

    Density getDensity();

    LayoutDetails getParentDetails();

    boolean isPlaced();
}
