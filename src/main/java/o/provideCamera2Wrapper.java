/*
 * TransactionRange subclass whose usable constructor ignores its factory argument and gives the
 * superclass provideOvalRect.INSTANCE.
 */
package o;

public final class provideCamera2Wrapper extends TransactionRange {
    // Unusable constructor: always throws.
    private provideCamera2Wrapper() {
        super(null);
        throw null;
    }

    provideCamera2Wrapper(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(provideOvalRect.INSTANCE);
    }
}
