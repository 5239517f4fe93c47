/*
 * Declares an interface with no methods, usable only as a type tag.
 */
package common;

public interface Marker {
}
