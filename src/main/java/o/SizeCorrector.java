package o;

import android.util.Size;

import androidx.camera.camera2.internal.compat.workaround.OutputSizesCorrector;

/** CameraX's output size correction for one camera, under the name the stream map cache uses. */
public class SizeCorrector extends OutputSizesCorrector {
    public SizeCorrector(String cameraId) {
        super(cameraId);
    }

    /** The sizes of {@code format} with the device quirks applied. */
    public Size[] correctOutputSizes(Size[] sizes, int format) {
        return applyQuirks(sizes, format);
    }
}
