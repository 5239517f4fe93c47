package o;

/** The granted permissions that AvcAnalyticsCaptureStatus weighs; its callers only pass it on. */
public interface PermissionsGranted {
}
