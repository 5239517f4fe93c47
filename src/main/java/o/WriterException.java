/*
 * Subclass of TransactionRange whose adapter constructor ignores its argument and passes
 * MastercardTransactionFirstTapContext.INSTANCE up; the private no-argument constructor always
 * throws.
 */
package o;

public final class WriterException extends TransactionRange
{
    WriterException(final TypeAdaptersEnumTypeAdapter adapter) {
        super(MastercardTransactionFirstTapContext.INSTANCE);
    }
    
    private WriterException() {
        super(null);
        throw null;
    }
}
