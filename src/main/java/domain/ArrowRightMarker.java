/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package domain;

public final class ArrowRightMarker {
}
