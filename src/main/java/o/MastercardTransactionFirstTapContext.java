/*
 * Keeps a shared instance, registered with VisaTransactionCallback at class load, and answers the
 * base class's numbered requests. Code 5 yields a new WriterException, and code 3 reads the shared
 * instance with three empty strings. Code 4 makes a new instance, code 6 returns the shared one,
 * code 1 returns the byte 1, and any other code returns null.
 */
package o;

public final class MastercardTransactionFirstTapContext extends VisaTransactionCallback
{
    static final MastercardTransactionFirstTapContext INSTANCE = new MastercardTransactionFirstTapContext();
    private int flags;
    /**
     * Field initialisers run in the private constructor, so INSTANCE and each instance from code 4
     * start with flags 0, percent 50.0 and mode 1.
     */
    private float percent = 50.0F;
    private int mode = 1;
    
    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(MastercardTransactionFirstTapContext.class, INSTANCE);
    }
    
    private MastercardTransactionFirstTapContext() {
    }
    
    // Dispatches on the requested operation code.
    @Override
    protected final Object RemoteActionCompatParcelizer(final int i, Object invoke, final Object o) {
        switch (i) {
            default: {
                return null;
            }
            case 6: {
                return MastercardTransactionFirstTapContext.INSTANCE;
            }
            case 5: {
                return new WriterException(null);
            }
            case 4: {
                return new MastercardTransactionFirstTapContext();
            }
            case 3: {
                final Object[] objects = { "", "", "" };
                return read(MastercardTransactionFirstTapContext.INSTANCE, "", objects);
            }
            case 1: {
                return (byte)1;
            }
        }
    }
}
