package app;

public final class NotificationMessageBuilder extends TransactionRange {
    NotificationMessageBuilder(AccessTag tag) {
        super(NotificationMessage.DEFAULT_INSTANCE);
    }

    // Not meant to be called; always throws.
    private NotificationMessageBuilder() {
        if (true) {
            throw null;
        }
        super(null);
    }
}
