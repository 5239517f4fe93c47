/*
 * An empty final class with no fields or methods, so its instances carry no state.
 */
package o;

public final class ArrayItemMarker {
}
