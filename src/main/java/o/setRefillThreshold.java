package o;

/**
 * The builder of {@link suspend}, as its message's new-builder case returns it.
 */
public final class setRefillThreshold extends TransactionRange {
    private setRefillThreshold() {
        super(suspend.DEFAULT_INSTANCE);
    }

    setRefillThreshold(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release marker) {
        this();
    }
}
