/*
 * Lists two horizontal directions, Ltr and Rtl, with no other state.
 */
package app;

public enum HorizontalDirection {
    Ltr,
    Rtl
}
