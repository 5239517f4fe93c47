package o;

/**
 * The activity that SelfieCaptureViewModelLoadingEvent hands to its injector: SelfieCaptureViewModelLoadingEvent casts itself to it before injecting.
 */
public interface trackSelfieCapture {
}
