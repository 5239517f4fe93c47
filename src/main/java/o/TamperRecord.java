/*
 * Immutable record of one result: an interval, two strings and a long timestamp. All four final
 * fields are set only in the constructor and read through same-named accessors.
 */
package o;

final class TamperRecord {
    private final CheckInterval interval;
    private final String primary;
    private final String secondary;
    private final long timestamp;

    public final String secondary() {
        return this.secondary;
    }

    public final String primary() {
        return this.primary;
    }

    public final CheckInterval interval() {
        return this.interval;
    }

    public final long timestamp() {
        return this.timestamp;
    }

    public TamperRecord(CheckInterval interval, String primary, String secondary, long timestamp) {
        this.interval = interval;
        this.primary = primary;
        this.secondary = secondary;
        this.timestamp = timestamp;
    }
}
