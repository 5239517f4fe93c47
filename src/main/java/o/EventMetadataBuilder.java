package o;

/** The builder of EventMetadataAnnotations messages: GeneratedMessageLite.Builder (TransactionRange) over EventMetadataAnnotations's default instance. */
public final class EventMetadataBuilder extends TransactionRange {
    EventMetadataBuilder(byte marker) {
        super(EventMetadataAnnotations.INSTANCE);
    }
}
