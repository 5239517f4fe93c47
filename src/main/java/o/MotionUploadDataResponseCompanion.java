package o;

/** The builder of NetworkErrorserializer messages: GeneratedMessageLite.Builder (TransactionRange) over NetworkErrorserializer's default instance. */
public final class MotionUploadDataResponseCompanion extends TransactionRange {
    MotionUploadDataResponseCompanion(Object unused) {
        super(NetworkErrorserializer.INSTANCE);
    }
}
