/*
 * A TransactionRange subclass. Its usable constructor passes
 * MotionCaptureModule_Companion_ProvideTFLiteResultMapperFactory.instance to the superclass. That
 * class's request 5 creates it with a null argument, which is harmless because kind is never read.
 */
package o;

public final class MotionCaptureModule_Companion_ProvideRecorderWrapperFactory extends TransactionRange {
    MotionCaptureModule_Companion_ProvideRecorderWrapperFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release kind) {
        super(MotionCaptureModule_Companion_ProvideTFLiteResultMapperFactory.instance);
    }

    private MotionCaptureModule_Companion_ProvideRecorderWrapperFactory() {
        super(null);
        // Never meant to be called; always throws.
        throw null;
    }
}
