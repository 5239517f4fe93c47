/*
 * Enum with two constants, Width and Height, ordinals 0 and 1.
 */
package o;

public enum Dimension {
    Width,
    Height
}
