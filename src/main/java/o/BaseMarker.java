package o;

/** The marker type that DerivedMarker and IntMarker extend; it declares no members. */
public interface BaseMarker {
}
