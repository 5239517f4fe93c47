/*
 * Extends ImageCapture with read accessors, including size lists filtered by an int mask. It
 * offers two ways to register a CameraCallback: setListener on its own, or setCallback with an
 * Executor. The one default method, self, returns the receiver typed as CameraCapabilities.
 */
package app;

import java.util.Set;
import java.util.concurrent.Executor;

public interface CameraCapabilities extends ImageCapture {
    Anchor getAnchor();

    String getName();

    java.util.List<android.util.Size> getSupportedSizes(int mask);

    java.util.List<android.util.Size> getHighResolutionSizes(int mask);

    Set<SupportedFormat> getSupportedFormats();

    ClickableElement getSelectedItem();

    SensorInfo getSensorInfo();

    Object getCurrentState();

    void setListener(CameraCallback renderListener);

    void setCallback(Executor exec, CameraCallback callback);

    boolean isEnabled();

    default CameraCapabilities self() {
        return this;
    }
}
