package o;

/** The builder of MotionVector messages: GeneratedMessageLite.Builder (TransactionRange) over MotionVector's default instance. */
public final class MotionVectorBuilder extends TransactionRange {
    MotionVectorBuilder(Object unused) {
        super(MotionVector.DEFAULT_INSTANCE);
    }
}
