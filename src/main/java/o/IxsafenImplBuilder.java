package o;

/** The builder of IxsafenImpl messages: GeneratedMessageLite.Builder (TransactionRange) over IxsafenImpl's default instance. */
public final class IxsafenImplBuilder extends TransactionRange {
    IxsafenImplBuilder(Object unused) {
        super(IxsafenImpl.INSTANCE);
    }
}
