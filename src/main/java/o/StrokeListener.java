/*
 * Declares no methods; it and its nested Callback only extend accessgetOverlayViewPositionHelperp.
 */
package o;

public interface StrokeListener extends accessgetOverlayViewPositionHelperp {
    interface Callback extends accessgetOverlayViewPositionHelperp {
    }
}
