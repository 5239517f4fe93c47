/*
 * Declares an empty final type with no fields or behavior.
 */
package o;

public final class BorderWidth {}
