/*
 * Returns the result of ImageCaptureSupport.isEnabled unchanged.
 */
package o;

import core.ImageCaptureSupport;

public final class ScaleTypeHelper {
    public static boolean isEnabled() {
        return ImageCaptureSupport.isEnabled();
    }
}
