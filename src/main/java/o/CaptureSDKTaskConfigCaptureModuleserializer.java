/*
 * Callback with one method that takes a CaptureSDKTaskConfigserializer.
 */
package o;

public interface CaptureSDKTaskConfigCaptureModuleserializer {
    void onConfigured(CaptureSDKTaskConfigserializer captureSDKTaskConfigserializer);
}
