/*
 * Builds a new list of camera surface-view quirk objects. Each quirk is added only when the
 * toggles report it enabled, given its class and the result of that quirk's own load() check. The
 * stretched quirk comes before the not-cropped one, and an empty list means neither applies.
 */
package o;

import androidx.camera.view.internal.compat.quirk.SurfaceViewNotCroppedByParentQuirk;
import androidx.camera.view.internal.compat.quirk.SurfaceViewStretchedQuirk;

import java.util.ArrayList;

public final class QuirkCollector {

    static java.util.List<TextStringSimpleElement> collectQuirks(QuirkToggles deviceQuirks) {
        java.util.List<TextStringSimpleElement> quirks = new ArrayList<>();

        if (deviceQuirks.isEnabled(SurfaceViewStretchedQuirk.class,
            SurfaceViewStretchedQuirk.load())) {
            quirks.add(new SurfaceViewStretchedQuirk());
        }

        if (deviceQuirks.isEnabled(SurfaceViewNotCroppedByParentQuirk.class,
            SurfaceViewNotCroppedByParentQuirk.load())) {
            quirks.add(new SurfaceViewNotCroppedByParentQuirk());
        }
        return quirks;
    }
}
