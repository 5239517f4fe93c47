/*
 * Decay-style animation that computes everything from the start value and start velocity when it
 * is constructed. The type converter turns the initial T into a vector, and the spec gives the
 * resulting target, the duration, and the velocity at that duration. That end velocity is clamped
 * component by component. At any time j, valueAt and velocityVectorAt ask the spec live until
 * read(j) reports true, then return the stored results.
 */
package o;

public final class recordGrouplessCallSourceInformationStart<T, V extends moveFrom> implements groupSize<T, V> {
    private final pushUpdateValue<V> converter;
    private boolean finished;
    private final pushRemoveNode<T, V> typeConverter;
    private final T initialValue;
    private final V startVelocity;
    private final V targetValue;
    private final T value;
    private final long durationNanos;
    private final V endVelocity;

    public recordGrouplessCallSourceInformationStart(pushUpdateValue<V> flingdecayanimationspec, pushRemoveNode<T, V> animationvectorconverter, T t, V v) {
        this.converter = flingdecayanimationspec;
        this.typeConverter = animationvectorconverter;
        this.initialValue = t;
        // typeConverter is assigned on the line above, so read() is not null here. Moving this
        // line up would throw NullPointerException.
        this.startVelocity = (V) read().toVector().invoke(t);
        this.targetValue = recordGrouplessCallSourceInformationEnd.copy(v);
        // The spec works on vectors; the result is converted back to T with the type converter's
        // read() function.
        this.value = read().read().invoke(this.converter.write(this.startVelocity, v));
        this.durationNanos = this.converter.getDurationNanos(this.startVelocity, v);
        // getDurationNanos() reads the field set on the previous line, so duration must be
        // computed first.
        this.endVelocity = recordGrouplessCallSourceInformationEnd.copy(this.converter.velocityAt(getDurationNanos(), this.startVelocity, v));
        // Clamp every component of the end velocity to the spec's threshold
        int size = this.endVelocity.size();
        for (int i = 0; i < size; i++) {
            V velocity = this.endVelocity;
            // The bounds are symmetric, from minus to plus the spec's write() value, and are
            // fetched again for each component.
            velocity.write(i, paintCaptureArea.coerceIn(velocity.get(i), -this.converter.write(), this.converter.write()));
        }
    }

    public recordGrouplessCallSourceInformationStart(removeGroup<T> group, pushRemoveNode<T, V> animationvectorconverter, T t, V v) {
        // Takes the spec out of the given group and delegates, so both constructors share one
        // computation.
        this(group.getSpec(), animationvectorconverter, t, v);
    }

    @Override // o.groupSize
    public boolean write() {
        return this.finished;
    }

    @Override // o.groupSize
    public pushRemoveNode<T, V> read() {
        return this.typeConverter;
    }

    @Override // o.groupSize
    public T getTargetValue() {
        return this.value;
    }

    @Override // o.groupSize
    public long getDurationNanos() {
        return this.durationNanos;
    }

    @Override // o.groupSize
    public V velocityVectorAt(long j) {
        // Before the end, velocity comes from the spec for time j, using the initial vector and
        // the stored start velocity. Afterwards it is the clamped end velocity.
        return !read(j) ? (V) this.converter.velocityAt(j, this.startVelocity, this.targetValue) : this.endVelocity;
    }

    @Override // o.groupSize
    public T valueAt(long j) {
        // After read(j) reports true, the stored target is returned without asking the spec again.
        return !read(j) ? (T) read().read().invoke(this.converter.valueAt(j, this.startVelocity, this.targetValue)) : getTargetValue();
    }
}
