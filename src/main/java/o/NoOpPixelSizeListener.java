/*
 * Implements PixelSizeTracker.Listener and declares no members, so only inherited defaults apply.
 */
package o;

public final class NoOpPixelSizeListener implements PixelSizeTracker.Listener {
}
