package app;

/** A kind of marker; {@link ExtendedMarkerType} names a separate type of it. Declares no members. */
public interface MarkerType {
}
