package o;

/** Holds the {@link Marker} type that GetOptimalPictureResolutionUseCaseCompanionFactory implement; no member of it is read in this app. */
public final class ResolutionMarkers {
    private ResolutionMarkers() {
    }

    public interface Marker {
    }
}
