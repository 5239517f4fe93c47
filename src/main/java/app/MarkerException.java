/*
 * Checked exception without a message; outside code can create it only through the token
 * constructor, which ignores its argument.
 */
package app;

final class MarkerException extends Exception {
    private MarkerException() {
    }

    MarkerException(CreationToken token) {
        this();
    }
}
