/*
 * Interface that adds no members of its own to MarkerType.
 */
package app;

public interface ExtendedMarkerType extends MarkerType {
}
