/*
 * Declares a marker interface that has no methods of its own.
 */
package o;

public interface AlternateMarker {
}
