/*
 * Collects encoders keyed by class and snapshots them into an EncoderBundle with a shared fallback
 * encoder. register replaces any earlier encoder for that class, removes its cache entry, and
 * returns the registry for chaining.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public final class FactoryRegistry implements EncoderRegistrar {
    public static final int DEFAULT_FLAGS = 0;
    private static final ValueEncoder DEFAULT_FACTORY = new FallbackEncoder();
    private final Map factories;
    private final Map cache;
    private final ValueEncoder fallback;

    public FactoryRegistry() {
        super();
        this.factories = new HashMap();
        this.cache = new HashMap();
        this.fallback = DEFAULT_FACTORY;
    }

    public final EncoderBundle build() {
        // Both maps are copied, so later register calls do not change a bundle that was already
        // built.
        return new EncoderBundle(new HashMap(this.factories), new HashMap(this.cache), this.fallback);
    }

    @Override
    public final EncoderRegistrar register(Class clazz, ValueEncoder factory) {
        this.factories.put(clazz, factory);
        this.cache.remove(clazz);
        return this;
    }
}
