/*
 * Declares three constant modes with no fields or behaviour of their own.
 */
package app;

public enum BoundaryMode {
    IMMEDIATE,
    BOUNDARY,
    END
}
