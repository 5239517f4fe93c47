/*
 * Immutable settings value built from a CounterSettingsBuilder. It holds a counter and a width;
 * the constructor always leaves height and enabled null.
 */
package app;

import shared.Counter;
public final class CounterSettings {
    private final Boolean enabled;
    private final Counter counter;
    private final Integer height;
    private final Integer width;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (!(obj instanceof CounterSettings)) {
                return false;
            }
            CounterSettings other = (CounterSettings) obj;
            // Equality rests on counter and width; the last two comparisons are between null
            // constants, so they always hold.
            if (!(ObjectUtil.equal(this.counter, other.counter) && ObjectUtil.equal(this.width, other.width) && ObjectUtil.equal(null, null) && ObjectUtil.equal(null, null))) {
                return false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // All four fields are hashed in a fixed order. Height and enabled are null in every
        // instance, so the result varies only with counter and width, which keeps it in line with
        // equals.
        return ObjectUtil.hashOf(new Object[]{this.counter, this.width, this.height, this.enabled});
    }

    public final Integer getWidth() {
        return this.width;
    }

    public final Counter getCounter() {
        return this.counter;
    }

    CounterSettings(CounterSettingsBuilder builder, BuilderMarker marker) {
        this.counter = CounterSettingsBuilder.getCounter(builder);
        this.width = CounterSettingsBuilder.getWidth(builder);
        this.height = null;
        this.enabled = null;
    }
}
