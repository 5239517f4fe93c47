package o;

import app.QuirkRegistry;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.List;

/**
 * Detects torch flash mode in capture requests while {@link TorchIsClosedAfterImageCapturingQuirk}
 * applies, and rebuilds session configs with flash mode off.
 */
public final class IncorrectCaptureStateQuirk {
    private final boolean hasTorchQuirk;

    public IncorrectCaptureStateQuirk() {
        hasTorchQuirk = QuirkRegistry.get(TorchIsClosedAfterImageCapturingQuirk.class) != null;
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
    public RequestConfig rebuildWithoutFlash(RequestConfig sessionConfig) {
        RequestConfig.Builder sessionConfigBuilder = new RequestConfig.Builder();
        sessionConfigBuilder.setTemplate(sessionConfig.getTemplate());
        for (DeferrableSurface deferrableSurface : sessionConfig.getSurfaces()) {
            sessionConfigBuilder.addSurface(deferrableSurface);
        }
        sessionConfigBuilder.addOptions(sessionConfig.getOptions());

        RequestOptions.Builder builder = new RequestOptions.Builder();
        builder.setCaptureRequestOption(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        sessionConfigBuilder.addOptions(builder.build());

        return sessionConfigBuilder.build();
    }
}
