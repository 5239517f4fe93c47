/*
 * Singleton ValueSupplier returning NumericSource.currentValue() narrowed by an (int) cast and
 * boxed, so values outside int range do not survive intact.
 */
package o;

import domain.ComponentRegistry;

public final class ReporterIntSupplier implements ValueSupplier {
    public static final ReporterIntSupplier INSTANCE = new ReporterIntSupplier();

    private ReporterIntSupplier() {
    }

    @Override // o.ValueSupplier
    public final Object get() {
        ComponentRegistry registry = Dependencies.registry;
        return Integer.valueOf((int) NumericSource.currentValue());
    }
}
