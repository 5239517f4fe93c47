/*
 * Callbacks for press and release on a TouchTarget, each returning a boolean.
 */
package app;

public interface PointerHandler {
    boolean onPress(long j, TouchTarget touchTarget);

    boolean onRelease(long j, TouchTarget touchTarget);
}
