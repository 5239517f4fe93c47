/*
 * Empty final class whose only role is to implement ResolutionMarkers.Marker.
 */
package o;

public final class GetOptimalPictureResolutionUseCaseCompanionFactory implements ResolutionMarkers.Marker {
}
