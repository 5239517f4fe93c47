/*
 * Two constants, Min then Max; Min has ordinal 0 and Max ordinal 1.
 */
package app;

public enum Bound {
    Min,
    Max
}
