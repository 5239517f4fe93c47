package o;

/** The builder of MotionDataSource messages: GeneratedMessageLite.Builder (TransactionRange) over MotionDataSource's default instance. */
public final class MotionDataSourceBuilder extends TransactionRange {
    MotionDataSourceBuilder(Object unused) {
        super(MotionDataSource.DEFAULT_INSTANCE);
    }
}
