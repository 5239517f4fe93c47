package app;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import java.util.ArrayList;
import java.util.List;

public final class ExtraSurfaceCombinationsProvider {
    private final ExtraSupportedSurfaceCombinationsQuirk quirk = DeviceQuirkRegistry.get(ExtraSupportedSurfaceCombinationsQuirk.class);

    // Empty when the device does not report the quirk
    public List<ExtraSurfaceCombination> getExtraCombinations(String str) {
        ExtraSupportedSurfaceCombinationsQuirk extraSupportedSurfaceCombinationsQuirk = this.quirk;
        return extraSupportedSurfaceCombinationsQuirk == null ? new ArrayList<>() : extraSupportedSurfaceCombinationsQuirk.read(str);
    }
}
