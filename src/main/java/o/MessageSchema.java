package o;

/**
 * The log value that {@link ScreenKey} writes (fields inferenceCommonLogEvent, options, imageInfo).
 */
public class MessageSchema {
}
