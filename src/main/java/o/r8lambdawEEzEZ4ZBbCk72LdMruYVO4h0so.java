/*
 * Singleton ValueSupplier built once through the private constructor; each supply call returns
 * ValueSource.current() cast to int and boxed as an Integer.
 */
package o;

public final class r8lambdawEEzEZ4ZBbCk72LdMruYVO4h0so implements ValueSupplier {
    public static final r8lambdawEEzEZ4ZBbCk72LdMruYVO4h0so INSTANCE = new r8lambdawEEzEZ4ZBbCk72LdMruYVO4h0so();

    private r8lambdawEEzEZ4ZBbCk72LdMruYVO4h0so() {
    }

    @Override // o.ValueSupplier
    public final Object supply() {
        MRZValidatorCompanion validator = ValidatorHolder.VALIDATOR;
        return (int) ValueSource.current();
    }
}
