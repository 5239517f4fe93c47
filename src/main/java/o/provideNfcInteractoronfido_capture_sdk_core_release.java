/*
 * A lite message with no fields, whose single default instance the static block registers under
 * its class. The base class then calls dispatch with an operation code, and dispatch answers with
 * that instance, a fresh copy, an empty message info or a new builder.
 */
package o;

/**
 * The client message held by provideTextRecognizerProvider; its builder is provideNfcInteractoronfido_capture_sdk_core_releaseBuilder.
 */
public final class provideNfcInteractoronfido_capture_sdk_core_release extends VisaTransactionCallback {
    static final provideNfcInteractoronfido_capture_sdk_core_release INSTANCE = new provideNfcInteractoronfido_capture_sdk_core_release();

    static {
        VisaTransactionCallback.registerDefault(provideNfcInteractoronfido_capture_sdk_core_release.class, INSTANCE);
    }

    private provideNfcInteractoronfido_capture_sdk_core_release() {
    }

    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        // Shifting by one maps operation 1 to case 0; operation 2 falls to case 1, which has no
        // branch, so it returns null, as does any code above 6.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The empty info string and empty object array describe a message with no fields.
                return buildInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new provideNfcInteractoronfido_capture_sdk_core_release();
            case 4:
                // The null argument only selects the builder's package-private constructor.
                return new provideNfcInteractoronfido_capture_sdk_core_releaseBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
