/*
 * The positions a sheet can be in: hidden, expanded or partially expanded.
 */
package app;

public enum SheetPosition {
    Hidden,
    Expanded,
    PartiallyExpanded
}
