package o;

/**
 * The log value that {@link StageDeviceInvoker} writes (fields stageId, device).
 */
public final class UploadError {
}
