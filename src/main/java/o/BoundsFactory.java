package o;

public final class BoundsFactory {
    public static final BoundsRect create(long offset, long size) {
        return new BoundsRect(PackedOffset.getX(offset), PackedOffset.getY(offset), PackedOffset.getX(offset) + PackedSize.read(size), PackedOffset.getY(offset) + PackedSize.write(size));
    }
}
