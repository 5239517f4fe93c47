package app;

/**
 * The log value that {@link MotionUploadFragmentEncoder} writes (field errorCode).
 */
public final class MotionUploadFragment {
}
