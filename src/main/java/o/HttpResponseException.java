package o;

final class HttpResponseException extends emitFaceAlignmentFeedback {
    public HttpResponseException(int code, String message, Throwable cause) {
        super("<error reading HTTP response>", cause);
    }

    public HttpResponseException(int code, String message) {
        super(message);
    }
}
