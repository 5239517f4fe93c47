package o;

/**
 * The log value that {@link ClassificationAdapter} writes (fields classificationName, count).
 */
public final class ClassificationBinding {
}
