package o;

/**
 * The log value that {@link DeviceInfosAdapter} writes (fields deviceInfos, errorInfo).
 */
public final class DeviceInfosReport {
}
