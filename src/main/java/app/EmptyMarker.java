/*
 * Final Contracts.Marker implementation that adds no fields or methods of its own.
 */
package app;

public final class EmptyMarker implements Contracts.Marker {
}
