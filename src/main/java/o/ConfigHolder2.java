/*
 * Exposes a static on/off check that reads a Toggleable from one shared supplier built around a
 * DefaultToggle.
 */
package o;

public final class ConfigHolder2 implements ValueSupplier {

    private static final ConfigHolder2 INSTANCE = new ConfigHolder2();

    private final ValueSupplier mDelegate = SupplierFactory.of(new DefaultToggle());

    public static boolean isEnabled() {
        return ((Toggleable) INSTANCE.mDelegate.get()).isEnabled();
    }

    @Override
    public final Object get() {
        throw null;
    }

}
