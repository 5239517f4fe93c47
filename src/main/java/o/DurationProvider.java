/*
 * Interface for any source that reports a single long duration value.
 */
package o;

public interface DurationProvider {
    long getDuration();
}
