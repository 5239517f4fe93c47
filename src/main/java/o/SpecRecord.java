/*
 * Record of seven public final fields, each set once in the constructor. The constructor takes
 * them in the order type, flags, size, count, offset, timestampMillis, index, which differs from
 * the order they are declared.
 */
package o;

public final class SpecRecord {
    public final int count;
    public final int flags;
    public final int index;
    public final int offset;
    public final int size;
    public final long timestampMillis;
    public final int type;

    public SpecRecord(int type, int flags, int size, int count, int offset, long timestampMillis, int index) {
        this.type = type;
        this.flags = flags;
        this.size = size;
        this.count = count;
        this.offset = offset;
        this.timestampMillis = timestampMillis;
        this.index = index;
    }
}
