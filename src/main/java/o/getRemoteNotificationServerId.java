package o;

/** The builder of getServerPublicKey messages: GeneratedMessageLite.Builder (TransactionRange) over getServerPublicKey's default instance. */
public final class getRemoteNotificationServerId extends TransactionRange {
    getRemoteNotificationServerId(BuilderMarker marker) {
        super(getServerPublicKey.INSTANCE);
    }
}
