package app;

/** The builder of {@link EventRecord}: starts from its default instance. */
public final class EventRecordBuilder extends o.TransactionRange {
    EventRecordBuilder(o.ConstructorMarker marker) {
        super(EventRecord.DEFAULT_INSTANCE);
    }
}
