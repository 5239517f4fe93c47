package o;

/**
 * The log value that {@link ScreenshotServicesendScreenshot1} writes (fields width, height, startX, startY).
 */
public final class setScaleMinima {
}
