/*
 * Callback interface that accepts one capture-module task configuration and returns nothing.
 */
package app;

public interface CaptureModuleConsumer {
    void accept(CaptureSDKTaskConfigCaptureModule captureSDKTaskConfigCaptureModule);
}
