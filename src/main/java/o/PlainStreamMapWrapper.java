/*
 * Provider that asks the configuration map for output sizes by format number alone, skipping the
 * base class's special case for one format.
 */
package o;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

class PlainStreamMapWrapper extends StreamMapWrapper {
    PlainStreamMapWrapper(StreamConfigurationMap streamConfigurationMap) {
        super(streamConfigurationMap);
    }

    @Override
    public Size[] getOutputSizes(int i) {
        return this.map.getOutputSizes(i);
    }
}
