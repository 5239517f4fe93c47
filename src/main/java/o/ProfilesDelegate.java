/*
 * Wraps a DynamicRangeProfiles object and answers range queries by turning its Long profile
 * constants into CameraX DynamicRange values through DynamicRangeConversions. Both set-returning
 * queries go through toDynamicRanges.
 */
package o;

import android.hardware.camera2.params.DynamicRangeProfiles;

import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.compat.params.DynamicRangeConversions;
import androidx.camera.core.DynamicRange;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The dynamic ranges that a camera's DynamicRangeProfiles (API 33) report, each profile turned into
 * its DynamicRange.
 */
@RequiresApi(33)
final class ProfilesDelegate implements DynamicRanges.DelegateApi {
    private final DynamicRangeProfiles profiles;

    ProfilesDelegate(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }

    /** The ranges that can be captured together with base; empty when no profile of base is supported. */
    @Override
    public Set<DynamicRange> getDynamicRangesFor(DynamicRange base) {
        // Picks the first profile of base that these profiles support, so the later lookup needs a
        // single profile.
        Long profile = DynamicRangeConversions.dynamicRangeToFirstSupportedProfile(base, this.profiles);
        if (profile == null) {
            return Collections.emptySet();
        }
        // The capture request constraints of that profile are the profiles that may be used with
        // it in one request.
        return toDynamicRanges(this.profiles.getProfileCaptureRequestConstraints(profile));
    }

    @Override
    public DynamicRangeProfiles getProfiles() {
        return this.profiles;
    }

    @Override
    public Set<DynamicRange> getAllDynamicRanges() {
        return toDynamicRanges(this.profiles.getSupportedProfiles());
    }

    private static Set<DynamicRange> toDynamicRanges(Set<Long> profileSet) {
        // Sized to the input, since each profile yields at most one range.
        Set<DynamicRange> ranges = new HashSet<>(profileSet.size());
        for (Long profile : profileSet) {
            DynamicRange range = DynamicRangeConversions.profileToDynamicRange(profile);
            // Profiles with no DynamicRange are skipped, and profiles that map to the same range
            // collapse into one entry, so the result can be smaller than the input.
            if (range != null) {
                ranges.add(range);
            }
        }
        // Returned read-only, so callers cannot change the set.
        return Collections.unmodifiableSet(ranges);
    }
}
