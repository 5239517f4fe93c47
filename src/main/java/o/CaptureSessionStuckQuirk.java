/*
 * Adjusts an array of camera output sizes for a given int key. When the device quirk is present,
 * its extra sizes for that key are appended first. Then every size the exclusion container lists
 * for the key is removed. The input array is copied into a new list, so the caller's array is left
 * unchanged.
 */
package o;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.camera.camera2.internal.compat.workaround.ExcludedSupportedSizesContainer;
import androidx.camera.core.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CaptureSessionStuckQuirk {
    private final ExcludedSupportedSizesContainer aeFpsQuirk;
    private final ExtraSupportedOutputSizeQuirk extraSizesQuirk;
    private final String tag;

    public CaptureSessionStuckQuirk(String tag) {
        this.tag = tag;
        this.extraSizesQuirk = DeviceQuirks.get(ExtraSupportedOutputSizeQuirk.class);
        this.aeFpsQuirk = new ExcludedSupportedSizesContainer(tag);
    }

    /**
     * Adding runs before removal, so a size that is both added and excluded ends up absent. An
     * extra size that is already in the input appears twice. An empty result is only logged, and
     * an empty array is still returned.
     */
    public android.util.Size[] correctOutputSizes(android.util.Size[] sizes, int i) {
        List<android.util.Size> newSizeList = new ArrayList<>(Arrays.asList(sizes));
        addExtraSizes(newSizeList, i);
        removeAeFpsSizes(newSizeList, i);
        if (newSizeList.isEmpty()) {
            Logger.w("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.");
        }
        return (android.util.Size[]) newSizeList.toArray(new android.util.Size[0]);
    }

    private void addExtraSizes(List<android.util.Size> list, int i) {
        ExtraSupportedOutputSizeQuirk extraSupportedOutputSizeQuirk = this.extraSizesQuirk;
        // A null quirk adds no sizes.
        if (extraSupportedOutputSizeQuirk == null) {
            return;
        }
        android.util.Size[] extraSizes = extraSupportedOutputSizeQuirk.getExtraSupportedResolutions(i);
        if (extraSizes.length > 0) {
            list.addAll(Arrays.asList(extraSizes));
        }
    }

    private void removeAeFpsSizes(List<android.util.Size> list, int i) {
        List<android.util.Size> excludedSizes = this.aeFpsQuirk.get(i);
        if (!excludedSizes.isEmpty()) {
            // removeAll drops every matching entry, duplicates included.
            list.removeAll(excludedSizes);
        }
    }
}
