package o;

/** The builder of BridgeSingleton messages: GeneratedMessageLite.Builder (TransactionRange) over BridgeSingleton's default instance. */
public final class EventBroadcaster extends TransactionRange {
    EventBroadcaster(Object unused) {
        super(BridgeSingleton.INSTANCE);
    }
}
