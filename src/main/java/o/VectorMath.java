package o;

/** Arithmetic on positions packed as two floats: x in the high 32 bits, y in the low 32 bits. */
public final class VectorMath {
    private VectorMath() {
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static long difference(long a, long b) {
        return of(x(a) - x(b), y(a) - y(b));
    }

    public static float magnitude(long packed) {
        float x = x(packed);
        float y = y(packed);
        return (float) Math.sqrt(x * x + y * y);
    }
}
