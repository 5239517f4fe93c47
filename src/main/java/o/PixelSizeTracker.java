package o;

/** Holds the {@link Listener} type that NoOpPixelSizeListener implements; no member of it is read in this app. */
public final class PixelSizeTracker {
    private PixelSizeTracker() {
    }

    public interface Listener {
    }
}
