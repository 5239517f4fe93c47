/*
 * Wraps a FloatSpec, built from a template value plus growth and load factors, in a
 * FloatSpecAdapter. Each of its VectorSpec methods passes the same arguments to that adapter and
 * returns the adapter's result.
 */
package o;

public final class IdentityArraySet<V extends VectorValue> implements IdentityArrayMap<V> {
    private final float growthFactor;
    private final float loadFactor;
    private final FloatSpecAdapter<V> delegate;

    private IdentityArraySet(float growthFactor, float loadFactor, FloatSpec spec) {
        this.growthFactor = growthFactor;
        this.loadFactor = loadFactor;
        this.delegate = new FloatSpecAdapter<>(spec);
    }

    public IdentityArraySet(float growthFactor, float loadFactor, V value) {
        // FloatSpecs.create builds the spec from the value and both factors. The private
        // constructor then stores the factors and wraps the spec.
        this(growthFactor, loadFactor, FloatSpecs.create(value, growthFactor, loadFactor));
    }

    @Override // domain.VectorSpec
    public final boolean isInfinite() {
        // Replaces the interface default of false with the adapter's answer, so this spec can
        // report itself infinite.
        return this.delegate.isInfinite();
    }

    @Override // domain.VectorSpec
    public final V valueAt(long key, V defaultValue, V newValue, V originalValue) {
        return this.delegate.valueAt(key, defaultValue, newValue, originalValue);
    }

    @Override // domain.VectorSpec
    public final V velocityAt(long key, V defaultValue, V newValue, V originalValue) {
        return this.delegate.velocityAt(key, defaultValue, newValue, originalValue);
    }

    @Override // domain.VectorSpec
    public final V endVelocity(V defaultValue, V newValue, V originalValue) {
        return this.delegate.endVelocity(defaultValue, newValue, originalValue);
    }

    @Override // domain.VectorSpec
    public final long duration(V defaultValue, V newValue, V originalValue) {
        return this.delegate.duration(defaultValue, newValue, originalValue);
    }
}
