package app;

/**
 * The log value that {@link PermissionsScreenEncoder} writes (fields callingSource, supportedFormats, durationMs, errorCode).
 */
public final class PermissionsScreenCompanion {
}
