package o;

/** The value that PostCaptureValidationListener passes or returns; no member of it is read there. */
public final class PostCaptureValidationResult {
}
