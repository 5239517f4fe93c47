/*
 * Holds an optional factory for a ProducedValue. The no-argument and byte constructors both chain
 * down and leave it null, and the byte is ignored.
 */
package app;

import kotlin.jvm.functions.Function0;

public final class LazyValueSource implements ValueSource {
    private Function0<? extends ProducedValue> factory;

    public LazyValueSource() {
        this((byte) 0);
    }

    public LazyValueSource(byte marker) {
        this((Function0) null);
    }

    public LazyValueSource(Function0<? extends ProducedValue> factory) {
        this.factory = factory;
    }
}
