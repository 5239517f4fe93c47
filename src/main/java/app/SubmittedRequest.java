package app;

/** One of the requests that a RequestSubmitter submits. Declares no members: {@link RequestSubmitter} calls none. */
public interface SubmittedRequest {
}
