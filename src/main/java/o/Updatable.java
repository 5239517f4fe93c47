/*
 * Marker interface that adds no members to TwoWayConverter.
 */
package o;

public interface Updatable<T> extends TwoWayConverter<T> {
}
