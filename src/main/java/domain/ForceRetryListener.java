/*
 * Callback contract invoked with a selfie capture loading event.
 */
package domain;

public interface ForceRetryListener {
    void onForceRetry(SelfieCaptureLoadingEvent event);
}
