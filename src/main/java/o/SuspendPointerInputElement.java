/*
 * Clamps a packed point into a Bounds: the Unpacker.getX part is held between getMinX and
 * viewModels, the Unpacker.viewModels part between getMinY and getMaxY, and both parts are
 * repacked by LongPacker.write.
 */
package o;

public final class SuspendPointerInputElement {
    public static final long clampToBounds(long point, Bounds bounds) {
        return clampPacked(point, bounds);
    }

    private static final long clampPacked(long point, Bounds bounds) {
        return LongPacker.write(Unpacker.getX(point) < bounds.getMinX() ? bounds.getMinX() : Unpacker.getX(point) > bounds.viewModels() ? bounds.viewModels() : Unpacker.getX(point), Unpacker.viewModels(point) < bounds.getMinY() ? bounds.getMinY() : Unpacker.viewModels(point) > bounds.getMaxY() ? bounds.getMaxY() : Unpacker.viewModels(point));
    }
}
