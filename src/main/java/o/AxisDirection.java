/*
 * Lists three axis choices: vertical only, horizontal only, or both together.
 */
package o;

public enum AxisDirection {
    Vertical,
    Horizontal,
    Both
}
