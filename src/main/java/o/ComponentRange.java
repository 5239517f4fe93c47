/*
 * A TransactionRange built over DaggerMotionCaptureComponentBuilderIA.DEFAULT_INSTANCE, whatever
 * qualifier the package-private constructor receives.
 */
package o;

public final class ComponentRange extends TransactionRange {
    ComponentRange(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release $qualifier) {
        super(DaggerMotionCaptureComponentBuilderIA.DEFAULT_INSTANCE);
    }

    private ComponentRange() {
        super(null);
        throw null;
    }
}
