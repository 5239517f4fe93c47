/*
 * Places an int in the upper 32 bits of a long through PackedBits, and reads it back with a
 * sign-preserving right shift.
 */
package o;

public final class PackedIntPair {
    public static final long pack(int $this$pack) {
        return PackedBits.fromBits((long) $this$pack << 32);
    }

    public static final int unpackFirst(long $this$unpackFirst) {
        return (int) ($this$unpackFirst >> 32);
    }
}
