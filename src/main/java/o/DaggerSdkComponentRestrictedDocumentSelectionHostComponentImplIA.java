/*
 * Holds one message value made of a flag set, a token string, a payment-scheme byte string and a
 * fragment reference, with a shared default INSTANCE that is registered with
 * VisaTransactionCallback when the class loads. New values are filled through the builder returned
 * by read(), whose setters write these fields and mark bits in flags.
 */
package o;

import com.google.protobuf.ByteString;

public final class DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA extends VisaTransactionCallback {
    static final DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA INSTANCE = new DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA();
    /**
     * Bit 1 marks paymentScheme as set, bit 2 token and bit 4 fragment, as the builder's setters
     * assign them.
     */
    int flags;
    String token;
    ByteString paymentScheme;
    injectDocumentSelectionHostFragment fragment;

    static {
        VisaTransactionCallback.registerInstance(DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA.class, INSTANCE);
    }

    /**
     * Starts with an empty byte string and an empty token, so reads made before any setter runs
     * see non-null values.
     */
    private DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA() {
        this.paymentScheme = ByteString.EMPTY;
        this.token = "";
    }

    /**
     * Returns the builder from INSTANCE's createBuilder, cast to the concrete builder type.
     */
    public static DaggerSdkComponentSdkComponentImpl read() {
        return (DaggerSdkComponentSdkComponentImpl) INSTANCE.createBuilder();
    }

    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        // Request codes are shifted down by one, so code 1 returns the byte 1 and code 6 returns
        // INSTANCE; code 2 and unknown codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA();
            case 4:
                return new DaggerSdkComponentSdkComponentImpl((BuilderAccess) null);
            case 5:
                return INSTANCE;
        }
    }
}
