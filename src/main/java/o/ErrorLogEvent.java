package o;

/**
 * The log value that {@link RemoteCreatorRemoteCreatorException} writes (fields errorCode, isColdCall, imageInfo, options).
 */
public final class ErrorLogEvent {
}
