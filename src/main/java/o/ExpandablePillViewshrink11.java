package o;

/** The builder of DocumentCompositeMessage messages: GeneratedMessageLite.Builder (TransactionRange) over DocumentCompositeMessage's default instance. */
public final class ExpandablePillViewshrink11 extends TransactionRange {
    ExpandablePillViewshrink11(Object unused) {
        super(DocumentCompositeMessage.INSTANCE);
    }
}
