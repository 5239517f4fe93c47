package app;

import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QuirkQualityProfilesProvider implements QualityProfilesProvider {
    private final QualityProfilesProvider delegate;
    private Map<Integer, QualityProfiles> entries;

    public QuirkQualityProfilesProvider(QualityProfilesProvider reflectionProvider, QuirkSet streamQuirks, CameraDetails sessionProcessor,
                     androidx.arch.core.util.Function<EncoderConfig, EncoderInfo> sessionConfig) {
        this.delegate = reflectionProvider;
        List quirks = streamQuirks.getAll(ExtraSupportedQualityQuirk.class);
        if (!quirks.isEmpty()) {
            // At most one ExtraSupportedQualityQuirk may be registered; a second one fails this
            // check.
            StateChecks.checkState(quirks.size() == 1);
            Map<Integer, QualityProfiles> map = ((ExtraSupportedQualityQuirk)
                    quirks.get(0)).write(sessionProcessor, reflectionProvider, sessionConfig);
            // A null map leaves entries null, so every lookup falls through to the delegate.
            // Otherwise the result is copied into a HashMap.
            if (map != null) this.entries = new HashMap<>(map);
        }
    }

    @Override
    public boolean hasProfiles(int quality) {
        return findEntry(quality) != null;
    }

    @Override
    public QualityProfiles getProfiles(int quality) {
        return findEntry(quality);
    }

    // Entries supplied by the quirk take precedence over the delegate.
    private QualityProfiles findEntry(int quality) {
        // containsKey is tested rather than get, so a quality the quirk maps to null returns null
        // instead of the delegate's profiles.
        return this.entries != null && this.entries.containsKey(quality)
                ? this.entries.get(quality) : this.delegate.getProfiles(quality);
    }
}
