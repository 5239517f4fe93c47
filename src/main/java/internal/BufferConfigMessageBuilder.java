package internal;

/** The builder of {@link BufferConfigMessage}: starts from its default instance. */
public final class BufferConfigMessageBuilder extends o.TransactionRange {
    BufferConfigMessageBuilder(o.ConstructorMarker marker) {
        super(BufferConfigMessage.INSTANCE);
    }
}
