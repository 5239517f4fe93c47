/*
 * Compresses the bitmap in a CaptureRequest to JPEG and wraps the bytes in a new packet. The new
 * packet keeps the source's exif, size, crop rectangle, rotation, sensor transform and capture
 * result. apply is the Operation entry point and only casts its input before calling encode. The
 * format value stored in the packet comes from getCompressionFlags, which looks for a gainmap only
 * on API 34 and above.
 */
package o;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.processing.Operation;
import androidx.camera.core.processing.Packet;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

public final class ImageCaptureEncoder implements Operation {
    @Override
    public Object apply(Object input) throws ImageCaptureException {
        // Throws ClassCastException if the input is not a CaptureRequest.
        return encode((CaptureRequest) input);
    }

    public Packet<byte[]> encode(CaptureRequest request) throws ImageCaptureException {
        Packet<Bitmap> imageProxy = request.getImage();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        imageProxy.getData()
                .compress(Bitmap.CompressFormat.JPEG, request.getJpegQuality(), out);
        // Throws NullPointerException when the source packet carries no exif.
        return Packet.of(
                out.toByteArray(), Objects.requireNonNull(imageProxy.getExif()),
                getCompressionFlags(imageProxy.getData()),
                imageProxy.getSize(), imageProxy.getCropRect(), imageProxy.getRotationDegrees(),
                imageProxy.getSensorToBufferTransform(), imageProxy.getCameraCaptureResult());
    }

    @RequiresApi(34)
    static class GainmapChecker {
        /**
         * Called only after the SDK check in getCompressionFlags, since Bitmap.hasGainmap needs
         * API 34.
         */
        static boolean hasGainmap(@NonNull Bitmap bitmap) {
            return bitmap.hasGainmap();
        }
    }

    private static int getCompressionFlags(@NonNull Bitmap bitmap) {
        int compressionFlags = 256;
        // The && short-circuits, so on older releases hasGainmap is never called and the value
        // stays 256.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && GainmapChecker.hasGainmap(bitmap)) {
            compressionFlags = 4101;
        }
        return compressionFlags;
    }

    /**
     * Input for JPEG encoding: a bitmap packet and the quality to compress it with.
     */
    public abstract static class CaptureRequest {

        public static CaptureRequest create(Packet<Bitmap> image, int jpegQuality) {
            return new CaptureRequestImpl(image, jpegQuality);
        }

        abstract Packet<Bitmap> getImage();

        /**
         * Returns the JPEG quality.
         */
        abstract int getJpegQuality();

    }
}
