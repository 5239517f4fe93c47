/*
 * Empty interface declaring no methods, used only as a type tag.
 */
package app;

public interface Marker {
}
