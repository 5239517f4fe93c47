package o;

/**
 * Marker interface with no members of its own beyond BaseMarker's.
 */
public interface IntMarker extends BaseMarker {
}
