/*
 * Describes what a camera offers. Only getConfig must be implemented; the supported sizes and
 * output formats default to empty collections.
 */
package o;

import android.util.Size;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface CameraCapabilities {
    CameraConfig getConfig();

    default Map<Integer, List<Size>> getSupportedSizes() {
        return Collections.emptyMap();
    }

    default Set<Integer> getOutputFormats() {
        return Collections.emptySet();
    }
}
