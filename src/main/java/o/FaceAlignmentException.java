/*
 * Exception type that passes its message, and its cause when given, straight to the superclass
 * constructor.
 */
package o;

class FaceAlignmentException extends com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzwh {
    public FaceAlignmentException(String message) {
        super(message);
    }

    public FaceAlignmentException(String message, Throwable cause) {
        super(message, cause);
    }
}
