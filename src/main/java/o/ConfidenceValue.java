package o;

/**
 * The log value that {@link ConfidenceCodec} writes (fields confidence).
 */
public final class ConfidenceValue {
}
