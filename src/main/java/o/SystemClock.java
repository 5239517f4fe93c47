package o;

public final class SystemClock implements Clock {
    @Override // o.Clock
    public final long read() {
        return System.currentTimeMillis();
    }
}
