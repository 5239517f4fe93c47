package o;

/** Holds the {@link Option} type that PreviewConfig implements; no member of it is read in this app. */
public final class PixelSize {
    private PixelSize() {
    }

    public interface Option {
    }
}
