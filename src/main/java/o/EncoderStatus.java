package o;

/**
 * The status code that {@link UnsupportedTypeEncoder} reads before it reports a type that has no encoder.
 */
public final class EncoderStatus {
    public static int code;

    private EncoderStatus() {
    }
}
