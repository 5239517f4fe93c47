/*
 * Callback that receives YuvImageCropper instances, with a separate no-argument reset hook.
 */
package core;

import o.YuvImageCropper;

public interface CropperConsumer {
    void reset();

    void accept(YuvImageCropper yuvImageCropper);
}
