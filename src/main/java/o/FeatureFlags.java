package o;

/**
 * Holds no members; it exists only as a type.
 */
public final class FeatureFlags {
}
