package o;

/**
 * The builder of {@link ActionStateC}, as its message's new-builder case returns it.
 */
public final class ActionStateQ extends TransactionRange {
    private ActionStateQ() {
        super(ActionStateC.INSTANCE);
    }

    ActionStateQ(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release marker) {
        this();
    }
}
