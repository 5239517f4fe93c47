package o;

/**
 * The log value that {@link SurfaceSizeProvider_Factory} writes (fields classificationName, count).
 */
public final class ClassificationCount {
}
