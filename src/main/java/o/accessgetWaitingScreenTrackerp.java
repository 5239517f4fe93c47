package o;

/**
 * The value that {@link MotionUploadViewModel} holds and {@link accessget_uploadResultp} carries. No file reads or
 * sets a member of it, so it declares none.
 */
public final class accessgetWaitingScreenTrackerp {
}
