package o;

/**
 * The log value that {@link ResourceErrorListener}, {@link ErrorCodeImageInfoEncoder}, {@link getMotionHostViewModelFactoryonfido_capture_sdk_core_release} writes (fields errorCode, imageInfo, isColdCall, source, errorMessage).
 */
public final class ErrorReport {
}
