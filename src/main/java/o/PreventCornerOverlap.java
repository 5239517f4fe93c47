/*
 * Turns a CameraX Packet holding an ImageProxy into a new ImageProxy. The new image carries the
 * packet's size, rotation, sensor-to-buffer transform and crop rect, together with the original
 * image's tag bundle, timestamp and flash state.
 */
package o;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.processing.Packet;

public final class PreventCornerOverlap implements recordInsert {
    @Override // o.recordInsert
    public Object write(Object obj) throws ImageCaptureException {
        // Unchecked cast; input that is not a Packet fails with ClassCastException.
        return convert((Packet<ImageProxy>) obj);
    }

    public ImageProxy convert(Packet<ImageProxy> update) throws ImageCaptureException {
        ImageProxy image = update.getData();
        // Rotation and transform come from the packet rather than the image, so the result
        // reflects the packet's geometry; the other three values are copied from the image's own
        // info.
        ImageInfo imageInfo = ImmutableImageInfo.create(image.getImageInfo().getTagBundle(),
                image.getImageInfo().getTimestamp(), update.getRotationDegrees(),
                update.getSensorToBufferTransform(), image.getImageInfo().getFlashState());
        // The original image is wrapped together with the packet's size and the rebuilt info.
        ImageProxy result = new AudioEncoderIgnoresInputTimestampQuirk(image, update.getSize(), imageInfo);
        // The crop rect is set after construction, taken from the packet rather than the image.
        result.setCropRect(update.getCropRect());
        return result;
    }
}
