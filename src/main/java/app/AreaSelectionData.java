package app;

/**
 * The log value that {@link UserSelectedAreaEncoder} writes (field userSelectedArea).
 */
public final class AreaSelectionData {
}
