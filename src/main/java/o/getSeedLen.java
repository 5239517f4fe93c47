package o;

/**
 * The activity that X931SecureRandomBuilder hands to its injector: X931SecureRandomBuilder casts itself to it before injecting.
 */
public interface getSeedLen {
}
