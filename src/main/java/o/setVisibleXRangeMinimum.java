package o;

/** The value that the log encoder ScreenshotUtils writes; the encoder only casts to it. */
public final class setVisibleXRangeMinimum {
}
