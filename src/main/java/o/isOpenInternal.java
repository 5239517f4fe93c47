package o;

/** Reads the parts of an int size packed into a long (width in the high 32 bits, height in the low 32 bits). */
public final class isOpenInternal {
    private isOpenInternal() {
    }

    public static int width(long packedSize) {
        return (int) (packedSize >> 32);
    }

    public static int height(long packedSize) {
        return (int) (packedSize & 0xFFFFFFFFL);
    }
}
