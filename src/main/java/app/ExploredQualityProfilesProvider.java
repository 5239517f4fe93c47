/*
 * Builds per-quality profile sets for a camera. Each set is the delegate's set, or, when the id
 * matches a configured quality and the base set lacks some required dynamic range, the base set
 * merged with video profiles derived from candidates of other sizes that an encoder validator
 * accepts. getOrCreateElement caches every result by id, so each id is explored at most once.
 * Per-range sources wrap the delegate in a range filter and are cached for the provider's lifetime
 * as well.
 */
package app;

import android.util.Size;
import androidx.camera.video.Quality;
import androidx.camera.video.Quality.ConstantQuality;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class ExploredQualityProfilesProvider implements ProfilesProvider {
    private final ProfilesProvider delegate;
    private final androidx.arch.core.util.Function<VideoProfileInfo, EncoderSizeValidator> finder;
    /**
     * Null results are stored too, so a hit is decided by containsKey rather than by get returning
     * null.
     */
    private final Map<Integer, ProfileSet> elementCache = new HashMap<>();
    private final Set<Quality> qualities;
    private final Set<DynamicRangeSpec> dynamicRanges;
    private final Set<Size> sizes;
    private final Map<DynamicRangeSpec, ProfileSource> sourceCache = new HashMap<>();

    public ExploredQualityProfilesProvider(
            ProfilesProvider delegate,
            Collection<Quality> qualities,
            Collection<DynamicRangeSpec> dynamicRanges,
            Collection<Size> sizes,
            androidx.arch.core.util.Function<VideoProfileInfo, EncoderSizeValidator> finder) {
        // Runs before any field is set, so a range that is not fully specified throws with no
        // partial state.
        validateDynamicRanges(dynamicRanges);

        this.delegate = delegate;
        // Copied into hash sets, so later changes to the caller's collections do not reach this
        // provider.
        this.qualities = new HashSet<>(qualities);
        this.dynamicRanges = new HashSet<>(dynamicRanges);
        this.sizes = new HashSet<>(sizes);
        this.finder = finder;
    }

    @Override
    public boolean hasProfiles(int id) {
        // Also fills the cache, so a later getProfiles for the same id does no new work.
        return getOrCreateElement(id) != null;
    }

    @Override
    public ProfileSet getProfiles(int id) {
        return getOrCreateElement(id);
    }

    private ProfileSet getOrCreateElement(int id) {
        if (elementCache.containsKey(id)) {
            return elementCache.get(id);
        }

        ProfileSet baseElement = delegate.getProfiles(id);
        ProfileSet resultElement;

        ConstantQuality quality = findQualityForId(id);

        // A null base set counts as not fully supported. Example: the base set has only SDR video
        // profiles and dynamicRanges is {SDR, HLG}; HLG is missing, so the explored set is
        // appended after the base profiles.
        if (quality != null && !isFullySupported(baseElement)) {
            ProfileSet requestedElement = createElementForQuality(quality);
            resultElement = mergeElements(baseElement, requestedElement);
        } else {
            resultElement = baseElement;
        }

        elementCache.put(id, resultElement);
        return resultElement;
    }

    private boolean isFullySupported(ProfileSet camcorderProfile) {
        if (camcorderProfile == null) {
            return false;
        }

        for (DynamicRangeSpec dynamicRange : dynamicRanges) {
            if (!hasDynamicRange(camcorderProfile, dynamicRange)) {
                return false;
            }
        }

        return true;
    }

    private ProfileSet createElementForQuality(ConstantQuality quality) {
        // Holds for every call from getOrCreateElement, because the quality came from
        // findQualityForId over the same set.
        Checks.checkArgument(qualities.contains(quality));

        ProfileSet camcorderProfile = delegate.getProfiles(
                quality.getValue());

        // Typical sizes are tried in the order the quality gives them; the first size that yields
        // at least one profile returns, and later sizes are never tried.
        for (Size videoSize : quality.getTypicalSizes()) {
            if (!sizes.contains(videoSize)) {
                continue;
            }

            TreeMap<Size, ProfileCandidate> videoProviders =
                    new TreeMap<>(new SizeComparator());
            List<ProfileSet.VideoProfile> videoProfiles = new ArrayList<>();
            for (DynamicRangeSpec dynamicRange : dynamicRanges) {
                // Ranges the base set already covers are skipped, so only missing ranges get
                // derived profiles.
                if (hasDynamicRange(camcorderProfile, dynamicRange)) {
                    continue;
                }

                ProfileCandidate videoProvider =
                        getOrCreateSource(dynamicRange).findForSize(videoSize);
                if (videoProvider == null) {
                    continue;
                }

                ProfileSet.VideoProfile videoProfile = videoProvider.getVideoProfile();
                VideoProfileInfo videoProfilesProxy = VideoProfileConverter.toInfo(videoProfile);
                EncoderSizeValidator videoValidatedEncodedSizeCoercer =
                        finder.apply(videoProfilesProxy);
                // A missing validator or one that rejects the target width and height drops this
                // range for this size.
                if (videoValidatedEncodedSizeCoercer == null
                        || !videoValidatedEncodedSizeCoercer.supportsSize(videoSize.getWidth(),
                        videoSize.getHeight())) {
                    continue;
                }

                // Keyed by the candidate's own size, which can differ from videoSize; two
                // candidates of equal size keep only the later one.
                videoProviders.put(new Size(videoProfile.getWidth(), videoProfile.getHeight()),
                        videoProvider);
                videoProfiles.add(VideoProfileFactory.derive(
                        videoProfile, videoSize, videoValidatedEncodedSizeCoercer.getCapabilities()));
            }

            if (!videoProfiles.isEmpty()) {
                // Duration, quality and audio profiles come from the candidate whose size
                // SizeMatcher picks as nearest to videoSize.
                ProfileSet snapshotCamcorderProfile = (ProfileSet) SizeMatcher.findNearest(
                        videoSize, videoProviders);

                Objects.requireNonNull(snapshotCamcorderProfile);
                return ProfileSet.Immutable.create(
                        snapshotCamcorderProfile.getDuration(),
                        snapshotCamcorderProfile.getQuality(),
                        snapshotCamcorderProfile.getAudioProfiles(),
                        videoProfiles);
            }
        }

        // Reached when no typical size is in sizes or none produced a profile; mergeElements then
        // returns the base set alone.
        return null;
    }

    private ConstantQuality findQualityForId(int id) {
        for (Quality quality : qualities) {
            // Assumes each configured quality is a ConstantQuality; any other type throws
            // ClassCastException here.
            ConstantQuality qualityConstant = (ConstantQuality) quality;
            if (qualityConstant.getValue() == id) {
                return qualityConstant;
            }
        }
        return null;
    }

    private ProfileSource getOrCreateSource(DynamicRangeSpec dynamicRange) {
        ProfileSource source;
        if (sourceCache.containsKey(dynamicRange)) {
            source = Objects.requireNonNull(sourceCache.get(dynamicRange));
        } else {
            RangeFilteredProvider baseProvider = new RangeFilteredProvider(delegate, dynamicRange);
            source = new ProfileSource(baseProvider);

            sourceCache.put(dynamicRange, source);
        }

        return source;
    }

    private static ProfileSet mergeElements(
            ProfileSet primarycamcorderprofile,
            ProfileSet secondarycamcorderprofile) {
        if (primarycamcorderprofile == null && secondarycamcorderprofile == null) {
            return null;
        }

        // The primary set wins for duration, quality and audio; the secondary fills in only when
        // the primary is null.
        int duration = primarycamcorderprofile != null ? primarycamcorderprofile.getDuration() :
                secondarycamcorderprofile.getDuration();
        int quality = primarycamcorderprofile != null ? primarycamcorderprofile.getQuality() :
                secondarycamcorderprofile.getQuality();
        List<ProfileSet.AudioProfile> audioProfiles = primarycamcorderprofile != null ?
                primarycamcorderprofile.getAudioProfiles() : secondarycamcorderprofile.getAudioProfiles();
        // Video profiles are concatenated with the primary's first, with no removal of duplicates.
        List<ProfileSet.VideoProfile> videoProfiles = new ArrayList<>();
        if (primarycamcorderprofile != null) {
            videoProfiles.addAll(primarycamcorderprofile.getVideoProfiles());
        }
        if (secondarycamcorderprofile != null) {
            videoProfiles.addAll(secondarycamcorderprofile.getVideoProfiles());
        }

        return ProfileSet.Immutable.create(
                duration, quality, audioProfiles, videoProfiles);
    }

    private static boolean hasDynamicRange(
            ProfileSet camcorderProfile,
            DynamicRangeSpec dynamicRange) {
        if (camcorderProfile == null) {
            return false;
        }

        for (ProfileSet.VideoProfile videoProfile : camcorderProfile.getVideoProfiles()) {
            // One matching video profile is enough for the set to count as having the range.
            if (DynamicRangeMatcher.matches(videoProfile, dynamicRange)) {
                return true;
            }
        }

        return false;
    }

    private static void validateDynamicRanges(Collection<DynamicRangeSpec> dynamicRanges) {
        for (DynamicRangeSpec dynamicRange : dynamicRanges) {
            if (!dynamicRange.isFullySpecified()) {
                throw new IllegalArgumentException(
                        "Contains non-fully specified DynamicRange: " + dynamicRange);
            }
        }
    }
}
