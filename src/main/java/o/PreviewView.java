/*
 * Runs an image processor over a bitmap packet and returns a new bitmap packet. The bitmap is
 * wrapped as an RGBA image, processed, and turned back into a bitmap from the output planes.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.imagecapture.RgbaImageProxy;
import androidx.camera.core.internal.utils.ImageUtil;
import androidx.camera.core.processing.ImageProcessorRequest;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.Packet;

import java.util.Objects;

/**
 * Applies an image processor to a {@link Bitmap} packet.
 */
public final class PreviewView implements recordInsert {

    private final InternalImageProcessor processor;

    @Override
    public Object write(Object input) throws ImageCaptureException {
        // Unchecked cast: a non-bitmap packet fails with ClassCastException.
        return applyEffect((Packet<Bitmap>) input);
    }

    PreviewView(InternalImageProcessor processor) {
        this.processor = processor;
    }

    public Packet<Bitmap> applyEffect(
            Packet<Bitmap> input)
            throws ImageCaptureException {
        // Requests RGBA_8888 output to match the RGBA wrapper around the input bitmap, so the
        // output planes can be read back as a bitmap.
        ImageProxy processedImage =
                processor.safeProcess(new ImageProcessorRequest(new RgbaImageProxy(input), PixelFormat.RGBA_8888))
                        .getOutputImage();
        // A processor that returns no output image causes a NullPointerException here rather than
        // an empty packet.
        Bitmap result =
                ImageUtil.createBitmapFromPlane(Objects.requireNonNull(processedImage).getPlanes(),
                        processedImage.getWidth(), processedImage.getHeight());
        // Only the pixels change; exif, crop rect, rotation, transform and capture result are
        // carried over from the input. Exif must be non-null.
        return Packet.of(result, Objects.requireNonNull(input.getExif()),
                input.getCropRect(),
                input.getRotationDegrees(),
                input.getSensorToBufferTransform(),
                input.getCameraCaptureResult());
    }
}
