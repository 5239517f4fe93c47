package o;

import android.hardware.camera2.params.DynamicRangeProfiles;

import androidx.camera.core.DynamicRange;

import java.util.Collections;
import java.util.Set;

/**
 * The dynamic ranges of a camera that reports no dynamic range profiles: standard dynamic range
 * only, which can be combined with nothing but itself.
 */
final class EmptyDynamicRanges implements DynamicRanges.DelegateApi {
    static final DynamicRanges EMPTY = new DynamicRanges(new EmptyDynamicRanges());

    private static final Set<DynamicRange> SDR_ONLY = Collections.singleton(DynamicRange.SDR);

    private EmptyDynamicRanges() {
    }

    @Override
    public Set<DynamicRange> getDynamicRangesFor(DynamicRange base) {
        return DynamicRange.SDR.equals(base) ? SDR_ONLY : Collections.<DynamicRange>emptySet();
    }

    @Override
    public DynamicRangeProfiles getProfiles() {
        return null;
    }

    @Override
    public Set<DynamicRange> getAllDynamicRanges() {
        return SDR_ONLY;
    }
}
