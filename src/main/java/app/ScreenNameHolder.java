/*
 * Holds one WarningOrigin reference, fixed when the object is constructed.
 */
package app;

final class ScreenNameHolder {
    final WarningOrigin origin;

    ScreenNameHolder(WarningOrigin origin) {
        this.origin = origin;
    }
}
