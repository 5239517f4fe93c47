/*
 * Singleton ValueSupplier whose get returns ObjectSource.currentValue() afresh on each call rather
 * than caching it.
 */
package o;

import app.ObjectSource;

import domain.ComponentRegistry;

public final class DistributionHashSupplier implements ValueSupplier {
    public static final DistributionHashSupplier INSTANCE = new DistributionHashSupplier();

    private DistributionHashSupplier() {
    }

    @Override // o.ValueSupplier
    public final Object get() {
        ComponentRegistry registry = Dependencies.registry;
        return ObjectSource.currentValue();
    }
}
