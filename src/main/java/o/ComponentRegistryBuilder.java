/*
 * Collects per-class value encoders and turns them into a ComponentRegistry whose fallback is
 * FallbackEncoder.INSTANCE.
 */
package o;

import domain.EncoderRegistry;

import domain.ComponentRegistry;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistryBuilder implements EncoderRegistry {
    public static final int INITIAL_COUNT = 0;
    private static final ValueEncoder DEFAULT_FACTORY = FallbackEncoder.INSTANCE;

    private final Map factories = new HashMap<>();
    private final Map overrides = new HashMap<>();
    private final ValueEncoder fallback = DEFAULT_FACTORY;

    public final ComponentRegistry build() {
        // Both maps are copied into new HashMaps, so registrations made after build do not change
        // a registry already built.
        return new ComponentRegistry(new HashMap<>(factories), new HashMap<>(overrides), fallback);
    }

    @Override
    public final EncoderRegistry register(Class type, ValueEncoder factory) {
        factories.put(type, factory);
        // Registering a type drops any override for it, and a repeated registration for the same
        // class replaces the earlier factory.
        overrides.remove(type);
        return this;
    }
}
