/*
 * Abstract holder of three sizes and four maps from operating mode to size, built through create,
 * which hands all seven values to SizeDefinitionImpl. The per-mode getters look up the matching
 * map by the boxed mode and return null when that mode has no entry.
 */
package o;

import android.util.Size;
import java.util.Map;

public abstract class SizeDefinition {
    /**
     * The package-private constructor keeps subclasses inside this package.
     */
    SizeDefinition() {
    }

    public abstract Size getFirstSize();

    public abstract Map<Integer, Size> getPictureSizes();

    public abstract Size getSecondSize();

    public abstract Map<Integer, Size> getPreviewSizes();

    public abstract Size getThirdSize();

    public abstract Map<Integer, Size> getVideoSizes();

    public abstract Map<Integer, Size> getThumbnailSizes();

    public static SizeDefinition create(Size size, Map<Integer, Size> map, Size size2, Map<Integer, Size> map2, Size size3, Map<Integer, Size> map3, Map<Integer, Size> map4) {
        return new SizeDefinitionImpl(size, map, size2, map2, size3, map3, map4);
    }

    public Size getPreviewSize(int operatingMode) {
        return getPreviewSizes().get(Integer.valueOf(operatingMode));
    }

    public Size getPictureSize(int operatingMode) {
        return getPictureSizes().get(Integer.valueOf(operatingMode));
    }

    public Size getVideoSize(int operatingMode) {
        return getVideoSizes().get(Integer.valueOf(operatingMode));
    }

    public Size getThumbnailSize(int operatingMode) {
        return getThumbnailSizes().get(Integer.valueOf(operatingMode));
    }
}
