/*
 * Holds three clock readings and compares them by value. Equality goes through the accessors, so
 * it holds against any ClockSnapshot whose three readings match, not only against this class.
 */
package app;

/** The value class behind ClockSnapshot: the three clock readings, compared by value. */
final class ClockSnapshotImpl extends ClockSnapshot {
    private final long epochMillis;
    private final long elapsedRealtime;
    private final long uptimeMillis;

    ClockSnapshotImpl(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public long epochMillis() {
        return epochMillis;
    }

    @Override
    public long elapsedRealtime() {
        return elapsedRealtime;
    }

    @Override
    public long uptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ClockSnapshot)) {
            return false;
        }
        ClockSnapshot that = (ClockSnapshot) o;
        return epochMillis == that.epochMillis()
                && elapsedRealtime == that.elapsedRealtime()
                && uptimeMillis == that.uptimeMillis();
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by xoring its high and low halves, and the three results
        // are mixed with the multiplier 1000003, so equal snapshots hash equal. For example,
        // epochMillis 0x1_0000_0002 folds to 0x1 ^ 0x1_0000_0002 = 0x1_0000_0003, which becomes 3
        // as an int.
        int h = 1000003;
        h ^= (int) ((epochMillis >>> 32) ^ epochMillis);
        h *= 1000003;
        h ^= (int) ((elapsedRealtime >>> 32) ^ elapsedRealtime);
        h *= 1000003;
        h ^= (int) ((uptimeMillis >>> 32) ^ uptimeMillis);
        return h;
    }
}
