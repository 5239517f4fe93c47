/*
 * Two constants that tell a minimum bound from a maximum bound.
 */
package app;

public enum BoundKind {
    Min,
    Max
}
