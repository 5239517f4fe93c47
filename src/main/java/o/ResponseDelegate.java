/*
 * Forwards a response source to ResponseFactory to obtain its handle.
 */
package o;

public final class ResponseDelegate {
    public static final ResponseHandle delegate(ResponseSource source) {
        return ResponseFactory.create(source);
    }
}
