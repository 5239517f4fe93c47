package o;

public final class injectIxsafenCaptureValidationBubble extends VisaTransactionCallback {
    static final injectIxsafenCaptureValidationBubble INSTANCE = new injectIxsafenCaptureValidationBubble();
    private int bitField;
    private int count;
    private int mode = 1;
    private int quality = 4;
    private int threshold = 240;
    private MatrixHCEBiometricsChallengeImpl values = emptyMatrixList();

    static {
        registerDefaultInstance(injectIxsafenCaptureValidationBubble.class, INSTANCE);
    }

    private injectIxsafenCaptureValidationBubble() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", injectPermissionsManagementFragment.write, "", "", "", "", injectUserConsentFragment.verifier});
            case 3:
                return new injectIxsafenCaptureValidationBubble();
            case 4:
                return new injectNfcService(null);
            case 5:
                return INSTANCE;
        }
    }

    public static injectIxsafenCaptureValidationBubble getInstance() {
        return INSTANCE;
    }
}
