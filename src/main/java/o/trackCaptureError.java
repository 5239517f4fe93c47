package o;

/**
 * SelfieCaptureViewModelLoadingEventHide casts its component to this type to inject trackCaptureShutterClicked.
 */
public interface trackCaptureError {
    void injectTrackCaptureShutterClicked(trackCaptureShutterClicked activity);
}
