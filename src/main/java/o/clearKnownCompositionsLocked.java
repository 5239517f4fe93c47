/*
 * Wraps another EncoderProfilesProvider and hides profiles whose video quality a device quirk
 * flags as problematic for this camera. A profile is reported only when the wrapped provider has
 * it and the quality check passes. getAll returns null for any hidden profile. A quirk that
 * reports a surface-processing workaround hides nothing.
 */
package o;

import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import androidx.camera.video.Quality;
import androidx.camera.video.internal.compat.quirk.VideoQualityQuirk;

import java.util.HashMap;
import java.util.Map;

public final class clearKnownCompositionsLocked implements EncoderProfilesProvider {
    /**
     * Profile ids without an entry here, such as 2, skip the quirk check and pass whenever the
     * wrapped provider has them.
     */
    private static final Map<Integer, Quality> QUALITIES = new HashMap();
    private final EncoderProfilesProvider delegate;
    private final CameraInfoInternal quirks;
    private final Quirks anchor;

    static {
        QUALITIES.put(Integer.valueOf(1), Quality.HIGHEST);
        QUALITIES.put(Integer.valueOf(8), Quality.UHD);
        QUALITIES.put(Integer.valueOf(6), Quality.FHD);
        QUALITIES.put(Integer.valueOf(5), Quality.HD);
        QUALITIES.put(Integer.valueOf(4), Quality.SD);
        QUALITIES.put(Integer.valueOf(0), Quality.LOWEST);
    }

    public clearKnownCompositionsLocked(EncoderProfilesProvider videoCapabilities, CameraInfoInternal quirks2, Quirks anchor2) {
        this.delegate = videoCapabilities;
        this.quirks = quirks2;
        this.anchor = anchor2;
    }

    public boolean hasProfile(int i) {
        // The wrapped provider is asked first; when it lacks the id, the quirk scan never runs.
        return this.delegate.hasProfile(i) && isQualitySupported(i);
    }

    public EncoderProfilesProxy getAll(int i) {
        if (hasProfile(i)) {
            return this.delegate.getAll(i);
        }
        return null;
    }

    private boolean isQualitySupported(int capabilities) {
        Quality quality = QUALITIES.get(Integer.valueOf(capabilities));
        if (quality != null) {
            for (VideoQualityQuirk videoQualityQuirk : this.anchor.getAll(VideoQualityQuirk.class)) {
                // One matching quirk is enough to hide the quality, unless that quirk is a
                // SurfaceProcessingQuirk that reports a surface-processing workaround.
                if (videoQualityQuirk != null && videoQualityQuirk.isProblematicVideoQuality(this.quirks, quality) && !hasSurfaceProcessingQuirk(videoQualityQuirk)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean hasSurfaceProcessingQuirk(Quirk TextStringSimpleElement) {
        return (TextStringSimpleElement instanceof SurfaceProcessingQuirk) && ((SurfaceProcessingQuirk) TextStringSimpleElement).workaroundBySurfaceProcessing();
    }
}
