package o;

/**
 * The log value that {@link ProtoFieldSchema} writes (fields options, errorCode, durationMs).
 */
public final class SchemaAdapter {
}
