package o;

/**
 * Singleton whose private constructor allows only the INSTANCE object.
 */
public final class VisibleCaptureRect {
    public static final VisibleCaptureRect INSTANCE = new VisibleCaptureRect();

    private VisibleCaptureRect() {
    }
}
