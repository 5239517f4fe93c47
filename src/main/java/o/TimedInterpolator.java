/*
 * A duration-based animation spec that stores a size, an offset and an easing curve, builds a
 * float Trace from them, and forwards getValueAt and write to a FloatSpecAdapter wrapping that
 * trace.
 */
package o;

public final class TimedInterpolator<V extends VectorValue> implements DurationSpec<V> {
    private final FloatSpecAdapter<V> delegate;
    private final int size;
    private final int offset;
    private final EasingCurve easing;

    public TimedInterpolator(byte marker) {
        // Defaults are size 300, offset 0 and the default easing curve.
        this(300, 0, Easings.defaultEasing());
    }

    public TimedInterpolator(int size, int offset, EasingCurve easing) {
        this.size = size;
        this.offset = offset;
        this.easing = easing;
        // read() and offset() run after the fields are assigned, so they return the constructor
        // arguments; moving this line above the assignments would pass 0 and 0 instead.
        FloatSpec floatSpec = (FloatSpec) new Trace(read(), offset(), easing);
        this.delegate = new FloatSpecAdapter<>(floatSpec);
    }

    public TimedInterpolator() {
        // The no-argument form goes through the byte constructor, so it gets the same defaults.
        this((byte) 0);
    }

    @Override
    public V getValueAt(long time, V from, V to, V velocity) {
        return this.delegate.valueAt(time, from, to, velocity);
    }

    @Override
    public V write(long time, V from, V to, V velocity) {
        return this.delegate.write(time, from, to, velocity);
    }

    @Override
    public int read() {
        return this.size;
    }

    @Override
    public int offset() {
        return this.offset;
    }
}
