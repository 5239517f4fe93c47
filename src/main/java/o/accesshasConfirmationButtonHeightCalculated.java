/*
 * Extends Map and accessgetOverlayViewPositionHelperp, adding one value() accessor that returns V.
 */
package o;

import java.util.Map;

interface accesshasConfirmationButtonHeightCalculated<K, V> extends Map<K, V>, accessgetOverlayViewPositionHelperp {
    V value();
}
