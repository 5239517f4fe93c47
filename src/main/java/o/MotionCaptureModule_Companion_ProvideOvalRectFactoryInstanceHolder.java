/*
 * A TransactionRange subclass. Its usable constructor ignores its argument and always passes
 * providesMotionFrameSampler.INSTANCE to the superclass.
 */
package o;

public final class MotionCaptureModule_Companion_ProvideOvalRectFactoryInstanceHolder extends TransactionRange {
    /**
     * kind is never read, so null works as well as any other value.
     */
    MotionCaptureModule_Companion_ProvideOvalRectFactoryInstanceHolder(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release kind) {
        super(providesMotionFrameSampler.INSTANCE);
    }

    private MotionCaptureModule_Companion_ProvideOvalRectFactoryInstanceHolder() {
        super(null);
        // Never meant to be called; always throws.
        throw null;
    }
}
