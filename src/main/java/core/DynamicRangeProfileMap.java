/*
 * Two-way lookup between camera dynamic range profile constants and DynamicRangeType, filled once
 * in a static block. typeOf maps a single profile to its type and returns null when the profile is
 * unmapped. findSupportedProfile goes the other way, picking the first profile for a type that the
 * device reports as supported.
 */
package core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DynamicRangeProfileMap {
    // Keys are DynamicRangeProfiles profile constants
    private static final Map<Long, DynamicRangeType> profileToType = new HashMap<>();
    private static final Map<DynamicRangeType, java.util.List<Long>> typeToProfiles = new HashMap<>();

    static {
        profileToType.put(1L, DynamicRangeType.STANDARD);
        typeToProfiles.put(DynamicRangeType.STANDARD, Collections.singletonList(1L));
        profileToType.put(2L, DynamicRangeType.HLG10);
        typeToProfiles.put(profileToType.get(2L), Collections.singletonList(2L));
        profileToType.put(4L, DynamicRangeType.HDR10);
        typeToProfiles.put(DynamicRangeType.HDR10, Collections.singletonList(4L));
        profileToType.put(8L, DynamicRangeType.HDR10_PLUS);
        typeToProfiles.put(DynamicRangeType.HDR10_PLUS, Collections.singletonList(8L));

        // List order is the preference order for findSupportedProfile: for DOLBY_VISION_10_BIT, 64
        // is tried before 128, then 16, then 32.
        java.util.List<Long> group1 = Arrays.asList(64L, 128L, 16L, 32L);
        for (long p : group1) profileToType.put(p, DynamicRangeType.DOLBY_VISION_10_BIT);
        typeToProfiles.put(DynamicRangeType.DOLBY_VISION_10_BIT, group1);

        java.util.List<Long> group2 = Arrays.asList(1024L, 2048L, 256L, 512L);
        for (long p : group2) profileToType.put(p, DynamicRangeType.DOLBY_VISION_8_BIT);
        typeToProfiles.put(DynamicRangeType.DOLBY_VISION_8_BIT, group2);
    }

    public static DynamicRangeType typeOf(long profile) {
        return profileToType.get(profile);
    }

    public static Long findSupportedProfile(DynamicRangeType requestedType, android.hardware.camera2.params.DynamicRangeProfiles profiles) {
        java.util.List<Long> options = typeToProfiles.get(requestedType);
        // A type with no entry yields null, the same result as no supported profile, so callers
        // cannot tell the two cases apart.
        if (options == null) return null;
        java.util.Set<Long> supported = profiles.getSupportedProfiles();
        for (Long p : options) {
            if (supported.contains(p)) return p;
        }
        return null;
    }
}
