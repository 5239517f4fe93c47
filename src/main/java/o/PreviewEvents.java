package o;

/** Holds the {@link PreviewCallback} type that PreviewSampler3 implements; no member of it is read in this app. */
public final class PreviewEvents {
    private PreviewEvents() {
    }

    public interface PreviewCallback {
    }
}
