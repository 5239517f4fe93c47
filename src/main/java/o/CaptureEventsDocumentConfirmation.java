/*
 * Message class with a shared default instance, registered when the class loads, whose
 * dynamicMethod hands out a byte marker, read's result, fresh instances, getMaxRetryCount builders
 * or the default instance depending on the operation code.
 */
package o;

public final class CaptureEventsDocumentConfirmation extends VisaTransactionCallback {
    static final CaptureEventsDocumentConfirmation defaultInstance;

    static {
        registerDefaultInstance(CaptureEventsDocumentConfirmation.class, defaultInstance = new CaptureEventsDocumentConfirmation());
    }

    private int interval;
    private int retryCount;
    private boolean enabled;
    private String label;
    private ConfigMessage config;

    private CaptureEventsDocumentConfirmation() {
        label = "";

    }
    private int bitField0;

    // Returns the object requested by the given operation code.
    @Override
    public final Object dynamicMethod(int what, Object arg1, Object arg2) {
        Object o = null;
        // Codes are shifted down by one: what=1 gives byte 1, 3 the read result, 4 a new instance,
        // 5 a builder and 6 the default instance; 2 and any other code return null.
        switch (what - 1) {
            case 0: {
                o = (byte) 1;
                break;
            }
            case 2: {
                // The object array handed to read includes getTakenPhotoCount.VERIFIER.
                Object[] objects2 = {"", "", "", "", "", "", getTakenPhotoCount.VERIFIER};
                String s2 = "";
                o = read(defaultInstance, s2, objects2);
                break;
            }
            case 3: {
                o = new CaptureEventsDocumentConfirmation();
                break;
            }
            case 4: {
                o = new getMaxRetryCount((byte) 0);
                break;
            }
            case 5: {
                o = defaultInstance;
                break;
            }
        }
        return o;
    }
}
