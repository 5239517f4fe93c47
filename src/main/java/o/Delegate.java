package o;

/**
 * Common supertype that DatabaseInitializer implements; it declares no members of its own.
 */
public interface Delegate {
}
