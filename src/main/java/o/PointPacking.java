/*
 * Packs two ints into one long, and adds an offset to a packed position or subtracts one from it,
 * axis by axis.
 */
package o;

public final class PointPacking {
    public static final long pack(int x, int y) {
        // x fills the high 32 bits, and masking y keeps a negative y from spreading its sign bits
        // over x. Example: pack(1, -1) gives 0x00000001FFFFFFFF.
        return PackedIntPoint.fromBits(((long) x << 32) | (y & 4294967295L));
    }

    public static final long add(long $this$add, long offset) {
        // Each axis is combined separately and the sums are repacked; subtract below mirrors this
        // with differences.
        return Positions.of(PackedPosition.x($this$add) + PackedIntPoint.getX(offset), PackedPosition.y($this$add) + PackedIntPoint.getY(offset));
    }

    public static final long subtract(long $this$subtract, long offset) {
        return Positions.of(PackedPosition.x($this$subtract) - PackedIntPoint.getX(offset), PackedPosition.y($this$subtract) - PackedIntPoint.getY(offset));
    }
}
