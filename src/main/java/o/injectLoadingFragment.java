/*
 * Holds a MatrixHCEPaymentScheme that starts at DEFAULT and a VisaTransactionInformation that
 * starts from emptyTransactionInformation(), and registers a shared instance as the default for
 * its class with VisaTransactionCallback. For i = 5, invokeOperation returns a new
 * injectLivenessConfirmationFragment, whose constructor passes this INSTANCE to its superclass.
 * injectFaceConfirmationFragment keeps a field of this type.
 */
package o;

import com.insidesecure.hce.MatrixHCEPaymentScheme;

public final class injectLoadingFragment extends VisaTransactionCallback {

    private int flags;
    private MatrixHCEPaymentScheme paymentScheme = MatrixHCEPaymentScheme.DEFAULT;

    private VisaTransactionInformation transactionInfo = emptyTransactionInformation();

    static final injectLoadingFragment INSTANCE;

    static {
        injectLoadingFragment localIntProvider = new injectLoadingFragment();
        INSTANCE = localIntProvider;
        VisaTransactionCallback.registerDefaultInstance(injectLoadingFragment.class, localIntProvider);
    }

    private injectLoadingFragment() {
    }

    @Override
    protected final Object invokeOperation(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        // i = 4 gives a new empty instance whose fields start at the defaults declared above, and
        // i = 6 gives the shared INSTANCE.
        switch (i2) {
            case 0:
                return (byte) 1;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new injectLoadingFragment();
            case 4:
                return new injectLivenessConfirmationFragment(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
