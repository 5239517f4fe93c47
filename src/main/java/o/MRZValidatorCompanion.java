package o;

/**
 * Shared holder type kept in a static field of the flag definitions ({@link extractMrzLines}). The
 * flag suppliers read that field only so that the definitions class is initialized before a flag
 * value is fetched.
 */
public final class MRZValidatorCompanion {
}
