package o;

/**
 * The activity that SelfieCaptureViewModelLoadingEventHide hands to its injector: SelfieCaptureViewModelLoadingEventHide casts itself to it before injecting.
 */
public interface trackCaptureShutterClicked {
}
