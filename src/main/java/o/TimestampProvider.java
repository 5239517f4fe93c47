/*
 * Abstract clock whose now method supplies a long timestamp.
 */
package o;

public abstract class TimestampProvider {
    public abstract long now();
}
