package o;

/** The builder of MotionUploadMediaResponseserializer messages: GeneratedMessageLite.Builder (TransactionRange) over MotionUploadMediaResponseserializer's default instance. */
public final class getDataResponseannotations extends TransactionRange {
    getDataResponseannotations(Object unused) {
        super(MotionUploadMediaResponseserializer.INSTANCE);
    }
}
