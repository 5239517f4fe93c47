package internal;

/** What a {@link PayloadCallback} accepts (internal/PayloadCallback.java). No caller reads a member of it. */
public interface CallbackPayload {
}
