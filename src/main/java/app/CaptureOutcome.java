package app;

/** The outcome of a capture, as a CaptureOutcomeListener receives it with its uri. Declares no members: {@link CaptureOutcomeListener} calls none. */
public interface CaptureOutcome {
}
