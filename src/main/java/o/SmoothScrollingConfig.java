/*
 * Singleton holding fixed surface settings, read once at class load: no corner rounding, an 80 dp
 * elevation, the default base elevation and the Surface type. The getters return these shared
 * values.
 */
package o;

public final class SmoothScrollingConfig {
    public static final SmoothScrollingConfig INSTANCE = new SmoothScrollingConfig();
    private static final CornerSize cornerSize = CornerSize.CornerNone;
    /**
     * Converted once at class load, so every getElevation call returns the same pixel value.
     */
    private static final float elevation = DpConverter.dp(80.0f);
    private static final float baseElevation = ElevationDefaults.Default.get();
    private static final SurfaceType surfaceType = SurfaceType.Surface;

    static {
        // Touches the tint surface type; the value itself is not kept.
        SurfaceType tint = SurfaceType.SurfaceTint;
    }

    private SmoothScrollingConfig() {
    }

    public final CornerSize getCornerSize() {
        return cornerSize;
    }

    public final float getElevation() {
        return elevation;
    }

    public final float getBaseElevation() {
        return baseElevation;
    }

    public final SurfaceType getSurfaceType() {
        return surfaceType;
    }
}
