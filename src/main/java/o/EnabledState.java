/*
 * Two-valued enumeration: ENABLED has ordinal 0 and DISABLED has ordinal 1.
 */
package o;

public enum EnabledState {
    ENABLED,
    DISABLED
}
