package o;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;

import java.util.List;

/**
 * Detects torch flash mode in capture requests while {@link TorchIsClosedAfterImageCapturingQuirk}
 * applies, and rebuilds session configs with flash mode off.
 */
public final class IncorrectCaptureStateQuirk {
    private final boolean hasTorchQuirk;

    public IncorrectCaptureStateQuirk() {
        hasTorchQuirk = DeviceQuirks.get(TorchIsClosedAfterImageCapturingQuirk.class) != null;
    }

    /**
     * Returns whether any of the requests uses flash mode torch while the quirk applies.
     */
    public boolean hasFlashModeTorch(List<CaptureRequest> requests,
            boolean withViewfinderInCaptureSession) {
        if (!hasTorchQuirk || !withViewfinderInCaptureSession) {
            return false;
        }
        for (CaptureRequest request : requests) {
            Integer flashMode = request.get(CaptureRequest.FLASH_MODE);
            if (flashMode != null && flashMode == CaptureRequest.FLASH_MODE_TORCH) {
                return true;
            }
        }
        return false;
    }

    /** Rebuilds the session config with flash mode off. */
    public SessionConfig rebuildWithoutFlash(SessionConfig sessionConfig) {
        SessionConfig.Builder sessionConfigBuilder = new SessionConfig.Builder();
        sessionConfigBuilder.setTemplateType(sessionConfig.getTemplateType());
        for (DeferrableSurface deferrableSurface : sessionConfig.getSurfaces()) {
            sessionConfigBuilder.addSurface(deferrableSurface);
        }
        sessionConfigBuilder.addImplementationOptions(sessionConfig.getImplementationOptions());

        Camera2ImplConfig.Builder builder = new Camera2ImplConfig.Builder();
        builder.setCaptureRequestOption(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        sessionConfigBuilder.addImplementationOptions(builder.build());

        return sessionConfigBuilder.build();
    }
}
