/*
 * Mutable animation state. It holds the converter node, the current value in a MutableValues cell,
 * a velocity vector, the last-frame and finished timestamps in nanoseconds, and a running flag.
 * velocityValue turns the stored vector back into a value through the node.
 */
package o;

public final class AnimationStateHolder<T, V extends moveFrom> implements ValueSource<T> {
    private final pushRemoveNode<T, V> node;
    private final CreatePublicKeyCredentialException value;
    private V velocity;
    private long lastFrameTimeNanos;
    private long finishedTimeNanos;
    private boolean isRunning;

    public AnimationStateHolder(pushRemoveNode<T, V> pushremovenode, T t, V v, long j, long j2, boolean z) {
        this.node = pushremovenode;
        // The value lives in a cell created by MutableValues.read, so read and setValue go through
        // that cell rather than a plain field.
        this.value = MutableValues.read(t);
        moveFrom copy;
        // Falls back to a fresh vector when no velocity is given or it cannot be copied
        if (v == null || (copy = recordGrouplessCallSourceInformationEnd.copy(v)) == null) {
            copy = indexInParent.read(pushremovenode, t);
        }
        this.velocity = (V) copy;
        this.lastFrameTimeNanos = j;
        this.finishedTimeNanos = j2;
        this.isRunning = z;
    }

    public final void setVelocity(V v) {
        this.velocity = v;
    }

    public final void setRunning(boolean z) {
        this.isRunning = z;
    }

    public final void setLastFrameTimeNanos(long j) {
        this.lastFrameTimeNanos = j;
    }

    /**
     * Despite its name, this write overload stores finishedTimeNanos, while write() with no
     * arguments returns lastFrameTimeNanos.
     */
    public final void write(long j) {
        this.finishedTimeNanos = j;
    }

    public final boolean invoke() {
        return this.isRunning;
    }

    public final V velocity() {
        return this.velocity;
    }

    public final pushRemoveNode<T, V> converter() {
        return this.node;
    }

    public final long write() {
        return this.lastFrameTimeNanos;
    }

    public final long finishedTimeNanos() {
        return this.finishedTimeNanos;
    }

    @Override // o.ValueSource
    public T read() {
        // Reads the current value by treating the cell as a ValueSource.
        return (T) ((ValueSource) this.value).read();
    }

    public void setValue(T t) {
        this.value.read(t);
    }

    public final T velocityValue() {
        // Uses the converter that node.read() returns to map the velocity vector to a value of
        // type T.
        return this.node.read().invoke(this.velocity);
    }

    @Override
    public String toString() {
        return "AnimationState(value=" + read() + ", velocity=" + velocityValue() + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }

    public AnimationStateHolder(pushRemoveNode pushremovenode, Object obj, moveFrom movefrom, long j, long j2, int i) {
        // Bits in i select defaults. 4 drops movefrom, so a fresh vector is built from the node
        // and value. 8 sets lastFrameTimeNanos to Long.MIN_VALUE, and 16 does the same for
        // finishedTimeNanos. For example, i = 12 keeps only finishedTimeNanos as given. isRunning
        // always starts false here.
        this(pushremovenode, (T) obj, (V) ((i & 4) != 0 ? null : movefrom), (i & 8) != 0 ? Long.MIN_VALUE : j, (i & 16) != 0 ? Long.MIN_VALUE : j2, false);
    }
}
