/*
 * Message holding two RenameCardResult sub-results, an enabled switch and a presence bit field,
 * with a single default instance registered at class load. dynamicMethod uses the same numbered
 * dispatch as the sibling messages and builds a MatrixHCENativeBridgePaymentCardNative for n 5.
 * getPrimaryResult substitutes the RenameCardResult default for an unset result, so callers always
 * get an object. hasPrimaryResult tells a stored result from that substitute.
 */
package o;

public final class MatrixHCENativeBridgeTransactionCallbackInfo extends VisaTransactionCallback
{
    static final MatrixHCENativeBridgeTransactionCallbackInfo instance;
    private MatrixHCENativeBridgeRenameCardResult primaryResult;
    private MatrixHCENativeBridgeRenameCardResult secondaryResult;
    private boolean enabled;
    private int flags;
    
    static {
        instance = new MatrixHCENativeBridgeTransactionCallbackInfo();
        registerDefaultInstance(MatrixHCENativeBridgeTransactionCallbackInfo.class, MatrixHCENativeBridgeTransactionCallbackInfo.instance);
    }
    
    private MatrixHCENativeBridgeTransactionCallbackInfo() {
    }
    
    public static MatrixHCENativeBridgeTransactionCallbackInfo getDefaultInstance() {
        return MatrixHCENativeBridgeTransactionCallbackInfo.instance;
    }
    
    // Dispatches on the requested operation code
    @Override
    protected final Object dynamicMethod(final int n, Object o, final Object o2) {
        // Same one-based mapping as the sibling messages: n 6 lands on case 5 and returns the
        // shared instance, while n 7 falls to default and yields null.
        switch (n - 1) {
            default: {
                o = null;
                return o;
            }
            case 4: {
                return new MatrixHCENativeBridgePaymentCardNative(null);
            }
            case 5: {
                o = MatrixHCENativeBridgeTransactionCallbackInfo.instance;
                return o;
            }
            case 2: {
                return this.newMessageInfo(MatrixHCENativeBridgeTransactionCallbackInfo.instance, "", new Object[] { "", "", "", "" });
            }
            case 3: {
                return new MatrixHCENativeBridgeTransactionCallbackInfo();
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
    
    /**
     * Returns the stored primary result, or the shared RenameCardResult default when the field is
     * null; reading it sets no flag.
     */
    public final MatrixHCENativeBridgeRenameCardResult getPrimaryResult() {
        MatrixHCENativeBridgeRenameCardResult matrixHCENativeBridgeRenameCardResult;
        if ((matrixHCENativeBridgeRenameCardResult = this.primaryResult) == null) {
            matrixHCENativeBridgeRenameCardResult = MatrixHCENativeBridgeRenameCardResult.getDefaultInstance();
        }
        return matrixHCENativeBridgeRenameCardResult;
    }
    
    /**
     * Reads bit 0x1 of flags only, independent of whether primaryResult itself is null.
     */
    public final boolean hasPrimaryResult() {
        return (this.flags & 0x1) != 0x0;
    }
    
    /**
     * Bit 0x2 records secondaryResult the same way bit 0x1 records the primary one.
     */
    public final boolean hasSecondaryResult() {
        return (this.flags & 0x2) != 0x0;
    }
    
    /**
     * False on a freshly constructed instance, because the constructor leaves this field at its
     * Java default.
     */
    public final boolean isEnabled() {
        return this.enabled;
    }
}
