/*
 * TransactionRange subclass whose package-private constructor passes
 * DaggerMotionCaptureComponentMotionCaptureComponentImpl.DEFAULT_INSTANCE to its superclass.
 */
package o;

public final class injectMotionCaptureFragment extends TransactionRange {

    private injectMotionCaptureFragment() {
        super(null);
        throw null;
    }

    injectMotionCaptureFragment(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release configurationViewModelModuleProvideConfigurationViewModelActivityResultRegistryModulesProvider) {
        super(DaggerMotionCaptureComponentMotionCaptureComponentImpl.DEFAULT_INSTANCE);
    }
}
