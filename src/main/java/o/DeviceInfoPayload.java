package o;

/**
 * The log value that {@link DeviceInfoFieldWriter} writes (fields deviceInfos, errorInfo).
 */
public final class DeviceInfoPayload {
}
