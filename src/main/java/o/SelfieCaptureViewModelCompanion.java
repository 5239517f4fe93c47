package o;

/**
 * Single-method callback that receives a SelfieCaptureViewModelErrorMessageEvent.
 */
public interface SelfieCaptureViewModelCompanion {
    void onErrorMessage(SelfieCaptureViewModelErrorMessageEvent selfieCaptureViewModelErrorMessageEvent);
}
