package o;

/**
 * The log value that {@link loadLibrary} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public final class Gson5 {
}
