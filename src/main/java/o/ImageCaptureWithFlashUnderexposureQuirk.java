package o;

import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.Quirks;

/**
 * Decides whether flash mode torch should be used, based on {@link TorchFlashRequiredFor3aUpdateQuirk}.
 */
public final class ImageCaptureWithFlashUnderexposureQuirk {
    private final TorchFlashRequiredFor3aUpdateQuirk torchQuirk;

    public ImageCaptureWithFlashUnderexposureQuirk(Quirks quirks) {
        torchQuirk = quirks.get(
                TorchFlashRequiredFor3aUpdateQuirk.class);
    }

    /**
     * Should torch be used as flash when taking picture?
     */
    public boolean shouldUseFlashModeTorch() {
        boolean shouldUseFlashModeTorch = torchQuirk != null
                && torchQuirk.isFlashModeTorchRequired();
        Logger.d(
                "UseFlashModeTorchFor3aUpdate",
                "shouldUseFlashModeTorch: " + shouldUseFlashModeTorch);
        return shouldUseFlashModeTorch;
    }
}
