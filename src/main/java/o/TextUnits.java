package o;

/** Builds packed text units (Compose's TextUnit held in a long). */
public final class TextUnits {
    private TextUnits() {
    }

    /** The packed TextUnit of this many sp. */
    public static long of(int value) {
        return SpUnits.of((float) value);
    }
}
