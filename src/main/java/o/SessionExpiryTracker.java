package o;

final class SessionExpiryTracker {


    private final getConnectAccountCornerRadius clock;
    private long startTime = 0L;

    public SessionExpiryTracker(getConnectAccountCornerRadius clock) {
        setImeAction.IconCompatParcelizer(clock);
        this.clock = clock;
    }

    public final void markStart() {
        this.startTime = this.clock.read();
    }

    public final boolean isExpired(long expiryDurationMs) {
        return this.startTime == 0L || this.clock.read() - this.startTime >= 3600000L;
    }

    public final void reset() {
        this.startTime = 0L;
    }
}
