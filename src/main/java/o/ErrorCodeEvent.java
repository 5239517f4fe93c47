package o;

/**
 * The log value that {@link FaceDetectorAvcMLKitCompanion}, {@link MotionFaceDetectorFactory_Factory}, {@link ErrorCodeWriter2} writes (fields errorCode).
 */
public final class ErrorCodeEvent {
}
