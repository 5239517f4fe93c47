package o;

/** The builder of ValueRangeMessage messages: GeneratedMessageLite.Builder (TransactionRange) over ValueRangeMessage's default instance. */
public final class ValueRangeMessageBuilder extends TransactionRange {
    ValueRangeMessageBuilder(Object unused) {
        super(ValueRangeMessage.INSTANCE);
    }
}
