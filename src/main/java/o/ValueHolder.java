/*
 * Wraps a value together with its source and a flag. The single-argument constructor also gets a
 * ValueReference for the value, which read then dereferences.
 */
package o;

import java.io.IOException;

public final class ValueHolder<T> {

    public static final int INITIAL = 0;

    private final T value;
    private final ValueSource<T> source;
    private final boolean flagged;

    public ValueHolder(ValueSource<T> source, T value, boolean flagged) {
        this.source = source;
        this.value = value;
        this.flagged = flagged;
    }

    public final T getValue() {
        return this.value;
    }

    public final ValueSource<T> getSource() {
        return this.source;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    private ValueReference delegate;

    public ValueHolder(T t) {
        this(null, t, false);
        this.delegate = ValueReferences.read(t);
    }

    /**
     * delegate is set only by the single-argument constructor, so read is meant for holders built
     * that way.
     */
    public final T read() {
        return (T) this.delegate.read();
    }
}
