/*
 * Builds a KeyCredentialException for a numeric value through ExceptionFactory.
 */
package o;

public final class KeyCredentialExceptions {
    public static final KeyCredentialException create(long value) {
        return ExceptionFactory.create(value);
    }
}
