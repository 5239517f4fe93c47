/*
 * process sends closing notifications to earlier surfaces, hands the configured surface to the
 * consumer, then sends release notifications to later surfaces. Both notification passes run only
 * when the quirk lookup in the constructor found an instance, and without it process only calls
 * the consumer. Each pass stops at the configured surface, so only surfaces ahead of it in a list
 * are notified.
 */
package o;

import app.QuirkRegistry;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * When the {@link CaptureSessionOnClosedNotCalledQuirk} is present, notifies the surfaces
 * listed before a configured surface around handing that surface to a consumer.
 */
public final class SessionCloseWorkaround {

    private final CaptureSessionOnClosedNotCalledQuirk captureSessionQuirk;

    public SessionCloseWorkaround(QuirkRegistry quirks) {
        // hasQuirk treats a null lookup result as meaning the quirk is absent.
        captureSessionQuirk = quirks.get(
                CaptureSessionOnClosedNotCalledQuirk.class);
    }

    @FunctionalInterface
    public interface SurfaceConsumer {
        /** Sends the surface to the consumer. */
        void accept(CameraSurface cameraSurface);
    }

    /**
     * Applies a workaround and accepts the configured surface.
     */
    public void process(
            CameraSurface configuredSurface,
            List<CameraSurface> previousSurfaces,
            List<CameraSurface> subsequentSurfaces,
            SurfaceConsumer consumer) {
        // If the configured surface is not in the list, every surface in it is collected; an empty
        // list collects nothing.
        if (hasQuirk()) {
            // LinkedHashSet keeps list order but drops entries equal to an earlier one, so each
            // surface gets one onClose call.
            Set<CameraSurface> surfaces = new LinkedHashSet<>();
            for (CameraSurface surface : previousSurfaces) {
                // Matching is by identity, not equals, so an equal but different surface object
                // does not stop the scan.
                if (surface == configuredSurface) {
                    break;
                }
                surfaces.add(surface);
            }
            closeAll(surfaces);
        }
        // The consumer runs between the two passes, so the onClose calls finish before it and the
        // onRelease calls come after it.
        consumer.accept(configuredSurface);
        if (hasQuirk()) {
            Set<CameraSurface> surfaces = new LinkedHashSet<>();
            for (CameraSurface surface : subsequentSurfaces) {
                if (surface == configuredSurface) {
                    break;
                }
                surfaces.add(surface);
            }
            releaseAll(surfaces);
        }
    }

    private void closeAll(Set<CameraSurface> surfaces) {
        for (CameraSurface surface : surfaces) {
            // Each surface gets its own callback's onClose, with the surface itself as the
            // argument.
            surface.getCallback().onClose(surface);
        }
    }

    private void releaseAll(Set<CameraSurface> surfaces) {
        for (CameraSurface surface : surfaces) {
            // Same as closeAll but calls onRelease, for the surfaces listed ahead of the
            // configured one in the later list.
            surface.getCallback().onRelease(surface);
        }
    }

    public boolean hasQuirk() {
        return captureSessionQuirk != null;
    }

}
