/*
 * Callback receiving a capture outcome together with its URI string.
 */
package app;

public interface CaptureOutcomeListener {
    void onResult(String uri, CaptureOutcome result);
}
