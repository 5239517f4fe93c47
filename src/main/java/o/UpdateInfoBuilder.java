package o;

/** The builder of UpdateInfoRecord messages: GeneratedMessageLite.Builder (TransactionRange) over UpdateInfoRecord's default instance. */
public final class UpdateInfoBuilder extends TransactionRange {
    UpdateInfoBuilder(Object unused) {
        super(UpdateInfoRecord.defaultInstance);
    }
}
