package o;

/**
 * SelfieCaptureViewModelLoadingEvent casts its component to this type to inject trackSelfieCapture.
 */
public interface onCaptureRequestedonfido_capture_sdk_core_release {
    void injectTrackSelfieCapture(trackSelfieCapture activity);
}
