/*
 * Supplies encoder profiles per quality, layering extra profiles from an
 * ExtraSupportedQualityQuirk over a delegate provider. The constructor asks the single quirk, if
 * one is present, for its extra profiles and copies them. Each lookup checks that map first and
 * falls back to the delegate.
 */
package app;

import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.core.impl.Quirks;
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;
import androidx.camera.video.internal.encoder.VideoEncoderInfo;
import androidx.core.util.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QuirkQualityProfilesProvider implements EncoderProfilesProvider {
    private final EncoderProfilesProvider delegate;
    private Map<Integer, EncoderProfilesProxy> entries;

    public QuirkQualityProfilesProvider(EncoderProfilesProvider reflectionProvider, Quirks streamQuirks, CameraInfoInternal sessionProcessor,
                     VideoEncoderInfo.Finder sessionConfig) {
        this.delegate = reflectionProvider;
        List quirks = streamQuirks.getAll(ExtraSupportedQualityQuirk.class);
        if (!quirks.isEmpty()) {
            // More than one such quirk throws IllegalStateException, so a device can contribute
            // only one set of extra profiles.
            Preconditions.checkState(quirks.size() == 1);
            Map<Integer, EncoderProfilesProxy> map = ((ExtraSupportedQualityQuirk)
                    quirks.get(0)).getExtraEncoderProfiles(sessionProcessor, reflectionProvider, sessionConfig);
            // A null map leaves entries null, and every lookup then goes to the delegate.
            if (map != null) this.entries = new HashMap<>(map);
        }
    }

    @Override
    public boolean hasProfile(int quality) {
        // If the quirk maps a quality to null, this returns false even when the delegate has a
        // profile, because containsKey still wins.
        return findEntry(quality) != null;
    }

    @Override
    public EncoderProfilesProxy getAll(int quality) {
        return findEntry(quality);
    }

    // Entries supplied by the quirk take precedence over the delegate.
    private EncoderProfilesProxy findEntry(int quality) {
        return this.entries != null && this.entries.containsKey(quality)
                ? this.entries.get(quality) : this.delegate.getAll(quality);
    }
}
