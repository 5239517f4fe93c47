/*
 * Declares an empty marker interface, so implementing it adds no behaviour.
 */
package o;

public interface ResetMarker {
}
