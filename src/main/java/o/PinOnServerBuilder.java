package o;

/** The builder of PinOnServer messages: GeneratedMessageLite.Builder (TransactionRange) over PinOnServer's default instance. */
public final class PinOnServerBuilder extends TransactionRange {
    PinOnServerBuilder(Object unused) {
        super(PinOnServer.DEFAULT_INSTANCE);
    }
}
