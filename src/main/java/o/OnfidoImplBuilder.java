package o;

/** The builder of OnfidoImpl messages: GeneratedMessageLite.Builder (TransactionRange) over OnfidoImpl's default instance. */
public final class OnfidoImplBuilder extends TransactionRange {
    OnfidoImplBuilder(Object unused) {
        super(OnfidoImpl.INSTANCE);
    }
}
