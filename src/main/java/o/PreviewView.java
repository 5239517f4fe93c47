package o;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.ImageUtil;

import java.util.Objects;

/**
 * Applies an image processor to a {@link Bitmap} packet.
 */
public final class PreviewView implements PipelineOperation {

    private final SafeImageProcessor processor;

    @Override
    public Object write(Object input) throws ImageCaptureException {
        return applyEffect((ImagePacket) input);
    }

    PreviewView(SafeImageProcessor processor) {
        this.processor = processor;
    }

    /**
     * Runs the processor on the bitmap wrapped as an image, then rebuilds a bitmap from the output
     * planes at the output's width and height.
     */
    public ImagePacket<Bitmap> applyEffect(
            ImagePacket<Bitmap> input)
            throws ImageCaptureException {
        // A null output image throws NullPointerException at requireNonNull.
        ImageProxy processedImage =
                processor.process(new ProcessorRequest(new PacketImageProxy(input)))
                        .getOutputImage();
        Bitmap result =
                ImageUtil.createBitmapFromPlane(Objects.requireNonNull(processedImage).getPlanes(),
                        processedImage.getWidth(), processedImage.getHeight());
        // Only the bitmap is replaced; the other fields are copied from the input, and null
        // metadata throws.
        return ImagePacket.of(result, Objects.requireNonNull(input.getMetadata()),
                input.getCropRect(),
                input.getRotationDegrees(),
                input.getSensorToBufferTransform(),
                input.write());
    }
}
