package o;

/** The builder of EventTimeAnnotations messages: GeneratedMessageLite.Builder (TransactionRange) over EventTimeAnnotations's default instance. */
public final class EventTimeBuilder extends TransactionRange {
    EventTimeBuilder(byte unused) {
        super(EventTimeAnnotations.INSTANCE);
    }
}
