package o;

final class handleFaceAlignment extends emitFaceAlignmentFeedback {
    public handleFaceAlignment(String message) {
        super(
            "Fetch failed: Firebase instance id is null.");
    }

    public handleFaceAlignment(String message, Throwable cause) {
        super(message, cause);
    }
}
