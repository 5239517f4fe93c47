/*
 * Default provider that reads output formats and sizes straight from a wrapped
 * StreamConfigurationMap and exposes the map itself. Format lookup turns an
 * IllegalArgumentException or NullPointerException into a logged null result. Size lookups let any
 * exception propagate.
 */
package o;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

class StreamMapWrapper implements StreamMapCache.MapProvider {

    final StreamConfigurationMap map;

    StreamMapWrapper(StreamConfigurationMap streamConfigurationMap) {
        this.map = streamConfigurationMap;
    }

    @Override
    public int[] getOutputFormats() {
        int[] iArr;
        try {
            iArr = this.map.getOutputFormats();
        } catch (IllegalArgumentException | NullPointerException e) {
            androidx.camera.core.Logger.e("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
            iArr = null;
        }
        return iArr;
    }

    @Override
    public Size[] getOutputSizes(int i) {
        // Format 34 is answered through the SurfaceTexture class overload; every other format uses
        // the integer overload, and PlainStreamMapWrapper overrides this to drop the branch.
        if (i == 34) {
            return this.map.getOutputSizes(SurfaceTexture.class);
        }
        return this.map.getOutputSizes(i);
    }

    @Override
    public Size[] getHighResolutionOutputSizes(int i) {
        return HighResolutionHelper.getHighResolutionSizes(this.map, i);
    }

    @Override
    public StreamConfigurationMap getMap() {
        return this.map;
    }

    static class HighResolutionHelper {
        /**
         * Forwards the format unchanged to the map's high-resolution size query.
         */
        static Size[] getHighResolutionSizes(StreamConfigurationMap streamConfigurationMap, int i) {
            return streamConfigurationMap.getHighResolutionOutputSizes(i);
        }
    }
}
