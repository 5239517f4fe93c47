/*
 * The three states a sheet can be in: hidden, expanded or half expanded.
 */
package o;

public enum SheetState {
    Hidden,
    Expanded,
    HalfExpanded
}
