/*
 * A lite message with no fields, whose default instance is registered under its class when the
 * class loads. The base class calls dispatch with operation codes, and dispatch returns the shared
 * instance, new instances, an empty message info or a new
 * provideSupportedDocumentsApionfido_capture_sdk_core_release builder.
 */
package o;

/**
 * The module message held by provideUserConsentApionfido_capture_sdk_core_release; its builder is provideSupportedDocumentsApionfido_capture_sdk_core_release.
 */
public final class provideProofOfAddressApionfido_capture_sdk_core_release extends VisaTransactionCallback {
    /**
     * This initializer appears before the static block, so the instance already exists when the
     * block registers it.
     */
    static final provideProofOfAddressApionfido_capture_sdk_core_release INSTANCE = new provideProofOfAddressApionfido_capture_sdk_core_release();

    static {
        VisaTransactionCallback.registerDefault(provideProofOfAddressApionfido_capture_sdk_core_release.class, INSTANCE);
    }

    private provideProofOfAddressApionfido_capture_sdk_core_release() {
    }

    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        // After the shift, operation 3 gives buildInfo over no fields, 4 a fresh empty message, 5
        // a new builder and 6 the shared instance; 2 and unlisted codes give null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new provideProofOfAddressApionfido_capture_sdk_core_release();
            case 4:
                // The null only selects the builder's package-private constructor.
                return new provideSupportedDocumentsApionfido_capture_sdk_core_release(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
