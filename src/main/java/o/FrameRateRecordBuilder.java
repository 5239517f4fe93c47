package o;

/** The builder of FrameRateRecord messages: GeneratedMessageLite.Builder (TransactionRange) over FrameRateRecord's default instance. */
public final class FrameRateRecordBuilder extends TransactionRange {
    FrameRateRecordBuilder(Object unused) {
        super(FrameRateRecord.DEFAULT_INSTANCE);
    }
}
