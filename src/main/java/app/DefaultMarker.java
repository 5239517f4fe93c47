/*
 * A Marker implementation that declares no members of its own.
 */
package app;

public final class DefaultMarker implements Marker {
}
