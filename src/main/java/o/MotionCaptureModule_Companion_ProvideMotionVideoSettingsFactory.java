/*
 * A TransactionRange subclass. Its usable constructor ignores its argument and always passes
 * MotionFrameSamplerModule.instance to the superclass.
 */
package o;

public final class MotionCaptureModule_Companion_ProvideMotionVideoSettingsFactory extends TransactionRange {
    /**
     * kind is never read, so null works as well as any other value.
     */
    MotionCaptureModule_Companion_ProvideMotionVideoSettingsFactory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release kind) {
        super(MotionFrameSamplerModule.instance);
    }

    private MotionCaptureModule_Companion_ProvideMotionVideoSettingsFactory() {
        super(null);
        // Never meant to be called; always throws.
        throw null;
    }
}
