package o;

/** The builder of BoundingBox messages: GeneratedMessageLite.Builder (TransactionRange) over BoundingBox's default instance. */
public final class BoundingBoxBuilder extends TransactionRange {
    BoundingBoxBuilder(Object unused) {
        super(BoundingBox.DEFAULT_INSTANCE);
    }
}
