package o;

/**
 * The log value that {@link ClassificationSchema} writes (fields classificationName, count).
 */
public final class Classification {
}
