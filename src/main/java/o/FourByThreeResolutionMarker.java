/*
 * Empty final class whose only role is to implement
 * GetOptimalFourByThreePictureResolutionUseCaseCompanion.Marker.
 */
package o;

public final class FourByThreeResolutionMarker implements GetOptimalFourByThreePictureResolutionUseCaseCompanion.Marker {
}
