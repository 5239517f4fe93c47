/*
 * Defines a single operation, read, that returns a long value.
 */
package o;

public interface ElapsedClock {
    long read();
}
