package o;

/** Holds the {@link Listener} type that CameraXTakeVideoUseCaseCompanion implement; no member of it is read in this app. */
public final class ResolutionCallback {
    private ResolutionCallback() {
    }

    public interface Listener {
    }
}
