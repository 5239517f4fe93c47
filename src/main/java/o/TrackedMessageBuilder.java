/*
 * Builder seeded with TrackedMessage's default instance. Only the marker-taking constructor can
 * create one.
 */
package o;

public final class TrackedMessageBuilder extends TransactionRange {
    // Never used; always throws.
    private TrackedMessageBuilder() {
        super(null);
        throw null;
    }

    TrackedMessageBuilder(TrackedMessageAccess marker) {
        super(TrackedMessage.DEFAULT_INSTANCE);
    }
}
