package o;

public final class ContextSupplier implements ValueSupplier {
    /**
     * Stateless singleton; every get() returns whatever ContextFactory.create() returns.
     */
    public static final ContextSupplier INSTANCE = new ContextSupplier();

    private ContextSupplier() {
    }

    @Override // o.ValueSupplier
    public final Object get() {
        // Reading the companion makes sure its class is initialized first.
        ContextModuleCompanion companion = ContextModule.Companion;
        return ContextFactory.create();
    }
}
