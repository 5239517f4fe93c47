/*
 * Marker subtype of LoadRequest that declares no methods of its own.
 */
package app;

public interface EdgeDetected extends LoadRequest {
}
