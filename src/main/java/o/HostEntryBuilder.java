package o;

/** The builder of HostEntry messages: GeneratedMessageLite.Builder (TransactionRange) over HostEntry's default instance. */
public final class HostEntryBuilder extends TransactionRange {
    HostEntryBuilder(Object unused) {
        super(HostEntry.INSTANCE);
    }
}
