/*
 * Holds one cached result: an expiry timestamp, a nested Dimension and Flags, two counts, two
 * scores and a status code. Every field is final and set once in the constructor, and expiry is
 * judged against a time the caller supplies.
 */
package o;

public final class CacheEntry {
    public final long expiryTime;
    public final Dimension dimension;
    public final Flags flags;
    public final int primaryCount;
    public final int secondaryCount;
    public final double primaryScore;
    public final double secondaryScore;
    public final int status;

    public CacheEntry(long expiryTime, Dimension dimension, Flags flags, int primaryCount,
            int secondaryCount, double primaryScore, double secondaryScore, int status) {
        this.expiryTime = expiryTime;
        this.dimension = dimension;
        this.flags = flags;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.primaryScore = primaryScore;
        this.secondaryScore = secondaryScore;
        this.status = status;
    }

    public static final class Dimension {
        public final int value;
        public final int type;

        public Dimension(int value) {
            this.value = value;
            // Every Dimension gets type 4 no matter what value it holds, so only value differs
            // between instances.
            this.type = 4;
        }
    }

    public static final class Flags {
        public final boolean visible;
        public final boolean enabled;
        public final boolean locked;

        public Flags(boolean visible, boolean enabled, boolean locked) {
            this.visible = visible;
            this.enabled = enabled;
            this.locked = locked;
        }
    }

    /**
     * The comparison is strict, so an entry expires only after its expiryTime. For example,
     * expiryTime 100 with time 100 gives false, and with time 101 gives true.
     */
    public boolean isExpiredBefore(long time) {
        return expiryTime < time;
    }

}
