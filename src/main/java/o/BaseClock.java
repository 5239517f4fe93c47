package o;

/** A clock that gives the current time in nanoseconds; ElapsedRealtimeClock reads it from the elapsed realtime. */
abstract class BaseClock {
    public abstract long nowNanos();
}
