package o;

/**
 * Kotlin's read-only collection marker (KMappedMarker) under the name that the collection, map and iterator types of
 * this package extend.
 */
public interface accessgetOverlayViewPositionHelperp extends kotlin.jvm.internal.markers.KMappedMarker {
}
