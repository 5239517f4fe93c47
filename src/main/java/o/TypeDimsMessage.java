package o;

/**
 * The log value that {@link TypeDimsField} writes (fields type, dims).
 */
public final class TypeDimsMessage {
}
