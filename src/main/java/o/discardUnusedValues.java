/*
 * Wraps an EncoderProfilesProvider so that, when a StretchedVideoResolutionQuirk applies, every
 * video profile of a quality is rewritten to the quirk's alternative resolution. Each lookup goes
 * through resolveElement. It asks the delegate for the profiles, finds a stretch size from the
 * quirks, copies the profiles with that width and height, and caches the outcome per quality, null
 * outcomes included.
 */
package o;

import android.util.Size;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.core.impl.Quirks;
import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class discardUnusedValues implements EncoderProfilesProvider {

    private final EncoderProfilesProvider delegate;
    private final Quirks anchor;
    /**
     * Per-quality cache of resolved profiles. Null values are stored too, so a quality with no
     * usable profile is not resolved again.
     */
    private final Map<Integer, EncoderProfilesProxy> stretchCache = new HashMap();

    public discardUnusedValues(EncoderProfilesProvider delegate, Quirks anchor) {
        this.delegate = delegate;
        this.anchor = anchor;
    }

    @Override
    public boolean hasProfile(int i) {
        // A profile counts only if the delegate has it and resolution gives a non-null result;
        // stretching can turn a present profile into null.
        return this.delegate.hasProfile(i) && resolveElement(i) != null;
    }

    @Override
    public EncoderProfilesProxy getAll(int i) {
        return resolveElement(i);
    }

    private EncoderProfilesProxy resolveElement(int i) {
        EncoderProfilesProxy profiles;
        EncoderProfilesProxy result = null;
        // containsKey is used rather than a null check on get, so a cached null is returned
        // without asking the delegate again.
        if (this.stretchCache.containsKey(i)) {
            return this.stretchCache.get(i);
        }
        if (this.delegate.hasProfile(i)) {
            profiles = Objects.requireNonNull(this.delegate.getAll(i));
            Size findStretchSize = findStretchSize(i);
            if (findStretchSize != null) {
                result = applyStretchSize(profiles, findStretchSize);
            } else {
                result = profiles;
            }
        }
        // Stored even when result is null, as when the delegate lacks the quality.
        this.stretchCache.put(i, result);
        return result;
    }

    private Size findStretchSize(int i) {
        // Only the first non-null quirk is consulted, and its alternative resolution for this
        // quality is returned even if that is null.
        for (StretchedVideoResolutionQuirk stretchedVideoResolutionQuirk : this.anchor.getAll(StretchedVideoResolutionQuirk.class)) {
            if (stretchedVideoResolutionQuirk != null) {
                return stretchedVideoResolutionQuirk.getAlternativeResolution(i);
            }
        }
        return null;
    }

    private EncoderProfilesProxy applyStretchSize(EncoderProfilesProxy profiles, Size size) {
        ArrayList arrayList = new ArrayList();
        for (EncoderProfilesProxy.VideoProfileProxy entry : profiles.getVideoProfiles()) {
            arrayList.add(stretchEntry(entry, size));
        }
        // An empty video profile list makes the whole entry null, so hasProfile reports false for
        // that quality.
        if (arrayList.isEmpty()) {
            return null;
        }
        return EncoderProfilesProxy.ImmutableEncoderProfilesProxy.create(profiles.getDefaultDurationSeconds(), profiles.getRecommendedFileFormat(), profiles.getAudioProfiles(), arrayList);
    }

    private static EncoderProfilesProxy.VideoProfileProxy stretchEntry(EncoderProfilesProxy.VideoProfileProxy entry, Size size) {
        // Copies every field unchanged except width and height, which come from the stretch size.
        return EncoderProfilesProxy.VideoProfileProxy.create(entry.getCodec(), entry.getMediaType(), entry.getBitrate(), entry.getFrameRate(), size.getWidth(), size.getHeight(), entry.getProfile(), entry.getBitDepth(), entry.getChromaSubsampling(), entry.getHdrFormat());
    }
}
