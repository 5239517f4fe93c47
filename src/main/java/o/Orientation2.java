/*
 * Names the two orientations, horizontal and vertical.
 */
package o;

public enum Orientation2 {
    Horizontal,
    Vertical
}
