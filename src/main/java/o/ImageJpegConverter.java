package o;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.Exif;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.camera.core.internal.utils.ImageUtil;
import androidx.camera.core.processing.Operation;
import androidx.camera.core.processing.Packet;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * Turns a captured image into JPEG bytes: a JPEG image is copied as it is, a YUV image is cropped and
 * compressed with the requested quality. The image is closed in both cases.
 */
final class ImageJpegConverter implements Operation<ImageJpegConverter.In, Packet<byte[]>> {
    @Override
    public Packet<byte[]> apply(In in) throws ImageCaptureException {
        ImageProxy image = in.packet().getData();
        try {
            int format = image.getFormat();
            if (ImageUtil.isJpegFormats(format)) {
                return encodeJpeg(in, format);
            }
            if (format == ImageFormat.YUV_420_888) {
                return encodeYuv(in);
            }
            throw new IllegalArgumentException("Unexpected format: " + format);
        } finally {
            image.close();
        }
    }

    private static Packet<byte[]> encodeJpeg(In in, int format) {
        Packet<ImageProxy> packet = in.packet();
        // The bytes are already JPEG: the crop and quality are left to the reader of the packet.
        byte[] bytes = ImageUtil.jpegImageToJpegByteArray(packet.getData());
        return Packet.of(bytes, Objects.requireNonNull(packet.getExif()), format, packet.getSize(),
                packet.getCropRect(), packet.getRotationDegrees(), packet.getSensorToBufferTransform(),
                packet.getCameraCaptureResult());
    }

    private static Packet<byte[]> encodeYuv(In in) throws ImageCaptureException {
        Packet<ImageProxy> packet = in.packet();
        Rect cropRect = packet.getCropRect();
        byte[] bytes;
        try {
            bytes = ImageUtil.yuvImageToJpegByteArray(packet.getData(), cropRect, in.jpegQuality(),
                    packet.getRotationDegrees());
        } catch (ImageUtil.CodecFailedException e) {
            throw new ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Failed to encode the image to JPEG.", e);
        }
        // The crop is applied while encoding, so the new image is exactly the crop rectangle.
        return Packet.of(bytes, readExif(bytes), ImageFormat.JPEG, new Size(cropRect.width(), cropRect.height()),
                new Rect(0, 0, cropRect.width(), cropRect.height()), packet.getRotationDegrees(),
                TransformUtils.updateSensorToBufferTransform(packet.getSensorToBufferTransform(), cropRect),
                packet.getCameraCaptureResult());
    }

    private static Exif readExif(byte[] bytes) throws ImageCaptureException {
        try {
            return Exif.createFromInputStream(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            throw new ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Failed to extract Exif from YUV-generated JPEG", e);
        }
    }

    /** The image to convert and the JPEG quality (1-100) to compress a YUV image with. */
    abstract static class In {
        abstract Packet<ImageProxy> packet();

        abstract int jpegQuality();

        static In of(Packet<ImageProxy> packet, int jpegQuality) {
            return new VideoQualityQuirk(packet, jpegQuality);
        }
    }
}
