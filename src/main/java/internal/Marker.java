/*
 * Declares no methods, so implementing it adds a type but no behaviour.
 */
package internal;

public interface Marker {
}
