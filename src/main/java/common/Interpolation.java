package common;

/** Interpolation of values that cannot be blended. */
public final class Interpolation {
    private Interpolation() {
    }

    /** {@code start} for the first half of the way, {@code stop} from half way on. */
    public static <T> T discrete(T start, T stop, float fraction) {
        return fraction < 0.5f ? start : stop;
    }
}
