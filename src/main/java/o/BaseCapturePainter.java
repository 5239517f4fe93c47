package o;

/** The base of {@link CaptureAreaPainter}; no member of it is read in this app. */
public abstract class BaseCapturePainter {
}
