package o;

/** The builder of DocTypeProperty messages: GeneratedMessageLite.Builder (TransactionRange) over DocTypeProperty's default instance. */
public final class DocTypePropertyBuilder extends TransactionRange {
    DocTypePropertyBuilder(byte marker) {
        super(DocTypeProperty.DEFAULT_INSTANCE);
    }
}
