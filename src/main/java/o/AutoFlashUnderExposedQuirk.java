/*
 * Reports the display size from CameraX's SmallDisplaySizeQuirk, or null when that quirk does not
 * apply to the device.
 */
package o;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

public final class AutoFlashUnderExposedQuirk {
    /**
     * Resolved once, when the instance is constructed.
     */
    private final SmallDisplaySizeQuirk smallDisplaySizeQuirk = DeviceQuirks.get(SmallDisplaySizeQuirk.class);

    public Size getPreviewSize() {
        Size size = null;
        if (this.smallDisplaySizeQuirk != null) {
            size = this.smallDisplaySizeQuirk.getDisplaySize();
        }
        return size;
    }
}
