/*
 * Three outcomes of enabling: enabled, not enabled, or failed.
 */
package app;

public enum EnableState
{
    ENABLED,
    NOT_ENABLED,
    ENABLE_FAILED
}
