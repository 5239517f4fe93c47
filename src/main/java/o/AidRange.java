package o;

/** The builder of AidRecord messages: GeneratedMessageLite.Builder (TransactionRange) over AidRecord's default instance. */
public final class AidRange extends TransactionRange {
    AidRange(Object unused) {
        super(AidRecord.instance);
    }
}
