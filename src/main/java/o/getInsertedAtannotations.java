package o;

/** The builder of AVCUploadResponseCompanion messages: GeneratedMessageLite.Builder (TransactionRange) over AVCUploadResponseCompanion's default instance. */
public final class getInsertedAtannotations extends TransactionRange {
    getInsertedAtannotations(Object unused) {
        super(AVCUploadResponseCompanion.INSTANCE);
    }
}
