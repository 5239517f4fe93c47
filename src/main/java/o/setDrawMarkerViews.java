package o;

/**
 * The log value that {@link ScreenshotUtilsExternalSyntheticLambda0} writes (fields durationMs, errorCode, and a first field whose name is decoded at run time).
 */
public final class setDrawMarkerViews {
}
