/*
 * Supplies the camera surface combinations that a device quirk adds beyond the standard set,
 * looked up by a camera id string.
 */
package app;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.core.impl.SurfaceCombination;

import java.util.ArrayList;
import java.util.List;

public final class ExtraSurfaceCombinationsProvider {
    /**
     * The quirk is looked up once per instance; null means the device has no such quirk.
     */
    private final ExtraSupportedSurfaceCombinationsQuirk quirk = DeviceQuirks.get(ExtraSupportedSurfaceCombinationsQuirk.class);

    // Empty when the device does not report the quirk
    public List<SurfaceCombination> getExtraCombinations(String str) {
        ExtraSupportedSurfaceCombinationsQuirk extraSupportedSurfaceCombinationsQuirk = this.quirk;
        // A new list is built on each call without the quirk, so callers may modify it freely.
        return extraSupportedSurfaceCombinationsQuirk == null ? new ArrayList<>() : extraSupportedSurfaceCombinationsQuirk.getExtraSupportedSurfaceCombinations(str);
    }
}
