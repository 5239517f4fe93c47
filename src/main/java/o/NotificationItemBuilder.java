package o;

public final class NotificationItemBuilder extends MessageBuilder {
    private NotificationItemBuilder() {
        super(NotificationItem.DEFAULT_INSTANCE);
    }

    NotificationItemBuilder(SyntheticAccessToken accessToken) {
        super(NotificationItem.DEFAULT_INSTANCE);
    }
}
