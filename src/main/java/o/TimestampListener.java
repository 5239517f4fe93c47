/*
 * Single-method callback that passes one long value to onTimestamp.
 */
package o;

public interface TimestampListener {
    void onTimestamp(long j);
}
