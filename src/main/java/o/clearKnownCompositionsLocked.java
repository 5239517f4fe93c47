package o;

import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import androidx.camera.video.Quality;
import androidx.camera.video.internal.compat.quirk.VideoQualityQuirk;

import java.util.HashMap;
import java.util.Map;

public final class clearKnownCompositionsLocked implements ClickableElement {
    private static final Map<Integer, Quality> QUALITIES = new HashMap();
    private final ClickableElement delegate;
    private final getOrDefault quirks;
    private final Anchor anchor;

    static {
        QUALITIES.put(Integer.valueOf(1), Quality.read);
        QUALITIES.put(Integer.valueOf(8), Quality.invoke);
        QUALITIES.put(Integer.valueOf(6), Quality.IconCompatParcelizer);
        QUALITIES.put(Integer.valueOf(5), Quality.ActivityViewModelLazyKt);
        QUALITIES.put(Integer.valueOf(4), Quality.viewModelsdefault);
        QUALITIES.put(Integer.valueOf(0), Quality.write);
    }

    public clearKnownCompositionsLocked(ClickableElement videoCapabilities, getOrDefault quirks2, Anchor anchor2) {
        this.delegate = videoCapabilities;
        this.quirks = quirks2;
        this.anchor = anchor2;
    }

    public boolean write(int i) {
        return this.delegate.write(i) && isQualitySupported(i);
    }

    public CombinedClickableElement RemoteActionCompatParcelizer(int i) {
        if (write(i)) {
            return this.delegate.RemoteActionCompatParcelizer(i);
        }
        return null;
    }

    private boolean isQualitySupported(int capabilities) {
        Quality quality = QUALITIES.get(Integer.valueOf(capabilities));
        if (quality != null) {
            for (VideoQualityQuirk videoQualityQuirk : this.anchor.IconCompatParcelizer(VideoQualityQuirk.class)) {
                if (videoQualityQuirk != null && videoQualityQuirk.ActivityViewModelLazyKt(this.quirks, quality) && !hasSurfaceProcessingQuirk(videoQualityQuirk)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean hasSurfaceProcessingQuirk(TextStringSimpleElement TextStringSimpleElement) {
        return (TextStringSimpleElement instanceof SurfaceProcessingQuirk) && ((SurfaceProcessingQuirk) TextStringSimpleElement).viewModels();
    }
}
