package o;

/** The value that {@link MotionUploadViewModel#newUploadResult()} makes: the builder's waiting-screen tracker, as it held it. */
public final class accessget_uploadResultp {
    private final accessgetWaitingScreenTrackerp waitingScreenTracker;

    accessget_uploadResultp(MotionUploadViewModel builder, BuilderMarker marker) {
        this.waitingScreenTracker = MotionUploadViewModel.getWaitingScreenTracker(builder);
    }
}
