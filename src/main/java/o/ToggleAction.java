package o;

/**
 * Requested change; only ENABLE and DISABLE exist.
 */
public enum ToggleAction {
    ENABLE,
    DISABLE
}
