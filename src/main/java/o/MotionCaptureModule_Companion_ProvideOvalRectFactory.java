/*
 * A TransactionRange subclass. Its usable constructor ignores its argument and always passes
 * provideTFLiteResultMapper.INSTANCE to the superclass.
 */
package o;

public final class MotionCaptureModule_Companion_ProvideOvalRectFactory extends TransactionRange {
    /**
     * kind is never read, so null works as well as any other value.
     */
    MotionCaptureModule_Companion_ProvideOvalRectFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release kind) {
        super(provideTFLiteResultMapper.INSTANCE);
    }

    private MotionCaptureModule_Companion_ProvideOvalRectFactory() {
        super(null);
        // Never meant to be called; always throws.
        throw null;
    }
}
