package o;

/** The builder of CompositeRecord messages: GeneratedMessageLite.Builder (TransactionRange) over CompositeRecord's default instance. */
public final class CompositeRecordBuilder extends TransactionRange {
    CompositeRecordBuilder(Object unused) {
        super(CompositeRecord.INSTANCE);
    }
}
