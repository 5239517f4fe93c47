package app;

final class EventTypeVerifier implements IntVerifier {
    static final IntVerifier INSTANCE = new EventTypeVerifier();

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
