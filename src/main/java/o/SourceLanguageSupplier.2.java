package o;

public final class SourceLanguageSupplier implements ValueSupplier {
    public static final SourceLanguageSupplier INSTANCE = new SourceLanguageSupplier();

    private SourceLanguageSupplier() {
    }

    @Override // o.ValueSupplier
    public final Object get() {
        final MRZValidatorCompanion validator = MrzValidatorHolder.validator;
        return ValueFactory.create();
    }
}
