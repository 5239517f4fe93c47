/*
 * Message builder whose usable constructor needs an access-marker argument and starts from
 * MotionDataSource.DEFAULT_INSTANCE.
 */
package o;

public final class getMessageannotations extends TransactionRange {
    getMessageannotations(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release accessMarker) {
        super(MotionDataSource.DEFAULT_INSTANCE);
    }

    private getMessageannotations() {
        super(null);
        throw null;
    }
}
