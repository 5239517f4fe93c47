/*
 * Enumerates five delivery modes: missing, error, buffer, drop and latest.
 */
package o;

public enum DeliveryMode {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
