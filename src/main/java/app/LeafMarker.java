package app;

/** The leaves of {@link StateTree} stand on this type. */
public interface LeafMarker {
}
