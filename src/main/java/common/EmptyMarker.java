/*
 * Final class with no fields or methods, so its instances hold no state.
 */
package common;

public final class EmptyMarker {
}
