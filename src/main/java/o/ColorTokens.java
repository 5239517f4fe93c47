/*
 * Fixed design values (color roles, opacities and a full-corner shape key) held in static fields
 * and read through getters on one shared instance. Each value is computed once when the class
 * loads: primary and primaryAlpha by their initializers, the rest in the static block. The getters
 * only return the stored values.
 */
package o;

public final class ColorTokens {
    public static final ColorTokens INSTANCE = new ColorTokens();
    private static final ColorRole primary = ColorRole.Primary;
    /**
     * The primary, surface, on-surface-variant and on-primary opacities all come from
     * primaryOpacity; only secondaryAlpha comes from secondaryOpacity.
     */
    private static final float primaryAlpha = OpacityLevels.INSTANCE.primaryOpacity();
    private static final ShapeKey cornerFull;
    private static final ColorRole onSurface;
    private static final float surfaceAlpha;
    private static final ColorRole onSurfaceVariant;
    private static final float onSurfaceVariantAlpha;
    private static final float secondaryAlpha;
    private static final ColorRole onPrimary;
    private static final float onPrimaryAlpha;

    static {
        DpUnits.of(40.0f);
        cornerFull = ShapeKey.CornerFull;
        onSurface = ColorRole.OnSurface;
        surfaceAlpha = OpacityLevels.INSTANCE.primaryOpacity();
        // Set to ColorRole.OnSurface, so getOnSurfaceVariant and onSurface return the same role.
        onSurfaceVariant = ColorRole.OnSurface;
        onSurfaceVariantAlpha = OpacityLevels.INSTANCE.primaryOpacity();
        ColorRole unusedRole1 = ColorRole.OnPrimary;
        secondaryAlpha = OpacityLevels.INSTANCE.secondaryOpacity();
        ColorRole unusedRole2 = ColorRole.OnPrimary;
        onPrimary = ColorRole.OnPrimary;
        TypographyKey labelStyle = TypographyKey.LabelLarge;
        onPrimaryAlpha = OpacityLevels.INSTANCE.primaryOpacity();
        ColorRole unusedRole3 = ColorRole.OnPrimary;
        ColorRole unusedRole4 = ColorRole.OnSurface;
        ColorRole unusedRole5 = ColorRole.OnPrimary;
        ColorRole unusedRole6 = ColorRole.OnPrimary;
        ColorRole unusedRole7 = ColorRole.OnPrimary;
        DpUnits.of(18.0f);
        ColorRole unusedRole8 = ColorRole.OnPrimary;
    }

    private ColorTokens() {
    }

    public final float onPrimaryAlpha() {
        return onPrimaryAlpha;
    }

    public final ColorRole onPrimary() {
        return onPrimary;
    }

    public final float secondaryAlpha() {
        return secondaryAlpha;
    }

    public final float onSurfaceVariantAlpha() {
        return onSurfaceVariantAlpha;
    }

    public final ColorRole getOnSurfaceVariant() {
        return onSurfaceVariant;
    }

    public final float surfaceAlpha() {
        return surfaceAlpha;
    }

    public final ColorRole onSurface() {
        return onSurface;
    }

    public final ShapeKey cornerFull() {
        return cornerFull;
    }

    public final float primaryAlpha() {
        return primaryAlpha;
    }

    public final ColorRole primary() {
        return primary;
    }
}
