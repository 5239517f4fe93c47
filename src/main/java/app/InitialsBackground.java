/*
 * Marker type with no state or behaviour of its own.
 */
package app;

final class InitialsBackground implements Marker {
    public InitialsBackground() {
    }
}
