/*
 * Builder for NotificationItem whose two constructors both start from
 * NotificationItem.DEFAULT_INSTANCE. The package-visible one lets package code create it.
 */
package o;

import com.app.android.core.notification.NotificationItem;

public final class NotificationItemBuilder extends MessageBuilder {
    private NotificationItemBuilder() {
        super(NotificationItem.DEFAULT_INSTANCE);
    }

    NotificationItemBuilder(SyntheticAccessToken accessToken) {
        super(NotificationItem.DEFAULT_INSTANCE);
    }
}
