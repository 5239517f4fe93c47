/*
 * Holds a TemporalInterval built from an IntervalStore and wrapped by Intervals, and exposes its
 * value as an UpdateInterval. The static start and isRunning methods both go through the shared
 * INSTANCE, so they act on the same interval.
 */
package o;

public final class IntervalHolder implements TemporalInterval {
    private static final IntervalHolder INSTANCE = new IntervalHolder();
    private final TemporalInterval interval;

    public IntervalHolder() {
        TemporalInterval baseInterval = Intervals.createInterval(new IntervalStore());
        this.interval = Intervals.wrapInterval(baseInterval);
    }

    public final UpdateInterval getUpdateInterval() {
        return (UpdateInterval) this.interval.get();
    }

    @Override
    public final Object get() {
        return getUpdateInterval();
    }

    /**
     * Always returns true, so the result says nothing about whether starting succeeded.
     */
    public static boolean start() {
        INSTANCE.getUpdateInterval().start();
        return true;
    }

    public static boolean isRunning() {
        return INSTANCE.getUpdateInterval().isRunning();
    }
}
