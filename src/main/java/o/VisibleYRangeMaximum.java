/*
 * A final class declared with an empty body.
 */
package o;

public final class VisibleYRangeMaximum {
}
