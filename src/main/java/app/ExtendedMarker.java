package app;

/**
 * Marker subtype that adds no members of its own.
 */
public interface ExtendedMarker extends Marker {
}
