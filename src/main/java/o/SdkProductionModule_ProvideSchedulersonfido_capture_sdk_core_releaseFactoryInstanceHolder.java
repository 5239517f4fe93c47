/*
 * Subclass of TransactionRange that passes NetworkConstants.INSTANCE to its super constructor.
 */
package o;

public final class SdkProductionModule_ProvideSchedulersonfido_capture_sdk_core_releaseFactoryInstanceHolder extends TransactionRange {
    private SdkProductionModule_ProvideSchedulersonfido_capture_sdk_core_releaseFactoryInstanceHolder() {
        super(NetworkConstants.INSTANCE);
    }

    /**
     * The argument is ignored; this overload exists so code in the package can create instances
     * while the no-argument constructor stays private.
     */
    SdkProductionModule_ProvideSchedulersonfido_capture_sdk_core_releaseFactoryInstanceHolder(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release accessMarker) {
        this();
    }
}
