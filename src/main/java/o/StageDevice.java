package o;

/**
 * The log value that {@link StageDeviceEncoder} writes (fields stageId, device).
 */
public final class StageDevice {
}
