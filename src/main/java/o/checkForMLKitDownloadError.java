package o;

/**
 * The event that a screen's presenter handles: its event classes implement it, and the presenters
 * take it in their event handler, then tell the kinds apart by their classes. It has no members.
 */
public interface checkForMLKitDownloadError {
}
