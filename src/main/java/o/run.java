/*
 * Converts an integer error code into an exception object through overScrollByCompat.write,
 * returning it rather than throwing it.
 */
package o;

final class run {
    public static final CreateRestoreCredentialDomException exception(int errorCode) {
        return overScrollByCompat.write(errorCode);
    }
}
