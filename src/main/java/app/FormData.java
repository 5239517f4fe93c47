package app;

/** The data of a form that a Receiver receives with a document. Declares no members: {@link Receiver} calls none. */
public interface FormData {
}
