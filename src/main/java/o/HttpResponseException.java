/*
 * A Firebase exception whose constructors discard the status code; the three-argument form
 * replaces the message with fixed text.
 */
package o;

final class HttpResponseException extends com.google.firebase.FirebaseException {
    public HttpResponseException(int code, String message, Throwable cause) {
        super("<error reading HTTP response>", cause);
    }

    public HttpResponseException(int code, String message) {
        super(message);
    }
}
