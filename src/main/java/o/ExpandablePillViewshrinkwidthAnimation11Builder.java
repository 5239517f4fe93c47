package o;

/** The builder of ExpandablePillViewshrinkwidthAnimation11 messages: GeneratedMessageLite.Builder (TransactionRange) over ExpandablePillViewshrinkwidthAnimation11's default instance. */
public final class ExpandablePillViewshrinkwidthAnimation11Builder extends TransactionRange {
    ExpandablePillViewshrinkwidthAnimation11Builder(Object unused) {
        super(ExpandablePillViewshrinkwidthAnimation11.INSTANCE);
    }
}
