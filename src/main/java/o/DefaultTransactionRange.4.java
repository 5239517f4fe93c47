package o;

public final class DefaultTransactionRange extends LiteMessageBuilder {
    private DefaultTransactionRange() {
        super(null);
        throw null;
    }

    DefaultTransactionRange(BuilderMarker marker) {
        super(RangeMessage.INSTANCE);
    }
}
