/*
 * A single shared TimestampProvider whose now returns System.nanoTime, a monotonic nanosecond
 * reading.
 */
package o;

public final class NanoTimeSource extends TimestampProvider {
    public static final NanoTimeSource INSTANCE = new NanoTimeSource();

    private NanoTimeSource() {
    }

    @Override
    public long now() {
        return System.nanoTime();
    }
}
