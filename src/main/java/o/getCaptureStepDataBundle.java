/*
 * Passes PermissionResultCanceledCreator.defaultInstance to the TransactionRange base; the package
 * constructor ignores its argument.
 */
package o;

public final class getCaptureStepDataBundle extends TransactionRange {
    /**
     * Throwing null raises a NullPointerException, so this constructor never yields an instance.
     */
    private getCaptureStepDataBundle() {
        super(null);
        throw null;
    }

    getCaptureStepDataBundle(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release provideonfidodocumentdetectorfactoryonfido_capture_sdk_core_release) {
        super(PermissionResultCanceledCreator.defaultInstance);
    }
}
