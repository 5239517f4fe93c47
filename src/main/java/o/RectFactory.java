package o;

public final class RectFactory {
    public static final FloatRect fromOffsetAndSize(long offset, long size) {
        float left = PackedOffset.x(offset);
        float top = PackedOffset.y(offset);
        float x = PackedOffset.x(offset);
        float width = PackedSize.width(size);
        float y = PackedOffset.y(offset);
        float height = PackedSize.height(size);
        return new FloatRect(left, top, x + width, y + height);
    }

    public static final FloatRect fromCorners(long topLeft, long bottomRight) {
        float left = PackedOffset.x(topLeft);
        float top = PackedOffset.y(topLeft);
        float right = PackedOffset.x(bottomRight);
        float bottom = PackedOffset.y(bottomRight);
        return new FloatRect(left, top, right, bottom);
    }
}
