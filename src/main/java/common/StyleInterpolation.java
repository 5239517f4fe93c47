/*
 * Static helpers for styles. create pairs a base and a mode style into a CombinedStyle, and
 * identity returns its argument. lerp steps between two mode styles by applying
 * Interpolation.discrete to both the mode and the enabled flag.
 */
package common;

public final class StyleInterpolation {
    public static final CombinedStyle create(BaseStyle baseStyle, ModeStyle modeStyle) {
        final CombinedStyle combinedStyle = new CombinedStyle(baseStyle, modeStyle);
        return combinedStyle;
    }

    // Interpolates discretely; the start style is returned when both flags match.
    public static final ModeStyle lerp(ModeStyle start, ModeStyle stop, float fraction) {
        ModeStyle result = start;
        // When the flags match, start is returned even if the modes differ, so a mode change alone
        // is never interpolated.
        if (start.isEnabled() != stop.isEnabled()) {
            result = new ModeStyle(Interpolation.discrete(Mode.box(start.getMode()), Mode.box(stop.getMode()), fraction).getValue(), Interpolation.discrete(Boolean.valueOf(start.isEnabled()), Boolean.valueOf(stop.isEnabled()), fraction).booleanValue(), (byte) 0);
        }
        return result;
    }

    public static final BaseStyle identity(BaseStyle baseStyle) {
        BaseStyle result = baseStyle;
        return result;
    }
}
