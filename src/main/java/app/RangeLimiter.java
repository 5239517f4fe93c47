package app;

/** Keeps a value within a range around a center; FixedRangeLimiter keeps it within a fixed offset. */
public interface RangeLimiter {
    int limit(int center, int value);
}
