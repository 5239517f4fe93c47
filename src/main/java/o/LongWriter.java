/*
 * Extends ValueSink.Writer with a write method that takes a primitive long.
 */
package o;

public interface LongWriter extends ValueSink.Writer {
    void write(long value);
}
