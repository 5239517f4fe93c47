/*
 * Sets the camera2 zero-shutter-lag request option for a capture mode, but only on devices where
 * CameraX reports the Pixel HDR+ quirk.
 */
package o;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class HdrPlusZslWorkaround {
    // On devices with the HDR+ quirk, mode 0 turns zero shutter lag on and mode 1 turns it off.
    public void applyCaptureMode(int captureMode, Camera2ImplConfig.Builder builder) {
        ImageCapturePixelHDRPlusQuirk imageCapturePixelHDRPlusQuirk = DeviceQuirks.get(ImageCapturePixelHDRPlusQuirk.class);
        // Without the quirk the builder is left untouched for every mode.
        if (imageCapturePixelHDRPlusQuirk == null) {
            return;
        }
        // Any mode other than 0 or 1 leaves the option unset.
        if (captureMode == 0) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.TRUE);
        } else if (captureMode == 1) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.FALSE);
        }
    }
}
