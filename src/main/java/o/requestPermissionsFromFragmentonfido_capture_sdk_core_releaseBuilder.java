/*
 * Builder for requestPermissionsFromFragmentonfido_capture_sdk_core_release messages that starts
 * from that class's shared default instance.
 */
package o;

/**
 * The builder of {@link requestPermissionsFromFragmentonfido_capture_sdk_core_release}.
 */
public final class requestPermissionsFromFragmentonfido_capture_sdk_core_releaseBuilder extends TransactionRange {
    requestPermissionsFromFragmentonfido_capture_sdk_core_releaseBuilder(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release marker) {
        // The marker argument is unused; each builder starts from DEFAULT_INSTANCE.
        super(requestPermissionsFromFragmentonfido_capture_sdk_core_release.DEFAULT_INSTANCE);
    }
}
