package o;

/** The value that the log encoder ScreenshotServiceCompanion writes; the encoder only casts to it. */
public final class setGridBackgroundColor {
}
