/*
 * Adapts a two-argument function into a ValueCombiner: combine() boxes both raw longs as
 * PackedValue and returns the function's Outcome, while isEnabled() reports the flag fixed at
 * construction.
 */
package o;

import kotlin.jvm.functions.Function2;

final class PairCombiner implements ValueCombiner {
    private final boolean enabled;
    private final Function2<PackedValue, PackedValue, Outcome<PackedValue>> combiner;

    public PairCombiner(boolean z, Function2<? super PackedValue, ? super PackedValue, ? extends Outcome<PackedValue>> function2) {
        this.enabled = z;
        // Unchecked cast that only drops the wildcard bounds; it has no runtime effect.
        this.combiner = (Function2<PackedValue, PackedValue, Outcome<PackedValue>>) (Function2) function2;
    }

    @Override
    public Outcome<PackedValue> combine(long j, long j2) {
        return this.combiner.invoke(PackedValue.box(j), PackedValue.box(j2));
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
}
