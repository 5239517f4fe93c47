package app;

import o.AccessTag;
import o.TransactionRange;

public final class NotificationMessageBuilder extends TransactionRange {
    NotificationMessageBuilder(AccessTag tag) {
        super(NotificationMessage.DEFAULT_INSTANCE);
    }

    // Not meant to be called; always throws.
    private NotificationMessageBuilder() {
        super(null);
        throw null;
    }
}
