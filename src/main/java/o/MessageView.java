package o;

/**
 * The log value that {@link ProtoFieldWriter} writes (fields options, errorCode).
 */
public final class MessageView {
}
