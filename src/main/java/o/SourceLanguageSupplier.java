package o;

import shared.ValueFactory;

public final class SourceLanguageSupplier implements ValueSupplier {
    /**
     * The private constructor makes this the only instance.
     */
    public static final SourceLanguageSupplier INSTANCE = new SourceLanguageSupplier();

    @Override
    public final Object get() {
        // Reading the companion makes sure the registry class is initialised first.
        ValueRegistryCompanion companion = ValueRegistry.Companion;
        return ValueFactory.create();
    }

    private SourceLanguageSupplier() {}
}
