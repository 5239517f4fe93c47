package o;

/** The builder of HostPair messages: GeneratedMessageLite.Builder (TransactionRange) over HostPair's default instance. */
public final class HostPairBuilder extends TransactionRange {
    HostPairBuilder(Object unused) {
        super(HostPair.INSTANCE);
    }
}
