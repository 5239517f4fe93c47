/*
 * Empty final class with no fields, methods or constructors declared.
 */
package o;

public final class setDrawBorders {
}
