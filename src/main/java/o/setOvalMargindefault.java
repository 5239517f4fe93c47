/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package o;

public final class setOvalMargindefault {
}
