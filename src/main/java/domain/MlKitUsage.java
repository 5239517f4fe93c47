package domain;

/**
 * Has no fields or methods; only the type itself is usable.
 */
public final class MlKitUsage {
}
