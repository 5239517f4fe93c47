/*
 * Wraps a ResultPayload and an ImageCropper. Body, bytes, log body and field reads go to the
 * payload, and bitmap reads go to the cropper. It also serves as an InstanceFactory that builds a
 * PointWrapper from an OnfidoPointF taken from a DependencyContainer. The getters need the
 * two-argument constructor, since the no-argument one leaves both references null.
 */
package o;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ImageResult implements InstanceFactory {
    @Override
    public final Object create(DependencyContainer reader) {
        // Each call resolves the OnfidoPointF again and returns a new wrapper around it.
        return new IntentExtensionsKt.PointWrapper(reader.get(OnfidoPointF.class));
    }

    protected ResultPayload serializer;
    protected ImageCropper imageCropper;

    private final int version = 2;

    public ImageResult() {
    }

    public ImageResult(ResultPayload serializer, ImageCropper imageCropper) {
        this.serializer = serializer;
        this.imageCropper = imageCropper;
    }

    /**
     * Builds a new list of the same size by passing each entry through translate, in the original
     * order; the input list itself is not modified.
     */
    public static List<LoggerResponseCompanion> transform(List<LoggerResponseCompanion> list, ImageCropper imageCropper) {
        List<LoggerResponseCompanion> arrayList = new ArrayList<>(list.size());
        for (LoggerResponseCompanion fileUpload : list) {
            arrayList.add(imageCropper.translate(fileUpload));
        }

        return arrayList;
    }

    public Bitmap getBitmap() {
        return this.imageCropper.toBitmap();
    }

    public String getBody() {
        return this.serializer.getBody();
    }

    public byte[] getBytes() {
        return this.serializer.getBytes();
    }

    public LogBody getLogBody() {
        return this.serializer.getLogBody();
    }

    public Map<OnfidoLoggerApi, Object> getFields() {
        return this.serializer.getFields();
    }

    @Override
    public String toString() {
        // Returns the same text as getBody, so printing a result shows the payload body.
        return this.serializer.getBody();
    }
}
