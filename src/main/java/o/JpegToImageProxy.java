/*
 * Turns a processing request whose data is JPEG bytes into one whose data is an ImageProxy decoded
 * from those bytes. The crop rect, rotation, size, mirroring flag and UUID carry over unchanged.
 * process is the untyped entry point and casts its argument before calling convert.
 */
package o;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

import java.util.Objects;

public final class JpegToImageProxy implements ImageProcessor
{
    @Override
    public Object process(final Object request) throws ImageCaptureException {
        return convert((ProcessingRequest) request);
    }

    public ProcessingRequest<ImageProxy> convert(final ProcessingRequest<byte[]> processingRequest) throws ImageCaptureException {
        final int width = processingRequest.getImageInfo().getWidth();
        final int height = processingRequest.getImageInfo().getHeight();
        // A temporary reader sized to the request's width and height receives the decoded frame.
        // It is closed right after conversion, before the result request is built.
        final VideoCapture videoCapture = new VideoCapture(SoftwareJpegEncodingPreferredQuirk.createImageReader(width, height, 256, 2));
        final ImageProxy imageProxy = ImageProcessingUtil.convertJpegBytesToImage(videoCapture, processingRequest.getData());
        videoCapture.close();
        // requireNonNull throws NullPointerException if decoding produced no image or the request
        // has no crop rect.
        final ProcessingRequest<ImageProxy> result = ProcessingRequest.create(Objects.requireNonNull(imageProxy), Objects.requireNonNull(processingRequest.getCropRect()), processingRequest.getRotationDegrees(), processingRequest.getSize(), processingRequest.isMirrored(), processingRequest.getUuid());
        return result;
    }
}
