package o;

/**
 * Strategies for dealing with backpressure when the downstream is not ready for items.
 */
public enum BackpressureStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
