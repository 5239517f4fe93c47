/*
 * Caches per-format output sizes read from a camera stream configuration map, after a size
 * corrector has adjusted them. Lookups go through a PlainStreamMapWrapper built over that map.
 * Regular and high-resolution sizes are kept in separate maps keyed by format. Each non-null array
 * handed out is a clone, so callers cannot alter the cached copy. Output formats are not cached,
 * but they are cloned as well.
 */
package o;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.HashMap;
import java.util.Map;

public class StreamMapCache {
    private final Map<Integer, Size[]> sizeMap = new HashMap();
    private final Map<Integer, Size[]> highResSizeMap = new HashMap();
    private final Map<Class<?>, Size[]> classSizeMap = new HashMap();
    private final MapProvider provider;
    /**
     * Applied once per format before a result is stored; later hits return the stored corrected
     * array without calling it again.
     */
    private final SizeCorrector quirk;

    static StreamMapCache create(StreamConfigurationMap streamConfigurationMap, SizeCorrector sizeCorrector) {
        return new StreamMapCache(streamConfigurationMap, sizeCorrector);
    }

    private StreamMapCache(StreamConfigurationMap streamConfigurationMap, SizeCorrector sizeCorrector) {
        this.provider = new PlainStreamMapWrapper(streamConfigurationMap);
        this.quirk = sizeCorrector;
    }

    public int[] getOutputFormats() {
        int[] outputFormats = this.provider.getOutputFormats();
        if (outputFormats == null) {
            return null;
        }
        return (int[]) outputFormats.clone();
    }

    public Size[] getOutputSizes(int i) {
        if (this.sizeMap.containsKey(Integer.valueOf(i))) {
            return this.sizeMap.get(Integer.valueOf(i)) == null ? null : (Size[]) this.sizeMap.get(Integer.valueOf(i)).clone();
        }
        Size[] outputSizes = this.provider.getOutputSizes(i);
        // Null or empty results are logged and returned uncached, so the provider is asked again
        // on the next call for that format; an empty array is returned without cloning.
        if (outputSizes == null || outputSizes.length == 0) {
            androidx.camera.core.Logger.w("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + i);
            return outputSizes;
        }
        Size[] correctOutputSizes = this.quirk.correctOutputSizes(outputSizes, i);
        // A format queried twice calls the provider and the corrector once; the second call only
        // clones this stored array.
        this.sizeMap.put(Integer.valueOf(i), correctOutputSizes);
        return (Size[]) correctOutputSizes.clone();
    }

    public Size[] getHighResolutionOutputSizes(int i) {
        // Unlike getOutputSizes, this method stores null and empty results too, so the provider is
        // asked at most once per format.
        if (!this.highResSizeMap.containsKey(Integer.valueOf(i))) {
            Size[] highResolutionOutputSizes = this.provider.getHighResolutionOutputSizes(i);
            // The corrector sees only non-empty arrays; an empty array is stored and returned as a
            // clone without correction.
            if (highResolutionOutputSizes != null && highResolutionOutputSizes.length > 0) {
                highResolutionOutputSizes = this.quirk.correctOutputSizes(highResolutionOutputSizes, i);
            }
            this.highResSizeMap.put(Integer.valueOf(i), highResolutionOutputSizes);
            if (highResolutionOutputSizes != null) {
                return (Size[]) highResolutionOutputSizes.clone();
            }
            return null;
        } else if (this.highResSizeMap.get(Integer.valueOf(i)) == null) {
            return null;
        } else {
            return (Size[]) this.highResSizeMap.get(Integer.valueOf(i)).clone();
        }
    }

    public StreamConfigurationMap getMap() {
        return this.provider.getMap();
    }

    interface MapProvider {
        int[] getOutputFormats();

        Size[] getHighResolutionOutputSizes(int i);

        Size[] getOutputSizes(int i);

        StreamConfigurationMap getMap();
    }
}
