package o;

/** The value that the log encoder ScreenshotServiceonChange1 writes; the encoder only casts to it. */
public final class setPaint {
}
