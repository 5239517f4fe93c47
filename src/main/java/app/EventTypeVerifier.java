package app;

import o.VisaCvmVerifyingEntity;

/**
 * Singleton range check accepting only 0, 1 and 2; e.g. 3 or -1 returns false.
 */
final class EventTypeVerifier implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new EventTypeVerifier();

    @Override
    public final boolean isInRange(int value) {
        if (value != 0) {
            return value == 1 || value == 2;
        }
        return true;
    }

    private EventTypeVerifier() {
    }
}
