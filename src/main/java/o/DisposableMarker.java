/*
 * Declares an empty marker interface; implementing it adds no methods or behaviour.
 */
package o;

public interface DisposableMarker {
}
