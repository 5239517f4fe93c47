/*
 * A message with a bit field, a count, three ints that start at 1, 4 and 240, and a list that
 * starts empty. Its single registered INSTANCE backs both dynamicMethod and getInstance.
 */
package o;

public final class injectOnfidoCaptureValidationBubble extends VisaTransactionCallback {
    static final injectOnfidoCaptureValidationBubble INSTANCE = new injectOnfidoCaptureValidationBubble();
    private int bitField;
    private int count;
    private int mode = 1;
    private int quality = 4;
    private int threshold = 240;
    /**
     * Set from emptyMatrixList on every construction, like the ints above, so each new instance
     * starts from these defaults.
     */
    private MatrixHCEBiometricsChallengeImpl values = emptyMatrixList();

    static {
        registerDefaultInstance(injectOnfidoCaptureValidationBubble.class, INSTANCE);
    }

    private injectOnfidoCaptureValidationBubble() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Cases go by i minus one: 0 gives byte 1, 2 the message info read from an eight-entry
        // object array, 3 a new instance, 4 a new injectNfcService, and 5 INSTANCE; 1 and any
        // other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", injectPermissionsManagementFragment.write, "", "", "", "", injectUserConsentFragment.verifier});
            case 3:
                return new injectOnfidoCaptureValidationBubble();
            case 4:
                return new injectNfcService(null);
            case 5:
                return INSTANCE;
        }
    }

    public static injectOnfidoCaptureValidationBubble getInstance() {
        return INSTANCE;
    }
}
