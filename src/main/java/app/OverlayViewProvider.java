/*
 * Supplies an OverlayView keyed by the type parameter K.
 */
package app;

import o.OverlayView;

public interface OverlayViewProvider<K> {
    OverlayView<K> getOverlayView();
}
