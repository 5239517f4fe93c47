package o;

/**
 * Declaration order fixes ordinal(): Closed is 0 and Open is 1.
 */
public enum SessionState {
    Closed,
    Open
}
